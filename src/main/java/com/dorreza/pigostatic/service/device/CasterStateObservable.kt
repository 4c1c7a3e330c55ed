/*
 * Forwards each value assigned to a delegated caster-state property into the service's NTRIP
 * caster state flow, after the property changes.
 */
package com.dorreza.pigostatic.service.device

import com.dorreza.pigostatic.service.states.NtripUIState
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

internal class CasterStateObservable(
    initialValue: NtripUIState.CasterState,
    private val service: DeviceService
): ObservableProperty<NtripUIState.CasterState>(initialValue) {
    override fun afterChange(
        property: KProperty<*>,
        oldValue: NtripUIState.CasterState,
        newValue: NtripUIState.CasterState
    ) {
        // tryEmit does not suspend, so this hook can run inside an ordinary property setter.
        service.ntripCasterStateFlow.tryEmit(newValue)
    }
}
