/*
 * Defines a closed set of UI state variants for point recording, covering connection settings,
 * source table, position fix, mock mode, NTRIP link and errors. Because the class is sealed, a
 * `when` over it can be exhaustive without an else branch.
 */
package com.dorreza.pigostatic.service.states

import com.dorreza.pigostatic.data.models.parser.cnb.PosType
import com.dorreza.pigostatic.data.models.service.mock.MockMode
import com.dorreza.pigostatic.data.models.service.ntrip.ntrip.SourceTableItem
import com.dorreza.pigostatic.service.ntrip.NtripConnectionState

sealed class PointRecordUIState {
    data class ConnectionGgaState(val enabled: Boolean) : PointRecordUIState()
    /**
     * `mode` is a var, so it can change after the state is built, and that also changes equals and
     * hashCode.
     */
    data class RunningMockState(var mode: MockMode) : PointRecordUIState()

    data class DataErrorState(
        val error: String
    ) : PointRecordUIState()

    /**
     * Every field defaults to null, so ConnectionState() builds an empty connection.
     */
    data class ConnectionState(
        var host: String? = null,
        var port: Int? = null,
        var login: String? = null,
        var password: String? = null,
        var source: String? = null
    ) : PointRecordUIState()

    data class SourceTableState(
        var list: List<SourceTableItem>?,
        var savedSource: String?
    ) : PointRecordUIState()

    /**
     * Only heightOffset has a default; the other fields must be passed, even as null.
     */
    data class FixState(
        val longtitude: Double?,
        val latitude: Double?,
        val altitude: Double?,
        val posType: PosType?,
        val heightOffset: Float? = null,
        val north: Double?,
        val east: Double?,
        val height: Double?
    ) : PointRecordUIState()

    data class NtripConnectState(
        val state: NtripConnectionState
    ) : PointRecordUIState()
}
