package com.dorreza.pigostatic.ui.main

import android.Manifest
import android.provider.Settings
import com.dorreza.pigostatic.ui.answerPermissions
import com.dorreza.pigostatic.ui.launchMain
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MainFragmentTest {

    // At the first start the main screen asks for each permission and the two settings; all granted, no error shows.
    @Test
    fun firstStartAsksForThePermissionsAndGoesOnWhenGranted() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).setCanRequestPackageInstalls(false) // as on a fresh install
        val (activity, _) = launchMain()
        val asked = answerPermissions(activity)

        assertEquals(listOf(
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION, Manifest.permission.CAMERA,
            Manifest.permission.FOREGROUND_SERVICE, Manifest.permission.POST_NOTIFICATIONS,
            Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS), asked)
        assertNull(ShadowToast.getTextOfLatestToast())
    }

    // A refused permission shows the app's message for it, and the next ones are still asked.
    @Test
    fun aRefusedPermissionShowsItsMessage() {
        val (activity, _) = launchMain()
        val asked = answerPermissions(activity, refused = setOf(Manifest.permission.CAMERA))

        assertEquals(1, ShadowToast.shownToastCount())
        assertEquals("Permission camera error", ShadowToast.getTextOfLatestToast())
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, asked.last())
    }
}
