/*
 * Carries one Boolean, trashed, as the only parameter of a list request.
 */
package com.dorreza.pigostatic.data.models.projections_sync

data class GetListRequest(
    val trashed : Boolean
)
