package com.dorreza.pigostatic.service.math

import org.junit.Assert.assertEquals
import org.junit.Test

class VDMathTest {

    // The caster list's distance to a base, as NtripGetConnection works it out from two positions in degrees
    private fun distanceKm(a: Array<Double>, b: Array<Double>) =
        VDMath.baselineLen(VDMath.pos2ecef(VDMath.deg2radEcef(a)), VDMath.pos2ecef(VDMath.deg2radEcef(b))) * 0.001

    @Test
    fun baseDistanceIsTheChordBetweenTheTwoPositions() {
        // one degree apart on the equator: 2 a sin(0.5°) = 111.31808 km
        assertEquals(111.31808, distanceKm(arrayOf(0.0, 0.0, 0.0), arrayOf(0.0, 1.0, 0.0)), 1e-5)
        // a height difference alone is a vertical baseline
        assertEquals(0.25, distanceKm(arrayOf(45.0, 30.0, 100.0), arrayOf(45.0, 30.0, 350.0)), 1e-9)
    }

    @Test
    fun ecefBackToLatitudeLongitudeHeight() {
        // the north pole lies at z = b = a (1 - f) = 6356752.3142 m
        val pole = VDMath.ecef2pos(arrayOf(0.0, 0.0, 6356752.3142 + 10.0))
        assertEquals(90.0, pole[0] * VDMath.R2D, 1e-9)
        assertEquals(10.0, pole[2], 1e-3)

        val pos = VDMath.ecef2pos(VDMath.pos2ecef(VDMath.deg2radEcef(arrayOf(52.5, 13.4, 45.0))))
        assertEquals(52.5, pos[0] * VDMath.R2D, 1e-8)
        assertEquals(13.4, pos[1] * VDMath.R2D, 1e-8)
        assertEquals(45.0, pos[2], 1e-3)
    }
}
