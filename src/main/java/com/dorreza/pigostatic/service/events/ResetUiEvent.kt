/*
 * Sealed reset event type with a single payload-free Reset case.
 */
package com.dorreza.pigostatic.service.events

sealed class ResetUiEvent {
    object Reset: ResetUiEvent()
}
