/*
 * Immutable holder of coefficients a0, a1, a2, origin x0, y0 and a use flag.
 */
package com.dorreza.pigostatic.service.projections.calcModels

data class VerticalCalibrateParams( val a0:Double, val a1:Double, val a2:Double, val x0:Double, val y0:Double, val use:Boolean )
