/*
 * Pairs a nullable Int with a nullable list of base items; it isn't Parcelable.
 */
package com.dorreza.pigostatic.data.models.pidt_base

data class PidtBaseModel(
    val clientsGlobal: Int?,
    val data: List<PidtBaseItem>?
)
