package com.dorreza.pigostatic.ui

import android.app.AppOpsManager
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Process
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowLocationManager

// What Android's location service does for mock locations and Robolectric doesn't (robolectric.properties names this
// shadow): the app chosen as the mock location app adds test providers, enables them and sets their location, which
// becomes the provider's last known location; other apps get a SecurityException.
@Implements(LocationManager::class)
class MockLocationProviders : ShadowLocationManager() {
    private val testProviders = mutableSetOf<String>()

    private fun checkMockApp() {
        val app = RuntimeEnvironment.getApplication()
        val appOps = app.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        if (appOps.checkOpNoThrow(AppOpsManager.OPSTR_MOCK_LOCATION, Process.myUid(), app.packageName) != AppOpsManager.MODE_ALLOWED) {
            throw SecurityException("${app.packageName} is not the mock location app")
        }
    }

    private fun testProvider(provider: String) = require(provider in testProviders) { "$provider is not a test provider" }

    @Implementation
    protected fun addTestProvider(provider: String, requiresNetwork: Boolean, requiresSatellite: Boolean, requiresCell: Boolean,
                                  hasMonetaryCost: Boolean, supportsAltitude: Boolean, supportsSpeed: Boolean,
                                  supportsBearing: Boolean, powerUsage: Int, accuracy: Int) {
        checkMockApp()
        testProviders += provider
    }

    // A provider that is no test provider stays as it is.
    @Implementation
    protected fun removeTestProvider(provider: String) {
        checkMockApp()
        if (testProviders.remove(provider)) setProviderEnabled(provider, false)
    }

    @Implementation
    protected fun setTestProviderEnabled(provider: String, enabled: Boolean) {
        checkMockApp()
        testProvider(provider)
        setProviderEnabled(provider, enabled)
    }

    @Implementation
    protected fun setTestProviderLocation(provider: String, location: Location) {
        checkMockApp()
        testProvider(provider)
        setLastKnownLocation(provider, Location(location))
    }
}
