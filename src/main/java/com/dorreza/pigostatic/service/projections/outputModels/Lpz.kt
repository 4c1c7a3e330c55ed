/*
 * Holds mutable lam, phi and z doubles; LpzKt converts lam and phi between units.
 */
package com.dorreza.pigostatic.service.projections.outputModels

data class Lpz(var lam:Double, var phi:Double, var z: Double)
