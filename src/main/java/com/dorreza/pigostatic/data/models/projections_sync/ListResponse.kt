/*
 * Holds a non-null status and a list of ProjectionResponseItem, where the list itself may be null
 * rather than empty.
 */
package com.dorreza.pigostatic.data.models.projections_sync

data class ListResponse(
    val status: String,
    val items: List<ProjectionResponseItem>?
)
