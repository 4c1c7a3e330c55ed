package com.dorreza.pigostatic.service.projections.math

import kotlin.math.cos
import kotlin.math.sin

/**
 * Series evaluations of the transverse Mercator projection (Krüger series in the third
 * flattening). The coefficient arrays hold the term of sin(2kx) at index k - 1.
 */
object MathCommon {

    /**
     * Converts between geodetic and conformal (Gaussian) latitude: b + sum p[k] * sin(2(k+1)b),
     * summed with Clenshaw's recurrence.
     */
    fun gatg(p: DoubleArray, b: Double, cos2b: Double, sin2b: Double): Double {
        val twoCos2b = 2 * cos2b
        var h1 = p[p.size - 1]
        var h = h1
        var h2 = 0.0
        for (i in p.size - 2 downTo 0) {
            h = -h2 + twoCos2b * h1 + p[i]
            h2 = h1
            h1 = h
        }
        return b + h * sin2b
    }

    /**
     * Real Clenshaw summation: sum a[k] * sin((k+1) * argR).
     */
    fun clens(a: DoubleArray, argR: Double): Double {
        val r = 2 * cos(argR)
        var hr = a[a.size - 1]
        var hr1 = 0.0
        for (i in a.size - 2 downTo 0) {
            val hr2 = hr1
            hr1 = hr
            hr = -hr2 + r * hr1 + a[i]
        }
        return sin(argR) * hr
    }

    /**
     * Complex Clenshaw summation: sum a[k] * sin((k+1) * (R + iI)), given sin/cos of R and
     * sinh/cosh of I. Returns the real part first, then the imaginary part.
     */
    fun clenS(
        a: DoubleArray,
        sinR: Double,
        cosR: Double,
        sinhI: Double,
        coshI: Double
    ): Pair<Double, Double> {
        val r = 2 * cosR * coshI
        val i = -2 * sinR * sinhI
        var hr = a[a.size - 1]
        var hi = 0.0
        var hr1 = 0.0
        var hi1 = 0.0
        for (k in a.size - 2 downTo 0) {
            val hr2 = hr1
            val hi2 = hi1
            hr1 = hr
            hi1 = hi
            hr = -hr2 + r * hr1 - i * hi1 + a[k]
            hi = -hi2 + i * hr1 + r * hi1
        }
        val sr = sinR * coshI
        val si = cosR * sinhI
        return Pair(sr * hr - si * hi, sr * hi + si * hr)
    }
}
