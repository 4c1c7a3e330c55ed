/*
 * Drives the About screen from the main menu under Robolectric and checks two reactions of its
 * text view. A double tap starts a sound through MediaPlayer, and the text's single clickable span
 * launches a view intent. Both tests reach About by tapping its tile after launchMain.
 */
package com.dorreza.pigostatic.ui.about

import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import com.dorreza.pigostatic.R
import com.dorreza.pigostatic.ui.launchMain
import com.dorreza.pigostatic.ui.serveSound
import com.dorreza.pigostatic.ui.tapTile
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowMediaPlayer.State.END
import org.robolectric.shadows.ShadowMediaPlayer.State.STARTED

@RunWith(RobolectricTestRunner::class)
class AboutFragmentTest {

    // A double tap on About's text plays the sound; a second double tap replaces the player.
    @Test
    fun doubleTapOnTheTextPlaysTheSound() {
        serveSound(R.raw.easter)
        val players = mutableListOf<ShadowMediaPlayer>()
        // Every MediaPlayer the app creates is collected here in creation order, so the state list
        // below shows one entry for each player ever made, not only the live one.
        ShadowMediaPlayer.setCreateListener { _, player -> players += player }
        val (activity, _) = launchMain()
        activity.tapTile("About us")
        val text = activity.findViewById<TextView>(R.id.tv_about)

        repeat(2) { text.performClick() }
        assertEquals(listOf(STARTED), players.map { it.state })
        assertEquals(R.raw.easter, players[0].sourceResId)
        repeat(2) { text.performClick() }
        // After the second double tap the first player has reached END and a second one is
        // STARTED, so each double tap makes a new player rather than restarting the old one.
        assertEquals(listOf(END, STARTED), players.map { it.state })
    }

    // Tapping the Telegram link in About's text opens it in the browser.
    @Test
    fun tappingTheSupportLinkOpensItInTheBrowser() {
        val (activity, _) = launchMain()
        activity.tapTile("About us")
        val text = activity.findViewById<TextView>(R.id.tv_about)

        (text.text as Spanned).run { getSpans(0, length, ClickableSpan::class.java) }.single().onClick(text)
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("https://t.me/pigo_official", started.dataString)
    }
}
