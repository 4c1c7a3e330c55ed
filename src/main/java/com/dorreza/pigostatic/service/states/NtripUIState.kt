/*
 * Models the states an NTRIP view can be in as a sealed hierarchy, so a Kotlin when over
 * NtripUIState can cover every subtype exhaustively. Each subtype carries only the data for its
 * own case, from caster settings to a fix point or an error message.
 */
package com.dorreza.pigostatic.service.states

import com.dorreza.pigostatic.data.models.service.ntrip.ntrip.NtripMode
import com.dorreza.pigostatic.service.ntrip.NtripConnectionState
import com.dorreza.pigostatic.service.ntrip.NtripSourceTableFetcher

sealed class NtripUIState {
    data class SourceTableState(var list: NtripSourceTableFetcher.SourcetableData, var savedSource: String?) : NtripUIState()
    data class CasterState(var host: String? = null, var port: Int? = null, var login: String? = null, var password: String? = null, var mountpoint: String? = null) : NtripUIState()
    /**
     * Carries two NtripMode values side by side; only staticMode can be reassigned after
     * construction.
     */
    data class NtripModeState(var staticMode : NtripMode, val ntripMode: NtripMode) : NtripUIState()
    data class NtripConnectState(val state: NtripConnectionState) : NtripUIState()
    data class FileState(
        var name: String? = "",
        var length: Long? = null,
        var time: Long? = null
    ) : NtripUIState()
    /**
     * Holds geographic and projected coordinates together, all nullable; projectionId falls back
     * to -1 when not given.
     */
    data class NtripFixState(
        var pointName: String?,
        var isAuto: Boolean,
        var latitude: Double?,
        var longtitude: Double?,
        var altitude: Double?,
        var east: Double?,
        var north: Double?,
        var height: Double?,
        var isProjection: Boolean?,
        var projectionId: Long = -1,
    ) : NtripUIState()
    data class DataErrorState(val error: String) : NtripUIState()
}
