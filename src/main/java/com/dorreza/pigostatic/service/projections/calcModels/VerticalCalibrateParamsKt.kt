/*
 * Maps a fitting parameter to VerticalCalibrateParams, turning each null coefficient a0, a1 or a2
 * into 0.0.
 */
package com.dorreza.pigostatic.service.projections.calcModels

import com.dorreza.pigostatic.data.models.projections.ProjectionFittingParameter

fun ProjectionFittingParameter.calcToCalibrateParams(): VerticalCalibrateParams {

    return VerticalCalibrateParams( a0 ?: 0.0, a1 ?: 0.0, a2 ?: 0.0, x0, y0, use )
}
