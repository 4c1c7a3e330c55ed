/*
 * Wraps one non-null uuid string for a lookup by uuid.
 */
package com.dorreza.pigostatic.data.models.projections_sync

data class GetProjectionByUuidRequest(
    val uuid : String
)
