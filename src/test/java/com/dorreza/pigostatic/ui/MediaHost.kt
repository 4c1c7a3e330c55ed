package com.dorreza.pigostatic.ui

import java.io.BufferedInputStream
import javax.sound.sampled.AudioSystem
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

// What Android's media framework does and Robolectric's MediaPlayer doesn't: it reads the sound resource that a player
// is created from (MediaPlayer.create(context, resId)) and learns its length. Here the file's audio header gives it.
fun serveSound(resId: Int) {
    val app = RuntimeEnvironment.getApplication()
    val audio = AudioSystem.getAudioInputStream(BufferedInputStream(app.resources.openRawResource(resId)))
    val ms = (audio.frameLength * 1000 / audio.format.frameRate).toInt()
    ShadowMediaPlayer.addMediaInfo(
        DataSource.toDataSource("android.resource://${app.packageName}/$resId"), ShadowMediaPlayer.MediaInfo(ms, 0))
}
