/*
 * Sealed set of UI states, one data class per concern: connection settings, source table, GGA
 * toggle, NTRIP connection state, mock mode, position fix and error text. Consumers can branch on
 * the subtype exhaustively.
 */
package com.dorreza.pigostatic.service.states

import com.dorreza.pigostatic.data.models.parser.cnb.PosType
import com.dorreza.pigostatic.data.models.service.mock.MockMode
import com.dorreza.pigostatic.data.models.service.ntrip.ntrip.SourceTableItem
import com.dorreza.pigostatic.service.ntrip.NtripConnectionState

sealed class MockUIState {
    /**
     * All five connection fields are nullable and start null, so partly filled settings can still
     * be held.
     */
    data class ConnectionState(
        var host: String? = null,
        var port: Int? = null,
        var login: String? = null,
        var password: String? = null,
        var source: String? = null
    ) : MockUIState()

    data class SourceTableState(
        var list: List<SourceTableItem>?,
        var savedSource: String?
    ) : MockUIState()

    data class ConnectionGgaState(
        val enabled: Boolean
    ) : MockUIState()

    data class NtripConnectState(
        val state: NtripConnectionState
    ) : MockUIState()

    data class RunningMockState(
        var mode: MockMode
    ) : MockUIState()

    /**
     * The coordinates and position type may be null. Only heightOffset has a default.
     */
    data class FixState(
        val longtitude: Double?,
        val latitude: Double?,
        val altitude: Double?,
        val posType: PosType?,
        val heightOffset: Float? = null
    ) : MockUIState()

    data class DataErrorState(
        val error: String
    ) : MockUIState()
}
