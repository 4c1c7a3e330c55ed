/*
 * Feeds positions supplied by the caller into Android's GPS and network test providers, so that
 * other apps read them as the device location. initializeMockProviders must run first: it
 * re-registers both names as test providers that support altitude, speed and bearing, then enables
 * them. setFakeLocation throttles calls and, for each enabled provider, builds a Location whose
 * speed and bearing come from that provider's last known fix. State lives in locationManager and
 * lastUpdateTime, and most failures are sent to Crashlytics rather than thrown.
 */
package com.dorreza.pigostatic.service.mock

import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Build
import android.os.SystemClock
import android.provider.Settings
import android.util.Log

import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

class MockManager @Inject constructor(
	private val context: Context
) {

	private val coroutineContext = CoroutineScope(SupervisorJob() + Dispatchers.Main)
	/**
	 * Every use goes through a safe call, so a null manager turns each operation into a no-op.
	 */
	private var locationManager: LocationManager? =
		context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

	private var lastUpdateTime: Long = 0
	private val MIN_UPDATE_INTERVAL = 200  // milliseconds

	fun setFakeLocation(
		longitude: Double,
		latitude: Double,
		altitude: Double,
		accuracy: Float
	) {
		val currentTime = System.currentTimeMillis()
		// Drops fixes that arrive less than 200 ms after the last accepted one. With an accepted
		// call at 1000, a call at 1150 returns here, while a call at 1250 is accepted and becomes
		// the new reference.
		if (currentTime - lastUpdateTime < MIN_UPDATE_INTERVAL) {
			return
		}
		lastUpdateTime = currentTime

		// Set location on both providers
		if (locationManager?.isProviderEnabled(LocationManager.GPS_PROVIDER) == true) {
			setFakeLocationForProvider(LocationManager.GPS_PROVIDER, latitude, longitude, altitude, accuracy)
		}
		if (locationManager?.isProviderEnabled(LocationManager.NETWORK_PROVIDER) == true) {
			setFakeLocationForProvider(LocationManager.NETWORK_PROVIDER, latitude, longitude, altitude, accuracy)
		}

		// Android S handling
		if (Build.VERSION.SDK_INT < 31 && locationManager?.isProviderEnabled(LocationManager.NETWORK_PROVIDER) != true) { // Below Android S
			setFakeLocationForProvider(LocationManager.NETWORK_PROVIDER, latitude, longitude, altitude, accuracy)
		}
	}

	private fun setFakeLocationForProvider(
		provider: String,
		latitude: Double,
		longitude: Double,
		altitude: Double,
		accuracy: Float
	) {
		try {
			// The previous fix for this provider supplies the speed and bearing of the new one.
			val lastLocation = locationManager?.getLastKnownLocation(provider)
			val fakeLocation = Location(provider).apply {
				this.latitude = latitude
				this.longitude = longitude
				this.altitude = altitude
				time = System.currentTimeMillis()
				speed = calculateSpeed(lastLocation, this)
				bearing = calculateBearing(lastLocation, this)
				// A test location must carry both wall time and elapsed realtime, otherwise the
				// location manager rejects it as incomplete.
				elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
				this.accuracy = accuracy

				if (Build.VERSION.SDK_INT >= 26) {
					bearingAccuracyDegrees = 0.1f
					verticalAccuracyMeters = 0.1f
					speedAccuracyMetersPerSecond = 0.01f
				}
			}

			locationManager?.setTestProviderLocation(provider, fakeLocation)
			locationManager?.setTestProviderEnabled(provider, true)
		} catch (e: Exception) {
			// Any rejection, such as the provider not being registered as a test provider, drops
			// only this one fix and is recorded.
			Firebase.crashlytics.recordException(e)
		}
	}

	private fun calculateSpeed(previous: Location?, current: Location): Float {
		if (previous == null) return 0f
		// Times are in milliseconds, so dividing by 1000 gives seconds. Fixes 10 m apart and 500
		// ms apart give 10 / 0.5 = 20 m/s.
		val timeDiff = (current.time - previous.time) / 1000f  // seconds
		// Equal or backward timestamps would divide by zero or give a negative speed, so they
		// report zero instead.
		if (timeDiff <= 0) return 0f
		val distance = previous.distanceTo(current)
		return distance / timeDiff
	}

	private fun calculateBearing(previous: Location?, current: Location): Float {
		// With no earlier fix there is no direction to compute, so a fixed 90 degrees is reported.
		if (previous == null) return 90f
		return previous.bearingTo(current)
	}


	fun initializeMockProviders(): Boolean {
		// Returns false only when an exception escapes. Every helper catches its own exceptions,
		// so false means enabling a provider failed on API 31 or later.
		return try {
			if (Build.VERSION.SDK_INT >= 31) {
				// Android S+
				setProvider(
					LocationManager.GPS_PROVIDER,
					android.location.provider.ProviderProperties.POWER_USAGE_MEDIUM,
					android.location.provider.ProviderProperties.ACCURACY_FINE
				)
				setProvider(
					LocationManager.NETWORK_PROVIDER,
					android.location.provider.ProviderProperties.POWER_USAGE_MEDIUM,
					android.location.provider.ProviderProperties.ACCURACY_FINE
				)

				// Enable the providers
				locationManager?.setTestProviderEnabled(LocationManager.GPS_PROVIDER, true)
				locationManager?.setTestProviderEnabled(LocationManager.NETWORK_PROVIDER, true)

				initializeProvidersForAndroidSPlus()
			} else {
				// Legacy Android initialization
				initializeProvidersLegacy()
			}
			true
		} catch (e: Exception) {
			Log.e("MockManager", "Failed to initialize mock providers", e)
			Firebase.crashlytics.recordException(e)
			false
		}
	}

	private fun initializeProvidersForAndroidSPlus() {
		try {
			// Reads the mock location setting; the value is not used
			Settings.Secure.getInt(
				context.contentResolver,
				Settings.Secure.ALLOW_MOCK_LOCATION,
				0
			)
		} catch (e: Exception) {
			Firebase.crashlytics.recordException(e)
		}
	}

	private fun initializeProvidersLegacy() {
		try {
			if (locationManager != null) {
				setProvider(
					LocationManager.GPS_PROVIDER,
					android.location.provider.ProviderProperties.POWER_USAGE_MEDIUM,
					android.location.provider.ProviderProperties.ACCURACY_FINE
				)
				setProvider(
					LocationManager.NETWORK_PROVIDER,
					android.location.provider.ProviderProperties.POWER_USAGE_MEDIUM,
					android.location.provider.ProviderProperties.ACCURACY_FINE
				)

				locationManager?.setTestProviderEnabled(LocationManager.GPS_PROVIDER, true)
				locationManager?.setTestProviderEnabled(LocationManager.NETWORK_PROVIDER, true)

				locationManager?.apply {
					setTestProviderEnabled(LocationManager.GPS_PROVIDER, true)
					setTestProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
				}
			}
		} catch (e: Exception) {
			Firebase.crashlytics.recordException(e)
		}
	}

	private fun setProvider(
		provider: String,
		powerUsage: Int,
		accuracy: Int
	) {
		// Removing the provider first lets repeated initialization add it again. A failure here,
		// as when no test provider exists yet, is recorded, and the add still runs.
		try {
			locationManager?.removeTestProvider(provider)
		} catch (e: Exception) {
			e.printStackTrace()
			Firebase.crashlytics.recordException(e)
		}
		try {
			locationManager?.addTestProvider(
				provider,
				false,  // requiresNetwork
				false,  // requiresSatellite
				false,  // requiresCell
				false,  // hasMonetaryCost
				true,   // supportsAltitude
				true,   // supportsSpeed
				true,   // supportsBearing
				powerUsage,
				accuracy
			)
		} catch (e: Exception) {
			e.printStackTrace()
			Firebase.crashlytics.recordException(e)
		}
	}
}
