/*
 * Carries a projection update where id and name may be null but data is always required.
 */
package com.dorreza.pigostatic.data.models.projections_sync

import com.dorreza.pigostatic.data.models.entities.projections.ProjectionEntity

data class UpdateRequest(
    val id: Long?,
    val name: String?,
    val data: ProjectionEntity)
