/*
 * Carries one nullable project id, with no Gson field renaming.
 */
package com.dorreza.pigostatic.data.models.pidt

data class OrtoProjectRequest(
    val id: Long?
)
