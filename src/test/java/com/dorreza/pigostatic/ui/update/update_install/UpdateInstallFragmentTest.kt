/*
 * Opens the install screen directly by navigating to its destination with a hand-built
 * UpdateFwItem as the argument, skipping the update list. It checks that the item's name and
 * description appear and that, with no receiver attached, Install is disabled.
 */
package com.dorreza.pigostatic.ui.update.update_install

import android.view.View
import android.widget.TextView
import com.dorreza.pigostatic.R
import com.dorreza.pigostatic.data.models.entities.fw_update.UpdateFwItem
import com.dorreza.pigostatic.ui.idleUntil
import com.dorreza.pigostatic.ui.launchMain
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UpdateInstallFragmentTest {

    // The install screen shows the firmware chosen on the update list; with no receiver attached it can't install.
    @Test
    fun showsTheChosenFirmwareAndWaitsForTheReceiver() {
        val (activity, nav) = launchMain()
        // Fields are in constructor order; only the name and description are checked below.
        val firmware = UpdateFwItem(7, "K803 3.1.5", "fw/k803-315.bin", "Better RTK fixes", "K803")
        nav.navigate(R.id.updateInstallFragment, UpdateInstallFragmentArgs(firmware).toBundle())

        // The install button appearing marks the fragment's view as created.
        idleUntil { activity.findViewById<View>(R.id.btn_update_install) != null }
        assertEquals("K803 3.1.5", activity.findViewById<TextView>(R.id.tv_firmware_install_name).text.toString())
        assertEquals("Better RTK fixes", activity.findViewById<TextView>(R.id.tv_firmware_description).text.toString())
        assertFalse(activity.findViewById<View>(R.id.btn_update_install).isEnabled)
    }
}
