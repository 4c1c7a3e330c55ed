/*
 * Holds one caster's connection settings: host, port, optional login and password, an optional
 * mount point and an isGga flag defaulting to false.
 */
package com.dorreza.pigostatic.data.models.entities.caster

data class CasterEntity(

    val id: Long = 0,

    val host: String,

    val port: Int,

    val login: String?,

    val password: String?,

    val mountPoint: String? = null,

    val isGga: Boolean? = false
)
