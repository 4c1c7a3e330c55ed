/*
 * Derives an ellipsoid's auxiliary constants from its semi-major axis and inverse flattening.
 * calcToEllipsoidParams computes the flattening and squared eccentricity first, then the angular
 * eccentricity alpha. The second and third eccentricities, the third flattening and the semi-minor
 * axis all follow from alpha. The results are packed by position into EllipsoidParams, with k0
 * fixed at 1.0.
 */
package com.dorreza.pigostatic.service.projections.calcModels

import com.dorreza.pigostatic.data.models.projections.ProjectionEllipsoid

data class EllipsoidParams(
        var a:Double,               // Semimajor axis.
    val k0:Double,              // Scale at natural origin

    var es:Double,              // Eccentricity squared
        var e:Double,               // Eccentricity
        var alpha:Double,           // Angular eccentricity: asin(e)

    var e2:Double,              // Second eccentricity e'
        var e2s:Double,             // e'^2

        var e3:Double,              // Third eccentricity e''

        var f:Double,               // Flattening = 1 - sqrt(1 - es)
    var rf:Double,              // Reciprocal flattening = 1/f

    var n:Double,               // (a - b) / (a + b)                       third flattening.
        var rn:Double,              // 1 / n

    var b:Double,               // Semiminor axis
        var rb:Double,              // 1 / b

    var ra:Double,              // 1 / a
        var one_es:Double
)

fun ProjectionEllipsoid.calcToEllipsoidParams():EllipsoidParams {
    val f = 1.0 / this.invFlattening;
    /**
     * es = 2f − f², so f = 1/298.257223563 gives es ≈ 0.00669438.
     */
    val es = (2 - f) * f;
    val a = this.semiMajorAxis
    val e = Math.sqrt(es);
    val alpha = Math.asin(e);
    val e2 = Math.tan(alpha);
    val e2s = e2 * e2;
    var e3= 0.0

    if (alpha != 0.0) {
        e3 = Math.sin( alpha ) / Math.sqrt( 2 - Math.sin(alpha) * Math.sin(alpha) );
    }

    var ff = f
    ff = if (ff == 0.0) 1.0 - Math.cos(alpha) else ff

    /**
     * A zero flattening gives Double.MAX_VALUE as the reciprocal instead of dividing by zero.
     */
    val rf = if (ff != 0.0) 1.0 / ff else Double.MAX_VALUE
    val f2 = if (Math.cos(alpha) != 0.0) 1.0 / Math.cos(alpha) - 1 else 0.0

    val invF2 = if (f2 !=0.0) 1 / f2 else 0.0
    /**
     * tan²(alpha/2) = (1 − cos alpha)/(1 + cos alpha), which equals (a − b)/(a + b) because b/a =
     * sqrt(1 − es) = cos alpha.
     */
    val n = Math.pow(Math.tan(alpha / 2.0), 2.0)

    /**
     * A sphere gives n = 0, so the reciprocal falls back to Double.MAX_VALUE.
     */
    val rn = if (n != 0.0) 1.0 / n else Double.MAX_VALUE
    val b = (1 - ff) * a
    val rb = 1.0 / b
    val ra = 1.0 / a
    val oneEs = 1.0 - es
    val invOneEs = 1.0 / oneEs

    /**
     * The arguments are positional and must match the field order of EllipsoidParams.
     */
    return EllipsoidParams( a,1.0,es,e,alpha,e2,e2s,e3,ff,rf,n,rn,b,rb,ra,oneEs);
}
