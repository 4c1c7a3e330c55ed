/*
 * Carries a status string and a nullable list of PointItem records.
 */
package com.dorreza.pigostatic.data.models.points

data class PointsResponse(
    val status: String?,
    val points: List<PointItem>?
)
