/*
 * Turns a ProjectionFourParameter's nullable fields into one HorizontalCalibrateParams value of
 * origin, shifts, rotation, scale and use flag.
 */
package com.dorreza.pigostatic.service.projections.calcModels

import com.dorreza.pigostatic.data.models.projections.ProjectionFourParameter

data class HorizontalCalibrateParams (
    val northOrigin: Double,
    val eastOrigin: Double,
    val nShift: Double,
    val eShift: Double,
    val rotate: Double,
    val scale: Double,
    val use: Boolean
)

fun ProjectionFourParameter.calcToCalibrateParams(): HorizontalCalibrateParams {
    /**
     * Each null numeric field, scale included, becomes 0.0; x maps to north and y to east, and use
     * passes through unchanged.
     */
    return HorizontalCalibrateParams(
        northOrigin = x0 ?: 0.0,
        eastOrigin = y0 ?: 0.0,
        nShift = x1 ?: 0.0,
        eShift = y1 ?: 0.0,
        rotate = ro ?: 0.0,
        scale = scale ?: 0.0,
        use
    )
}
