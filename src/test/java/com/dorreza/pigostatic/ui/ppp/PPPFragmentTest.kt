package com.dorreza.pigostatic.ui.ppp

import android.view.View
import android.widget.CompoundButton
import com.dorreza.pigostatic.R
import com.dorreza.pigostatic.hosts.Receiver
import com.dorreza.pigostatic.hosts.ReceiverModes
import com.dorreza.pigostatic.service.services.NewPPPService
import com.dorreza.pigostatic.ui.mainWithReceiver
import com.dorreza.pigostatic.ui.modeServiceRunning
import com.dorreza.pigostatic.ui.openTile
import com.dorreza.pigostatic.ui.runUntil
import com.dorreza.pigostatic.ui.snackbarTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PPPFragmentTest {

    // Main → PPP shows the receiver's PPP configuration; a change is sent with saveconfig, shows Success and is shown
    // again when the screen reopens; a receiver without PPP answers Error and the screen shows the error.
    @Test
    fun pppConfigurationIsReadChangedAndSaved() {
        val receiver = Receiver()
        val modes = ReceiverModes(receiver).apply { ppp["ppp"] = "on"; ppp["pppsource"] = "has" }
        val (activity, nav) = mainWithReceiver(receiver)
        val checked = { id: Int -> activity.findViewById<CompoundButton>(id).isChecked }
        val shown = { listOf(R.id.mrb_ppp_on, R.id.sm_ppp_source_has, R.id.sm_ppp_source_b2b, R.id.sm_ppp_rtk).map(checked) }
        val read = { activity.findViewById<CompoundButton>(R.id.mrb_ppp_on)?.isChecked == true || checked(R.id.mrb_ppp_off) }
        // the service takes a save once its read is done, when the screen enables its button
        fun save() {
            runUntil { activity.findViewById<View>(R.id.btn_ppp_action).isEnabled }
            activity.findViewById<View>(R.id.btn_ppp_action).performClick()
        }
        val held = modeServiceRunning(NewPPPService::class.java)
        openTile(activity, "PPP")
        // the screen shows its defaults until the receiver's configuration is read
        runUntil { read() && shown() == listOf(true, true, false, false) }

        runUntil { activity.findViewById<View>(R.id.ll_ppp_b2b).hasOnClickListeners() }
        activity.findViewById<View>(R.id.ll_ppp_b2b).performClick()
        activity.findViewById<View>(R.id.ll_ppp_rtk).performClick()
        runUntil { checked(R.id.sm_ppp_source_b2b) && checked(R.id.sm_ppp_rtk) }
        save()
        runUntil { "Success" in snackbarTexts(activity) }
        assertTrue(receiver.received.containsAll(listOf("set ppp on", "set pppsource BHS", "set ppptortktime 4", "saveconfig")))
        assertEquals(mapOf("ppp" to "on", "pppsource" to "bhs", "ppptortktime" to "4"), modes.saved)

        // reopened, the screen's new service reads the receiver's configuration again and shows the state saved before,
        // not a change left unsaved
        activity.findViewById<View>(R.id.ll_ppp_rtk).performClick()
        runUntil { !checked(R.id.sm_ppp_rtk) }
        activity.onBackPressedDispatcher.onBackPressed()
        runUntil { nav.currentDestination?.id == R.id.mainFragment && activity.findViewById<View>(R.id.btn_ppp_action) == null }
        RuntimeEnvironment.getApplication().unbindService(held)
        modeServiceRunning(NewPPPService::class.java)
        openTile(activity, "PPP")
        runUntil { read() && shown() == listOf(true, true, true, true) }
        assertEquals(2, receiver.received.count { it == "log sysconfig" })

        modes.hasPpp = false
        val error = "Can't apply PPP settings. Check your firmware and try again"
        save()
        runUntil { error in snackbarTexts(activity) }
    }
}
