/*
 * Holds projection parameters as one value; its four DoubleArray fields compare by reference in
 * the generated equals and hashCode.
 */
package com.dorreza.pigostatic.service.projections.calcModels

data class TransmerkatorParams(
    val x0: Double,
    val y0: Double,
    val z0: Double,
    val ra: Double,
    val usedLam0: Double,
    val usedPhi0: Double,
    val cgb: DoubleArray,
    val cbg: DoubleArray,
    val utg: DoubleArray,
    val gtu: DoubleArray,
    val qn: Double,
    val Z: Double,
    val zb: Double
)
