package com.dorreza.pigostatic.ui.deshepigo.scanner

import android.content.Intent
import android.net.ConnectivityManager
import android.net.LinkAddress
import android.net.LinkProperties
import android.net.wifi.WifiManager
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorreza.pigostatic.R
import com.dorreza.pigostatic.ui.idleUntil
import com.dorreza.pigostatic.ui.launchMain
import com.dorreza.pigostatic.ui.tapTile
import hosts.LanDevice
import java.net.InetAddress
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowWifiInfo

@RunWith(RobolectricTestRunner::class)
class DesheScannerFragmentTest {

    // Without Wi-Fi the scanner says so; on a Wi-Fi network (here the loopback interface, 127.34.56.0/24) it lists
    // the host that answers on port 3456, and tapping it opens the device's page in the browser.
    @Test
    fun scannerListsTheDeviceOnTheWifiNetworkAndOpensIt() {
        val (activity, _) = launchMain()
        activity.tapTile("DeshePiGO Scanner")
        val scan = activity.findViewById<Button>(R.id.btn_deshe_scanner)
        scan.performClick()
        // The message is read from the Material snackbar's text view, which is null until a
        // snackbar is shown.
        idleUntil {
            activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text ==
                "You are not connected to WiFi. Connect and try again"
        }

        // use closes the device when the block ends, also when an assertion throws.
        LanDevice(InetAddress.getByName("127.34.56.78")).use { device ->
            val app = RuntimeEnvironment.getApplication()
            // A connection info with a BSSID set, which the first scan did not have.
            val wifi = ShadowWifiInfo.newInstance().apply { shadowOf(this).setBSSID("02:00:00:00:00:01") }
            shadowOf(app.getSystemService(WifiManager::class.java)).setConnectionInfo(wifi)
            val connectivity = app.getSystemService(ConnectivityManager::class.java)
            val link = LinkProperties().apply { interfaceName = "lo"; addLinkAddress(LinkAddress(device.address, 24)) }
            shadowOf(connectivity).setLinkProperties(connectivity.activeNetwork, link)

            scan.performClick()
            val list = activity.findViewById<RecyclerView>(R.id.rv_deshe_scanner)
            // Allows 30 s for the sweep; the wait ends only when the button is enabled again and
            // at least one row exists.
            idleUntil(30_000) { scan.isEnabled && list.childCount > 0 }
            // Exactly one row: no other address in the range answers.
            assertEquals(1, list.childCount)
            val row = list.getChildAt(0)
            assertEquals("127.34.56.78", row.findViewById<TextView>(R.id.tv_deshepigo_item_ip).text)

            row.performClick()
            // The shadow records the started intent; no browser runs.
            val browser = shadowOf(activity).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, browser.action)
            assertEquals("http://127.34.56.78", browser.dataString)
        }
    }
}
