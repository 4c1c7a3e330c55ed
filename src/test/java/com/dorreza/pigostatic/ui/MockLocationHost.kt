package com.dorreza.pigostatic.ui

import android.Manifest
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowLocationManager

// What Android's location service does for mock locations and Robolectric doesn't (robolectric.properties names this
// shadow): test providers are added, enabled and given a location, which becomes the provider's last known location.
// As Android's, it refuses an app without a location permission the last known location (SecurityException).
@Implements(LocationManager::class)
class MockLocationProviders : ShadowLocationManager() {
    private val testProviders = mutableSetOf<String>()
    @Volatile var refused = 0

    private fun testProvider(provider: String) = require(provider in testProviders) { "$provider is not a test provider" }

    @Implementation
    protected fun addTestProvider(provider: String, requiresNetwork: Boolean, requiresSatellite: Boolean, requiresCell: Boolean,
                                  hasMonetaryCost: Boolean, supportsAltitude: Boolean, supportsSpeed: Boolean,
                                  supportsBearing: Boolean, powerUsage: Int, accuracy: Int) {
        testProviders += provider
    }

    // A provider that is no test provider stays as it is.
    @Implementation
    protected fun removeTestProvider(provider: String) {
        if (testProviders.remove(provider)) setProviderEnabled(provider, false)
    }

    @Implementation
    protected fun setTestProviderEnabled(provider: String, enabled: Boolean) {
        testProvider(provider)
        setProviderEnabled(provider, enabled)
    }

    @Implementation
    protected fun setTestProviderLocation(provider: String, location: Location) {
        testProvider(provider)
        setLastKnownLocation(provider, Location(location))
    }

    @Implementation
    protected override fun getLastKnownLocation(provider: String): Location? {
        val app = RuntimeEnvironment.getApplication()
        if (listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                .none { app.checkSelfPermission(it) == PackageManager.PERMISSION_GRANTED }) {
            refused++
            throw SecurityException("uid ${android.os.Process.myUid()} has no location permission")
        }
        return super.getLastKnownLocation(provider)
    }
}
