/*
 * Wraps one non-null Long id for a lookup by numeric id.
 */
package com.dorreza.pigostatic.data.models.projections_sync

data class GetProjectionByIdRequest(
    val id : Long
)
