/*
 * Carries PointItem records as a nullable list under the points key.
 */
package com.dorreza.pigostatic.data.models.points

data class PointsRequest(
    val points: List<PointItem>?
)
