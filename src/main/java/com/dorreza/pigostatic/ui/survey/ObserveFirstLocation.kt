/*
 * Zooms the map to the first location the service emits, then stops observing.
 */
package com.dorreza.pigostatic.ui.survey

import androidx.lifecycle.asLiveData
import kotlinx.coroutines.flow.take

internal fun observeFirstLocation(fragment: SurveyFragment) {
    // A null serviceBinder skips all of this, and the observer follows the view lifecycle.
    fragment.serviceBinder?.observeLocation()?.take(1)
        ?.asLiveData()?.observe(fragment.viewLifecycleOwner, ZoomToLocationHandler(fragment))
}
