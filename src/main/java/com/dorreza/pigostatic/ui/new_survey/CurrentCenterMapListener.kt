/*
 * Map listener that calls the fragment's getCurrrentCenter on every scroll and every zoom event.
 */
package com.dorreza.pigostatic.ui.new_survey

import org.osmdroid.events.MapListener
import org.osmdroid.events.ScrollEvent
import org.osmdroid.events.ZoomEvent

class CurrentCenterMapListener(private val fragment: NewSurveyFragment) : MapListener {
    override fun onScroll(event: ScrollEvent?): Boolean {
        fragment.getCurrrentCenter()
        // Returning false on both events reports them as not handled.
        return false
    }
    override fun onZoom(event: ZoomEvent?): Boolean {
        fragment.getCurrrentCenter()
        return false
    }
}
