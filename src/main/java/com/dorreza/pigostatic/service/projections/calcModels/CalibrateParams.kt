/*
 * Combines a four-parameter transformation and a polynomial fitting record into one immutable
 * value. calcToCalibrateParams copies their fields by position and uses 0.0 for any missing
 * four-parameter value or any missing a0, a1 or a2.
 */
package com.dorreza.pigostatic.service.projections.calcModels

import com.dorreza.pigostatic.data.models.projections.ProjectionFittingParameter
import com.dorreza.pigostatic.data.models.projections.ProjectionFourParameter

data class CalibrateParams(
    val northOrigin:Double,
    val eastOrigin:Double,
    val nShift:Double,
    val eShift:Double,
    val rotate:Double,
    val scale:Double,
    val A0:Double,
    val A1:Double,
    val A2:Double,
    val x0:Double,
    val y0:Double,
)

fun calcToCalibrateParams(fittingParameter:ProjectionFittingParameter, fourParameter:ProjectionFourParameter):CalibrateParams {
    /**
     * The arguments follow constructor order: x0 and y0 become the north and east origin, x1 and
     * y1 the north and east shift, and the fitting x0 and y0 pass through unchanged.
     */
    return CalibrateParams(
        fourParameter.x0 ?:0.0,
        fourParameter.y0 ?:0.0,
        fourParameter.x1 ?:0.0,
        fourParameter.y1 ?:0.0,
        fourParameter.ro ?:0.0,
        fourParameter.scale ?:0.0,
        fittingParameter.a0 ?:0.0,
        fittingParameter.a1 ?:0.0,
        fittingParameter.a2 ?:0.0,
        fittingParameter.x0 ,
        fittingParameter.y0,
    )
}
