/*
 * Property delegate that pushes each newly assigned NTRIP mode state into the service's UI mode
 * flow.
 */
package com.dorreza.pigostatic.service.services

import com.dorreza.pigostatic.service.states.NtripUIState

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class ModeStateObservable(
    initialValue: NtripUIState.NtripModeState,
    private val service: NewNtripService
)
    : ObservableProperty<NtripUIState.NtripModeState>(initialValue) {

    override fun afterChange(
        property: KProperty<*>,
        oldValue: NtripUIState.NtripModeState,
        newValue: NtripUIState.NtripModeState
    ) {
        // afterChange runs after every assignment, even when the new value equals the old one. The
        // initial value is never emitted.
        service.uiModeStateFlow.tryEmit(newValue)
    }
}
