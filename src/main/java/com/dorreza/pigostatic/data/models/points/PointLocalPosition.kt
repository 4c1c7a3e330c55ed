/*
 * Groups nullable north, east and height values, with no Gson key annotations.
 */
package com.dorreza.pigostatic.data.models.points

data class PointLocalPosition(
    val north: Double?,
    val east: Double?,
    val height: Double?
)
