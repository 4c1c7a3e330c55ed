/*
 * Holds a sync reply's status and item list, and either may be null, so readers must check both.
 */
package com.dorreza.pigostatic.data.models.projections_sync

data class SyncResponse(
    val status: String?,
    val items: MutableList<ProjectionResponseItem>?,
)
