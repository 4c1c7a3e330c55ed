package com.dorreza.pigostatic.service.projections.math

import com.dorreza.pigostatic.service.projections.outputModels.Lpz
import com.dorreza.pigostatic.service.projections.outputModels.Xyz
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.hypot
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * Geodetic (radians, height in metres) to and from earth-centred cartesian coordinates on an
 * ellipsoid with semi-major axis a and eccentricity squared es.
 */
object CoordinateSystemMath {

    private fun normalRadius(a: Double, es: Double, sinPhi: Double): Double =
        a / sqrt(1 - es * sinPhi * sinPhi)

    fun cartesian(geod: Lpz, a: Double, es: Double): Xyz {
        val sinPhi = sin(geod.phi)
        val cosPhi = cos(geod.phi)
        val n = normalRadius(a, es, sinPhi)
        return Xyz(
            (n + geod.z) * cosPhi * cos(geod.lam),
            (n + geod.z) * cosPhi * sin(geod.lam),
            (n * (1 - es) + geod.z) * sinPhi
        )
    }

    /**
     * Bowring's closed form; ra is 1/a, f the flattening, e2s the second eccentricity squared.
     */
    fun geodetic(xyz: Xyz, ra: Double, a: Double, f: Double, es: Double, e2s: Double): Lpz {
        val b = a * (1 - f)
        val p = hypot(xyz.x, xyz.y)
        val theta = atan2(xyz.z * ra, p * ra * (1 - f))
        val c = cos(theta)
        val s = sin(theta)
        val phi = atan2(xyz.z + e2s * b * s * s * s, p - es * a * c * c * c)
        val lam = atan2(xyz.y, xyz.x)
        val cosPhi = cos(phi)
        // Near the poles the height is taken along the axis, avoiding the division by cos(phi).
        val z = if (abs(cosPhi) < 1e-6) abs(xyz.z) - b
        else p / cosPhi - normalRadius(a, es, sin(phi))
        return Lpz(lam, phi, z)
    }
}
