package com.dorreza.pigostatic.ui.factory_reset

import android.view.View
import android.widget.TextView
import com.dorreza.pigostatic.R
import com.dorreza.pigostatic.hosts.Receiver
import com.dorreza.pigostatic.hosts.ReceiverModes
import com.dorreza.pigostatic.ui.mainWithReceiver
import com.dorreza.pigostatic.ui.openTile
import com.dorreza.pigostatic.ui.runUntil
import com.dorreza.pigostatic.ui.snackbarTexts
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FactoryResetFragmentTest {

    // Main → Factory Reset sends freset and, within its wait, unlogall: the receiver is back at its defaults and the
    // screen shows success; a receiver that doesn't answer after freset gives the error.
    @Test
    fun factoryResetResetsTheReceiver() {
        val receiver = Receiver()
        val modes = ReceiverModes(receiver).apply { ppp["ppp"] = "on"; saved["ppp"] = "on" }
        val (activity, _) = mainWithReceiver(receiver)
        openTile(activity, "Factory Reset")
        val reset = { activity.findViewById<View>(R.id.btn_factory_reset) }
        // the button is enabled from the start; the screen takes the tap once its service is ready (RESET)
        runUntil { reset()?.isEnabled == true && (reset() as TextView).text == "RESET" }
        reset().performClick()
        runUntil(20_000) { "Reset completed successfully" in snackbarTexts(activity) }
        val afterReset = receiver.received.dropWhile { it != "freset" }
        assertEquals(listOf("freset", "unlogall"), afterReset.take(2))
        assertEquals("off", modes.saved["ppp"])

        // the next reset is taken 2 s after the last one's result
        modes.restartMs = 60_000
        val resultAt = System.currentTimeMillis()
        runUntil { System.currentTimeMillis() - resultAt > 2500 }
        reset().performClick()
        runUntil(20_000) { "Reset completed with error. Please Try again" in snackbarTexts(activity) }
    }
}
