/*
 * Builds a TransmerkatorParams from the item's named parameters and the ellipsoid's n. Origin
 * angles are turned into radians, and four six-term coefficient arrays are filled as polynomials
 * in n. The arrays and the scale term Qn then go to MathCommon.gatg and MathCommon.clens to derive
 * Z and Zb, so every coefficient must be set before those two calls.
 */
package com.dorreza.pigostatic.service.projections.calcModels

import com.dorreza.pigostatic.data.models.projections.ProjectionItem
import com.dorreza.pigostatic.service.projections.math.MathCommon
import kotlin.math.cos
import kotlin.math.sin

fun ProjectionItem.calcToTransmerkatorParams( ellipsoidParams: EllipsoidParams ) : TransmerkatorParams {
    // Each value is looked up by exact name, and the first match wins; a null parameters list or a
    // missing name yields 0.0, scale_factor included.
    val latOfOrigin = parameters?.find { it.name == "latitude_of_origin" }?.value ?: 0.0
    val longOfOrigin = parameters?.find { it.name == "longitude_of_origin" }?.value ?: 0.0
    val eastingOfOrigin = parameters?.find { it.name == "false_easting" }?.value ?: 0.0
    val northingOfOrigin = parameters?.find { it.name == "false_northing" }?.value ?: 0.0
    val heightOfOrigin = parameters?.find { it.name == "projection_height" }?.value ?: 0.0
    val scaleFactor = parameters?.find { it.name == "scale_factor" }?.value ?: 0.0

    val x0 : Double = eastingOfOrigin
    val y0 : Double = northingOfOrigin
    val z0 : Double = heightOfOrigin
    val ra : Double = ellipsoidParams.ra
    // degrees to radians
    val lam0 : Double  = longOfOrigin * 0.017453292519943295
    val phi0 : Double  = latOfOrigin * 0.017453292519943295

    val n = ellipsoidParams.n
    // Four zeroed arrays of six slots; every slot is overwritten below, and index k always holds a
    // term of order n^(k+1).
    val counts : List<DoubleArray> = listOf(
        DoubleArray(6) { 0.0 }, //cgb
        DoubleArray(6) { 0.0 },
        DoubleArray(6) { 0.0 },
        DoubleArray(6) { 0.0 },
    )
    // These names alias the list's arrays, so writing cgb[i] fills counts[0].
    val cgb = counts[0]
    val cbg = counts[1]
    val utg = counts[2]
    val gtu = counts[3]

    // Each coefficient is a power series in n cut off at n^6 and evaluated in Horner form; the
    // trailing comment lists its fractions in ascending powers.
    cgb[0] = n * (2.0
            + n * (-2.0 / 3.0
            + n * (-2.0
            + n * (116.0 / 45.0
            + n * (26.0 / 45.0
            + n * (-2854.0 / 675.0)))))) //  2, -2/3, -2, 116/45, 26/45, -2854/675
    cbg[0] = n * (-2.0
            + n * (2.0 / 3.0
            + n * (4.0 / 3.0
            + n * (-82.0 / 45.0
            + n * (32.0 / 45.0
            + n * (4642.0 / 4725.0)))))) // -2, 2/3, 4/3, -82/45, 32/45
    // np through np6 hold n^2 to n^6, so each higher index carries one more power of n; with n =
    // 0.001, cgb[5] is about 27.011e-18.
    val np = n * n
    cgb[1] = np * (7.0 / 3.0
            + n * (-8.0 / 5.0
            + n * (-227.0 / 45.0
            + n * (2704.0 / 315.0
            + n * (2323.0 / 945.0)))))  // 7/3, -8/5, -227/45, 2704/315, 2323/945
    cbg[1] = np *( 5.0 / 3.0
            + n * (-16.0 / 15.0
            + n * (-13.0 / 9.0
            + n * (904.0 / 315.0
            + n * (-1522.0 / 945.0))))) // 5/3, -16/15, -13/9, 904/315, -1522/945
    val np3 = np * n
    cgb[2] = np3 * (56.0 / 15.0
            + n * (-136.0 / 35.0
            + n * (-1262.0 / 105.0
            + n * (73814.0 / 2835))))  // 56/15, -136/35, -1262/105, 73814/2835
    cbg[2] = np3 * (-26.0 / 15.0
            + n * (34.0 / 21.0
            + n * (8.0 / 5.0
            + n * (-12686.0 / 2835.0))))// -26/15, 34/21, 8/5, -12686/2835
    val np4 = np3 * n
    cgb[3] = np4 * (4279.0 / 630.0
            + n *(-332.0 / 35.0
            + n * (-399572.0 / 14175.0)))    // 4279/630, -332/35, -399572/14175
    cbg[3] = np4 * (1237.0 / 630.0
            + n * (-12.0 / 5.0
            + n * (-24832.0 / 14175.0)))    // 1237/630, -12/5, -24832/14175
    val np5 = np4 * n
    // The Int numerators are divided by a Double literal and promoted to Double, so no integer
    // division truncates these fractions.
    cgb[4] = np5 * (4174 / 315.0
            + n * (-144838 / 6237.0))   // 4174/315, -144838/6237
    cbg[4] = np5 * (-734 / 315.0
            + n * (109598 / 31185.0))   // -734/315, 109598 / 31185
    val np6 = np5 * n
    cgb[5] = np6 * (601676.0 / 22275.0) // 601676/22275
    cbg[5] = np6 * (444337.0 / 155925.0)  //444337/155925

    // Equals scaleFactor / (1 + n) * (1 + n^2/4 + n^4/64 + n^6/256); with n = 0 it is just the
    // scale factor, e.g. 0.9996.
    val Qn  = scaleFactor / (1 + n) * (1.0 + n * n * (0.25 + n * n * (1.0 / 64.0 + n * n / 256.0)))

    utg[0] = n * (-0.5
            + n * (2.0 / 3.0
            + n * (-37.0 / 96.0
            + n * (1.0 / 360.0
            + n * (81.0 / 512.0
            + n * (-96199.0 / 604800.0)))))) // -1/2, 2/3, -37/96, 1/360, 81/512, -96199/604800

    gtu[0] = n * (0.5
            + n * (-2.0 / 3.0
            + n * (5.0 / 16.0
            + n * (41.0 / 180.0
            + n * (-127.0 / 288.0
            + n * (7891.0 / 37800.0)))))) // 1/2, -2/3, 5/16, 41/180, -127/288, 7891/37800

    utg[1] = np * (-1.0 / 48.0
            + n * (-1.0 / 15.0
            + n * (437.0 / 1440.0
            + n * (-46.0 / 105.0
            + n * (1118711.0 / 3870720.0))))) // -1/48, -1/15, 437/1440, -46/105, 1118711/3870720
    gtu[1] = np * (13.0 / 48.0
            + n * (-3.0 / 5.0
            + n * (557.0 / 1440.0
            + n * (281.0 / 630.0
            + n * (-1983433.0 / 1935360.0))))) // 13/48, -3/5, 557/1440, 281/630, -1983433/1935360

    utg[2] = np3 * (-17.0 / 480.0
            + n * (37.0 / 840.0
            + n * (209.0 / 4480.0
            + n * (-5569.0 / 90720.0)))) // -17/480, 37/840, 209/4480, -5569/90720
    gtu[2] = np3 * (61.0 / 240.0
            + n * (-103.0 / 140.0
            + n * (15061.0 / 26880.0
            + n * (167603.0 / 181440.0)))) // 61/240, -103/140, 15061/26880, 167603/181440

    utg[3] = np4 * (-4397.0 / 161280.0
            + n * (11.0 / 504.0
            + n * (830251.0 / 7257600.0))) // -4397/161280, 11/504, 830251/7257600
    gtu[3] = np4 * (49561.0 / 161280.0
            + n * (-179.0 / 168.0
            + n * (6601661.0 / 7257600.0))) // 49561/161280, -179/168, 6601661/7257600

    utg[4] = np5 * (-4583.0 / 161280.0
            + n * (108847.0 / 3991680.0)) // -4583/161280, 108847/3991680
    gtu[4] = np5 * (34729.0 / 80640.0
            + n * (-3418889.0 / 1995840.0)) // 34729/80640, -3418889/1995840

    utg[5] = np6 * (-20648693.0 / 638668800.0) // -20648693/638668800
    gtu[5] = np6 * (212378941.0 / 319334400.0) // 212378941/319334400

    // Needs cbg fully filled, because gatg receives it together with phi0 and the cosine and sine
    // of 2*phi0.
    val Z = MathCommon.gatg(cbg, phi0,  cos(2 * phi0),  sin(2 * phi0))
    // Depends on Z, Qn and the finished gtu block, which clens evaluates at 2*Z before the sum is
    // scaled by -Qn.
    val Zb = -Qn * ( Z + MathCommon.clens(gtu, 2 * Z) )

    // Arguments are positional, so their order must match the constructor's.
    return TransmerkatorParams(x0, y0, z0, ra, lam0, phi0, cgb, cbg, utg, gtu, Qn, Z, Zb )

}
