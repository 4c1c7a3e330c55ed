package com.dorreza.pigostatic.service.projections.calcModels

/**
 * R00 to R22 form a 3x3 matrix, indexed by row then column.
 */
data class HelmertParams(
    val x:Double,
    val y:Double,
    val z:Double,
    val scale:Double,
    val noRotation:Boolean,
    val R00:Double,
    val R01:Double,
    val R02:Double,
    val R10:Double,
    val R11:Double,
    val R12:Double,
    val R20:Double,
    val R21:Double,
    val R22:Double,

    val use:Boolean
)
