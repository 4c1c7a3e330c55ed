/*
 * Map listener that asks the fragment for its current center on every scroll and zoom event.
 */
package com.dorreza.pigostatic.ui.survey

import org.osmdroid.events.MapListener
import org.osmdroid.events.ScrollEvent
import org.osmdroid.events.ZoomEvent

internal class CenterChangeListener(private val fragment: SurveyFragment) : MapListener {
    override fun onScroll(event: ScrollEvent): Boolean {
        fragment.getCurrrentCenter()
        // Returns false so the event is not reported as handled.
        return false
    }
    override fun onZoom(event: ZoomEvent): Boolean {
        fragment.getCurrrentCenter()
        return false
    }
}
