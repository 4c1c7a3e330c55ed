package com.dorreza.pigostatic.ui.survey

import android.animation.ValueAnimator
import android.view.animation.LinearInterpolator
import androidx.core.content.ContextCompat
import com.dorreza.pigostatic.R
import org.osmdroid.api.IGeoPoint
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Marker

/**
 * Manages the compass cursor marker showing a position and heading on the map.
 *
 * Handles position updates (with smooth animation) and azimuth rotation
 * (applied directly, no animation).
 */
class CompassCursor(private val mapView: MapView) {

    private val compassMarker: Marker = Marker(mapView).apply {
        icon = ContextCompat.getDrawable(mapView.context, R.drawable.ic_cursor)
        setAnchor(Marker.ANCHOR_CENTER, Marker.ANCHOR_CENTER)
    }

    private var positionAnimator: ValueAnimator? = null
    private var currentAzimuth: Float = 0f

    companion object {
        private const val MIN_ANIMATION_DISTANCE_METERS = 0.1
        private const val POSITION_ANIMATION_DURATION_MS = 250L
    }

    /**
     * Updates the compass marker position with smooth animation.
     * Skips animation if movement is less than 0.1m.
     */
    fun updatePosition(position: IGeoPoint) {
        val currentPosition = compassMarker.position
        // Copies the coordinates so the marker never shares the caller's point object.
        val newPosition = GeoPoint(position.latitude, position.longitude)

        // A marker with no position yet has no start point, so it is placed directly.
        if (currentPosition == null) {
            compassMarker.setPosition(newPosition)
            compassMarker.rotation = currentAzimuth
            mapView.invalidate()
            return
        }

        val distanceMeters = currentPosition.distanceToAsDouble(newPosition)

        // Skip animation for very small movements (< 0.1m)
        if (distanceMeters < MIN_ANIMATION_DISTANCE_METERS) {
            compassMarker.setPosition(newPosition)
            compassMarker.rotation = currentAzimuth
            mapView.invalidate()
            return
        }

        animatePosition(currentPosition, newPosition)
    }

    /**
     * Updates the compass marker rotation instantly (no animation).
     */
    fun updateAzimuth(azimuth: Float) {
        currentAzimuth = azimuth
        compassMarker.rotation = azimuth
        mapView.invalidate()
    }

    /**
     * Cancels any running animation and removes the compass marker from the map overlays.
     */
    fun cleanup() {
        positionAnimator?.cancel()
        mapView.overlays.remove(compassMarker)
    }

    /**
     * Recreates the compass overlay on top of other overlays.
     */
    fun recreate() {
        mapView.overlays.remove(compassMarker)
        // Removing and re-adding moves the marker to the end of the overlay list, so it is drawn
        // last and sits on top.
        mapView.overlays.add(compassMarker)
        mapView.invalidate()
    }

    private fun animatePosition(from: GeoPoint, to: GeoPoint) {
        // Starting a new animation cancels the old one so two animators never move the marker at
        // once; the next one starts from wherever the marker had reached.
        positionAnimator?.cancel()

        positionAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = POSITION_ANIMATION_DURATION_MS
            interpolator = LinearInterpolator()
            addUpdateListener { animator ->
                val fraction = animator.animatedValue as Float
                // Straight-line blend of raw degrees, e.g. halfway from latitude 10.0 to 10.2
                // gives 10.1.
                val interpolatedLat = from.latitude + (to.latitude - from.latitude) * fraction
                val interpolatedLon = from.longitude + (to.longitude - from.longitude) * fraction
                compassMarker.setPosition(GeoPoint(interpolatedLat, interpolatedLon))
                // Reads currentAzimuth on every frame, so a heading set mid-animation is kept
                // rather than overwritten.
                compassMarker.rotation = currentAzimuth
                mapView.invalidate()
            }
            start()
        }
    }
}
