package com.dorreza.pigostatic.service.projections

import com.dorreza.pigostatic.service.projections.math.CoordinateSystemMath
import com.dorreza.pigostatic.service.projections.outputModels.Lpz
import com.dorreza.pigostatic.service.projections.outputModels.toRad
import org.junit.Assert.assertEquals
import org.junit.Test

class CoordinateSystemMathTest {

    @Test
    fun geodeticToCartesianAndBack() {
        val a = 6378137.0
        val f = 1 / 298.257223563
        val es = (2 - f) * f
        val e2s = es / (1 - es)
        val xyz = CoordinateSystemMath.cartesian(Lpz(51.4, 35.7, 1200.0).toRad(), a, es)
        // (N + h) cos φ cos λ, (N + h) cos φ sin λ, (N (1 - e²) + h) sin φ worked out by hand in a script
        assertEquals(3235731.6995, xyz.x, 1e-3)
        assertEquals(4053331.0911, xyz.y, 1e-3)
        assertEquals(3701911.1854, xyz.z, 1e-3)

        val back = CoordinateSystemMath.geodetic(xyz, 1 / a, a, f, es, e2s)
        assertEquals(Math.toRadians(51.4), back.lam, 1e-12)
        assertEquals(Math.toRadians(35.7), back.phi, 1e-12)
        assertEquals(1200.0, back.z, 1e-6)
    }
}
