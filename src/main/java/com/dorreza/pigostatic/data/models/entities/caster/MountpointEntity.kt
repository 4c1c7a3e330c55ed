/*
 * Names a mountpoint that belongs to a caster through casterId, with mutable source latitude,
 * longitude and altitude that start out null.
 */
package com.dorreza.pigostatic.data.models.entities.caster

data class MountpointEntity(

    val id: Long = 0,

    val name: String,

    val casterId: Long,

    var sourceLat: Double? = null,

    var sourceLon: Double? = null,

    var sourceAlt: Double? = null,
)
