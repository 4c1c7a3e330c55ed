/*
 * Records kinematic sessions from a Receiver that has ReceiverModes attached, opening Main with it
 * and using the Kinematic tile to start and stop recording twice. The screen's TextViews are found
 * again through lambdas, and runUntil polls them. The file name shown is the only link to the file
 * on disk, so it is captured before Stop.
 */
package com.dorreza.pigostatic.ui.kinematics

import android.os.Environment
import android.view.View
import android.widget.TextView
import com.dorreza.pigostatic.R
import com.dorreza.pigostatic.hosts.Receiver
import com.dorreza.pigostatic.hosts.ReceiverModes
import com.dorreza.pigostatic.ui.frameIds
import com.dorreza.pigostatic.ui.mainWithReceiver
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
class KinematicsFragmentTest {

    // Main → Kinematic → start: the kinematic command set goes to the receiver, its frames to
    // Documents/kinematics/test_<time>.cnb, the screen shows the file, duration and size; stop closes the file.
    @Test
    fun kinematicRecordingWritesTheReceiversFrames() {
        val receiver = Receiver().also { ReceiverModes(it) }
        val (activity, _) = mainWithReceiver(receiver)
        openTile(activity, "Kinematic")
        val start = { activity.findViewById<TextView>(R.id.btn_static_file_start) }
        val text = { id: Int -> activity.findViewById<TextView>(id).text.toString() }
        runUntil { start().visibility == View.VISIBLE }
        start().performClick()

        // The times are compared as strings; with the fixed HH:MM:SS width, string order matches
        // time order, so 00:00:02 or later means at least two seconds have been recorded.
        runUntil(30_000) { text(R.id.tv_kinematic_file_time) >= "00:00:02" }
        assertEquals("STOP RECORDING", text(R.id.btn_static_file_start))
        val name = text(R.id.tv_kinematic_file_name)
        // The pattern requires exactly 14 digits after test_; passing the name as the message
        // shows the actual value if the match fails.
        assertTrue(name, name.matches(Regex("test_\\d{14}\\.cnb")))
        // Only the first character is checked, so the test does not pin the size's unit or format.
        assertTrue(text(R.id.tv_kinematic_file_size).first().isDigit())
        assertTrue(receiver.received.containsAll(listOf("rtkrefmode 1", "fix none", "log rangecmpb ontime 0.2")))

        start().performClick()
        runUntil { text(R.id.btn_static_file_start) == "START RECORD" }
        val file = File(RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), "kinematics/$name")
        // containsAll requires each listed frame id at least once among those frameIds finds in
        // the bytes, in any order.
        assertTrue(frameIds(file.readBytes()).containsAll(listOf(101, 42, 140, 925, 8, 241)))
        // a Start right after the Stop records a second file
        start().performClick()
        // A name different from the first recording's shows that a new file was started rather
        // than the old one reopened.
        runUntil(30_000) { text(R.id.tv_kinematic_file_time) >= "00:00:01" && text(R.id.tv_kinematic_file_name) != name }
        val second = File(file.parentFile, text(R.id.tv_kinematic_file_name))
        start().performClick()
        runUntil { text(R.id.btn_static_file_start) == "START RECORD" }
        // The second file only needs frame 101 to show that it received data.
        assertTrue(frameIds(second.readBytes()).contains(101))
    }
}
