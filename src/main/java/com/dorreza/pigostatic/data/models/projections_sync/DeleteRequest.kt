/*
 * Holds a single id, which may be null, as a delete payload.
 */
package com.dorreza.pigostatic.data.models.projections_sync

data class DeleteRequest(
    val id : Long?
)
