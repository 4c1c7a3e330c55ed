/*
 * Serves as a property delegate bound to a NewSurveyService, so any SurveyPointsState property
 * using it pushes each new value onto that service's flow for observers.
 */
package com.dorreza.pigostatic.service.services

import com.dorreza.pigostatic.service.points.SurveyPointsState

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

// Forwards every assigned state to the service's record state flow.
class SurveyPointsStateObserver(
    initialValue: SurveyPointsState,
    val service: NewSurveyService
) : ObservableProperty<SurveyPointsState>(initialValue) {
    override fun afterChange(property: KProperty<*>, oldValue: SurveyPointsState, newValue: SurveyPointsState) {
        service.recordStateFlow.tryEmit(newValue)
    }
}
