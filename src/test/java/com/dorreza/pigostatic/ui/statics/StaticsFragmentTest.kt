package com.dorreza.pigostatic.ui.statics

import android.os.Environment
import android.view.View
import android.widget.TextView
import com.dorreza.pigostatic.R
import com.dorreza.pigostatic.hosts.Receiver
import com.dorreza.pigostatic.hosts.ReceiverModes
import com.dorreza.pigostatic.service.services.NewStaticService
import com.dorreza.pigostatic.ui.frameIds
import com.dorreza.pigostatic.ui.mainWithReceiver
import com.dorreza.pigostatic.ui.modeServiceRunning
import com.dorreza.pigostatic.ui.openTile
import com.dorreza.pigostatic.ui.runUntil
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class StaticsFragmentTest {

    // Main → Static → start: once the time message comes the receiver's frames go to Documents/static/test_<time>.cnb,
    // the screen shows the file, its running duration and size, and the satellites per constellation; stop closes the file and frees the mode.
    @Test
    fun staticRecordingWritesTheReceiversFrames() {
        val receiver = Receiver()
        ReceiverModes(receiver)
        val (activity, nav) = mainWithReceiver(receiver)
        modeServiceRunning(NewStaticService::class.java)
        openTile(activity, "Static")
        val start = { activity.findViewById<TextView>(R.id.btn_static_file_start) }
        val text = { id: Int -> activity.findViewById<TextView>(id).text.toString() }
        runUntil { start().visibility == View.VISIBLE }
        start().performClick()

        runUntil(30_000) { text(R.id.tv_static_file_time) >= "00:00:02" }
        assertEquals("STOP RECORDING", text(R.id.btn_static_file_start))
        val name = text(R.id.tv_static_file_name)
        assertTrue(name, name.matches(Regex("test_\\d{14}\\.cnb")))
        assertTrue(text(R.id.tv_static_file_size).first().isDigit())
        // the stand-in's sky: 8 GPS, 6 GLONASS, 6 BeiDou, 4 Galileo
        val sats = listOf(R.id.tv_static_sats_gps_count, R.id.tv_static_sats_glo_count, R.id.tv_static_sats_bei_count, R.id.tv_static_sats_gal_count)
        runUntil(5_000) { sats.map(text) == listOf("8", "6", "6", "4") }
        assertTrue(receiver.received.containsAll(listOf("rtkrefmode 0", "fix auto", "log rawephemb ontime 10", "log m925b ontime 1")))

        start().performClick()
        runUntil { text(R.id.btn_static_file_start) == "START RECORD" }
        val file = File(RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), "static/$name")
        assertTrue(frameIds(file.readBytes()).containsAll(listOf(101, 42, 140, 911, 925, 8, 241)))
        // a Start right after the Stop records a second file
        start().performClick()
        runUntil(30_000) { text(R.id.tv_static_file_time) >= "00:00:01" && text(R.id.tv_static_file_name) != name }
        val second = File(file.parentFile, text(R.id.tv_static_file_name))
        start().performClick()
        runUntil { text(R.id.btn_static_file_start) == "START RECORD" }
        assertTrue(frameIds(second.readBytes()).contains(101))
        // the mode is freed once the receiver is back at its rate: Main then opens another mode
        activity.onBackPressedDispatcher.onBackPressed()
        runUntil { nav.currentDestination?.id == R.id.kinematicsFragment || openTile(activity, "Kinematic").let { false } }
    }
}
