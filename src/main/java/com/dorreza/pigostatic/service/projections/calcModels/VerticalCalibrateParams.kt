package com.dorreza.pigostatic.service.projections.calcModels

/**
 * As a data class, its equality, hashCode and copy() cover all six fields, use included.
 */
data class VerticalCalibrateParams( val A0:Double, val A1:Double, val A2:Double, val x0:Double, val y0:Double, val use:Boolean )
