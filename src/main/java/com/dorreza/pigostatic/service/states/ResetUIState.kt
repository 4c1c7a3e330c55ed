/*
 * Sealed base type for reset UI states, declaring no members of its own.
 */
package com.dorreza.pigostatic.service.states

sealed class ResetUIState() {
}
