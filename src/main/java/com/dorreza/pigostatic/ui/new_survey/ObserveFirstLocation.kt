package com.dorreza.pigostatic.ui.new_survey

import androidx.lifecycle.asLiveData
import kotlinx.coroutines.flow.take

/**
 * Centers map to the first live CNB location event.
 */
internal fun NewSurveyFragment.observeFirstLocation() {
    // take(1) limits this to one centering; a null binder observes nothing.
    serviceBinder
        ?.observeLocation()
        ?.take(1)
        ?.asLiveData()
        ?.observe(viewLifecycleOwner, LocationCenterer(this))
}
