/*
 * Holds a status and a message, both nullable, so either may be absent.
 */
package com.dorreza.pigostatic.data.models.projections_sync

data class DeleteResponse(
    val status: String?,
    val message: String?
)
