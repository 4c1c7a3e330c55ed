/*
 * Pairs a status string with a nullable list of project items.
 */
package com.dorreza.pigostatic.data.models.pidt

data class OrtoProjectResponse(
    val status: String?,
    val projects: List<OrtoProjectItem>?
)
