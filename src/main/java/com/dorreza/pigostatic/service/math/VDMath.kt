/*
 * WGS84 geodetic helpers. Arrays hold x, y, z in metres for ECEF, or latitude and longitude in
 * radians plus height in metres for geodetic positions. ecef2pos and pos2ecef convert between the
 * two forms. dot and norm work on the first n elements and support baselineLen, which gives the
 * distance between two ECEF points.
 */
package com.dorreza.pigostatic.service.math

import kotlin.math.abs
import kotlin.math.atan
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

object VDMath {

    const val RE_WGS84 = 6.378137E06            /* earth semimajor axis (WGS84) (m) */
    const val FE_WGS84 = 0.0033528106647474805    /* earth flattening (WGS84) */
    const val D2R = 0.017453292519943295  /* deg to rad */
    const val R2D = 57.29577951308232  // rad to deg


    /**
     * Converts only elements 0 and 1 from degrees to radians, on a copy, and leaves element 2
     * unchanged. Example: [30.0, 60.0, 100.0] becomes about [0.5236, 1.0472, 100.0].
     */
    fun deg2radEcef(pos: Array<Double>): Array<Double> {
        val local_pos: Array<Double> = pos.copyOf()
        for(i in 0 until 2){
            local_pos[i] *= D2R
        }
        return local_pos
    }

    fun ecef2pos(pos:Array<Double>): Array<Double> {
        // Eccentricity squared, e² = f(2 − f) for FE_WGS84.
        val esq2 = 0.0066943799901413165;

        val zeta = pos[2];
        // x² + y², the squared distance from the spin axis.
        var pos2 = dot(pos,pos,2);


        var zk = 0.0
        var sinp = 0.0
        var rna = RE_WGS84
        var zkhat = zeta
        // Fixed-point iteration of z + N·e²·sin φ that stops when successive values differ by less
        // than 0.0001 m. When z is 0 the loop never runs, so rna stays RE_WGS84 and the height
        // becomes sqrt(x² + y²) − RE_WGS84.
        while (abs(zkhat-zk) >= 0.0001) {
            zk = zkhat;
            sinp = zk / sqrt(zk * zk + pos2);
            rna = RE_WGS84 / sqrt(1 - esq2 * sinp * sinp);
            zkhat = zeta + rna * esq2 * sinp;
        }
        val ret: Array<Double> = Array(3) { 0.0 }
        // On the axis, where pos2 ≤ 1e-12, latitude is set to ±π/2 by the sign of z and longitude
        // to 0.
        ret[0] = if (pos2 > 1e-12) atan(zkhat/sqrt(pos2)) else if (pos[2] > 0) Math.PI/2 else -Math.PI/2;
        ret[1] = if (pos2 > 1e-12) atan2(pos[1],pos[0]) else 0.0;
        ret[2] = sqrt(zkhat*zkhat + pos2) - rna;

        return ret
    }

    fun pos2ecef(pos:Array<Double>): Array<Double> {
        val sinp = sin(pos[0])
        val cosp = cos(pos[0])
        val sinl = sin(pos[1])
        val cosl = cos(pos[1])

        val e2 = 0.0066943799901413165;
        // Prime-vertical radius of curvature at this latitude.
        val v = RE_WGS84 / sqrt(1.0 - e2 * sinp * sinp );

        val ret: Array<Double> = Array(3) { 0.0 }
        ret[0] = (v + pos[2]) * cosp * cosl;
        ret[1] = (v + pos[2]) * cosp * sinl;
        ret[2] = (v * (1.0 - e2) + pos[2]) * sinp;

        return ret
    }

    /**
     * Sums the products of elements n−1 down to 0. It returns 0 when n is 0.
     */
    fun dot(a:Array<Double>, b:Array<Double>, n:Int):Double {
        var c = 0.0
        for (i in n-1 downTo 0)  {
            c += a[i] * b[i]
        }
        return c
    }
    fun norm(a: Array<Double>, n: Int): Double {
        return sqrt(dot(a, a, n))
    }


    fun baselineLen(rr:Array<Double>, rb:Array<Double>):Double {
        var dr: Array<Double> = Array(3) { 0.0 }
        // A zero-length vector for either position returns a baseline of 0 instead of a distance.
        if (norm(rr, 3) <= 0 || norm(rb, 3) <= 0){
            return 0.0
        }
        for (i in 0 until 3)
        {
            dr[i] = rr[i] - rb[i]
        }
        return norm(dr, 3)
    }

}
