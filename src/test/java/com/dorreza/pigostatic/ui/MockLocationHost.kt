package com.dorreza.pigostatic.ui

import android.location.Location
import android.location.LocationManager
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowLocationManager

// What Android's location service does for mock locations and Robolectric doesn't (robolectric.properties names this
// shadow): test providers are added, enabled and given a location, which becomes the provider's last known location.
@Implements(LocationManager::class)
class MockLocationProviders : ShadowLocationManager() {
    private val testProviders = mutableSetOf<String>()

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
}
