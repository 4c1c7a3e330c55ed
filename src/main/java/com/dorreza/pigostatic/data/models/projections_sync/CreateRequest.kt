/*
 * Pairs a name with a ProjectionEntity as one create payload.
 */
package com.dorreza.pigostatic.data.models.projections_sync

import com.dorreza.pigostatic.data.models.entities.projections.ProjectionEntity

data class CreateRequest(
    val name: String,
    val data: ProjectionEntity
)
