/*
 * Turns a datum shift into Helmert transform parameters; the shift is given as translations,
 * rotations in arc seconds and a scale in ppm. calcToHelmertParams converts the rotations to
 * radians, builds a 3x3 rotation matrix from their sines and cosines, and returns it with the
 * translations and the scale factor. noRotation is set when all three rotations and the scale term
 * are exactly zero, and use is true for any nonzero flag.
 */
package com.dorreza.pigostatic.service.projections.calcModels

import android.util.Log
import com.dorreza.pigostatic.data.models.projections.ProjectionToWgs84
import kotlin.math.absoluteValue
import kotlin.math.cos
import kotlin.math.sin

/**
 * r00 to r22 form a 3x3 matrix, indexed by row then column.
 */
data class HelmertParams(
    val x:Double,
    val y:Double,
    val z:Double,
    val scale:Double,
    val noRotation:Boolean,
    val r00:Double,
    val r01:Double,
    val r02:Double,
    val r10:Double,
    val r11:Double,
    val r12:Double,
    val r20:Double,
    val r21:Double,
    val r22:Double,

    val use:Boolean
)

fun ProjectionToWgs84.calcToHelmertParams(): HelmertParams {
    // arc seconds to radians
    val rx = ex * 4.84813681109536e-06
    val ry = ey * 4.84813681109536e-06
    val rz = ez * 4.84813681109536e-06
    val m = k

    val zero = 0.0
    /**
     * The comparison is exact, so even tiny nonzero rotations or scale count as a real transform.
     */
    val isZero = rx.absoluteValue == zero && ry.absoluteValue == zero && rz.absoluteValue == zero && k.absoluteValue == zero

    val a = rx
    val b = ry
    val gamma = rz

    val cosA = cos(a)
    val sinA = sin(a)
    Log.d("TEST3", "$cosA $sinA")

    val cosB = cos(b)
    val sinB = sin(b)

    val cosG = cos(gamma)
    val sinG = sin(gamma)

    // rotz,  roty,  rotx
    val r11 = cosB * cosG
    val r12 = cosA * sinG + sinA * sinB * cosG
    val r13 = sinA * sinG - cosA * sinB * cosG

    val r21 = -cosB * sinG
    val r22 = cosA * cosG - sinA * sinB * sinG
    val r23 = sinA * cosG + cosA * sinB * sinG

    /**
     * The third row contains no gamma terms, so the z rotation only mixes the first two rows.
     */
    val r31 = sinB
    val r32 = -sinA * cosB
    val r33 = cosA * cosB

    // scale is given in ppm
    val scale = 1 + 0.000001 * m
    /**
     * For example, k = 2 gives a scale of 1.000002, and k = 0 gives exactly 1.
     */
    return HelmertParams(
        dx,
        dy,
        dz,
        scale,
        isZero,
        r11,
        r12,
        r13,
        r21,
        r22,
        r23,
        r31,
        r32,
        r33,
        flag != 0
    )
}
