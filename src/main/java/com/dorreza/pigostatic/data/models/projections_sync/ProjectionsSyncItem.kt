/*
 * Pairs a ProjectionEntity with the id and name it is filed under, for use in sync batches.
 */
package com.dorreza.pigostatic.data.models.projections_sync

import com.dorreza.pigostatic.data.models.entities.projections.ProjectionEntity

data class ProjectionsSyncItem(
    val id: Long,
    val name: String,
    val data: ProjectionEntity
)
