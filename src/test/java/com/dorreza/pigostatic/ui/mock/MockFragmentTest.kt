package com.dorreza.pigostatic.ui.mock

import android.Manifest
import android.app.AppOpsManager
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Process
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.dorreza.pigostatic.MainActivity
import com.dorreza.pigostatic.R
import com.dorreza.pigostatic.hosts.Receiver
import com.dorreza.pigostatic.service.services.NewMockService
import com.dorreza.pigostatic.ui.settings.height_offset.HeightOffsetDialog
import com.dorreza.pigostatic.ui.MockLocationProviders
import com.dorreza.pigostatic.ui.mainWithReceiver
import com.dorreza.pigostatic.ui.modeServiceRunning
import com.dorreza.pigostatic.ui.openTile
import com.dorreza.pigostatic.ui.runUntil
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow

@RunWith(RobolectricTestRunner::class)
class MockFragmentTest {
    private val app = RuntimeEnvironment.getApplication()
    private val locations = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    private val receiver = Receiver(latitude = 55.123456789, longitude = 37.987654321, height = 150.25)

    @Before
    fun mockLocationAllowed() {
        // the user's answers: location permissions granted, the app chosen as the mock location app
        shadowOf(locations).setLocationEnabled(true)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        (app.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager)
            .setMode(AppOpsManager.OPSTR_MOCK_LOCATION, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
    }

    private fun startMock(): MainActivity {
        val (activity, _) = mainWithReceiver(receiver)
        modeServiceRunning(NewMockService::class.java)
        openTile(activity, "Mock")
        val action = { activity.findViewById<TextView>(R.id.btn_mock_action) }
        runUntil { action()?.text == "START" && action().isEnabled }
        action().performClick()
        runUntil { action().text == "STOP" }
        return activity
    }

    private fun gps(): Location? = locations.getLastKnownLocation(LocationManager.GPS_PROVIDER)

    // Main → Mock → start: the GPS and network test providers give the receiver's position; stop ends the mock and
    // frees the mode.
    @Test
    fun mockGivesTheReceiversPosition() {
        val activity = startMock()
        runUntil { gps() != null && locations.getLastKnownLocation(LocationManager.NETWORK_PROVIDER) != null }
        for (location in listOf(gps()!!, locations.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)!!)) {
            assertEquals(listOf(55.123456789, 37.987654321, 150.25), listOf(location.latitude, location.longitude, location.altitude))
        }

        activity.findViewById<View>(R.id.btn_mock_action).performClick()
        runUntil { activity.findViewById<TextView>(R.id.btn_mock_action).text == "START" }
        // the mode is free: Main opens another one
        activity.onBackPressedDispatcher.onBackPressed()
        runUntil { activity.findViewById<View>(R.id.btn_static_files) != null || openTile(activity, "Static").let { false } }
    }

    // The mock's error path: a fix that Android refuses (no location permission yet) is recorded to Crashlytics and
    // skipped; the mock goes on and gives the receiver's position once the permission is granted.
    @Test
    fun aRefusedFixIsRecordedAndTheMockGoesOn() {
        val permissions = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(app).denyPermissions(*permissions)
        startMock()
        runUntil { Shadow.extract<MockLocationProviders>(locations).refused > 0 }
        shadowOf(app).grantPermissions(*permissions)
        runUntil { gps()?.latitude == 55.123456789 }
    }

    // From Mock: the antenna height offset dialog stores the offset and returns it to the Mock screen, which shows
    // it: with compensation on the mock height drops by it; switched off, the height is the receiver's again.
    @Test
    fun heightOffsetLowersTheMockHeight() {
        val activity = startMock()
        val dialog = {
            activity.supportFragmentManager.findFragmentById(R.id.fcv_main)!!.childFragmentManager.fragments
                .filterIsInstance<HeightOffsetDialog>().singleOrNull()
        }
        activity.findViewById<View>(R.id.btn_mock_height_offset_edit).performClick()
        runUntil { dialog()?.view != null }
        dialog()!!.requireView().apply {
            findViewById<EditText>(R.id.et_settings_height_offset).setText("1,5")
            findViewById<View>(R.id.cb_settings_height_offset).performClick()
            findViewById<View>(R.id.btn_settings_height_offset).performClick()
        }
        runUntil { dialog() == null }

        runUntil { gps()?.altitude == 148.75 }
        runUntil(5_000) { activity.findViewById<TextView>(R.id.tv_mock_height_offset).text.toString() == "1.500" }
        // stored: the dialog opened again shows it
        activity.findViewById<View>(R.id.btn_mock_height_offset_edit).performClick()
        runUntil { dialog()?.view != null }
        dialog()!!.requireView().apply {
            assertEquals("1.500", findViewById<EditText>(R.id.et_settings_height_offset).text.toString())
            findViewById<View>(R.id.cb_settings_height_offset).performClick()
            findViewById<View>(R.id.btn_settings_height_offset).performClick()
        }
        runUntil { gps()?.altitude == 150.25 }
    }
}
