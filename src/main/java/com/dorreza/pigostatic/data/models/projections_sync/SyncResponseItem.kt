/*
 * Describes one projection record, with every field nullable; the timestamps deletedAt, createdAt,
 * updatedAt, edit_at and sync_at stay raw strings and are not parsed here.
 */
package com.dorreza.pigostatic.data.models.projections_sync

import com.dorreza.pigostatic.data.models.entities.projections.ProjectionEntity

data class SyncResponseItem(
    val id: Long?,
    val name: String?,
    val data: ProjectionEntity?,
    val deletedAt: String?,
    val createdAt: String?,
    val updatedAt: String?,
    val uuid: String?,
    val device: String?,
    val version: Long?,
    val edit_at: String?,
    val sync_at: String?
)
