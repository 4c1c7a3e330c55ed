/*
 * Batches ProjectionsSyncItem entries into one mutable list under the projs field.
 */
package com.dorreza.pigostatic.data.models.projections_sync

data class SyncRequest(
                  val projs: MutableList<ProjectionsSyncItem>
)
