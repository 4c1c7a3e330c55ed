/*
 * Converts an Lpz's lam and phi between radians and degrees in place, leaving z unchanged.
 */
@file:JvmName("LpzKt")

package com.dorreza.pigostatic.service.projections.outputModels

/**
 * Mutates and returns the same instance; for example, phi π/2 becomes 90.0.
 */
fun Lpz.toDeg() : Lpz = apply {
    this.lam = lam.times(180.0.div(Math.PI))
    this.phi = phi.times(180.0.div(Math.PI))
}

fun Lpz.toRad() : Lpz= apply {
    this.lam = lam.times(Math.PI.div(180.0))
    this.phi = phi.times(Math.PI.div(180.0))
}
