/*
 * Converts positions between geodetic coordinates (latitude, longitude and height in degrees) and
 * a transverse Mercator grid. The conversion can add a Helmert datum shift, geoid heights, and
 * horizontal and vertical grid calibrations. The init overloads turn a projection model into
 * precomputed parameter objects held in mutable fields. fromWgs84ToTm and fromTmToWgs84 then chain
 * the step methods in opposite orders, each skipping a step whose parameters are null or not in
 * use. A step method whose parameters are null returns a Double.MAX_VALUE-filled result rather
 * than throwing.
 */
package unnamed

import com.google.gson.Gson
import com.dorreza.pigostatic.data.models.parser.cnb.CnbMessage42
import com.dorreza.pigostatic.data.models.entities.projections.ProjectionEntity
import com.dorreza.pigostatic.data.models.projections.ProjectionEgmModel
import com.dorreza.pigostatic.data.models.projections.ProjectionEllipsoid
import com.dorreza.pigostatic.data.models.projections.ProjectionFittingParameter
import com.dorreza.pigostatic.data.models.projections.ProjectionFourParameter
import com.dorreza.pigostatic.data.models.projections.ProjectionItem
import com.dorreza.pigostatic.data.models.projections.ProjectionModel
import com.dorreza.pigostatic.data.models.projections.ProjectionToWgs84
import com.dorreza.pigostatic.service.projections.calcModels.EllipsoidParams
import com.dorreza.pigostatic.service.projections.calcModels.calcToEllipsoidParams
import com.dorreza.pigostatic.service.projections.calcModels.HelmertParams
import com.dorreza.pigostatic.service.projections.calcModels.calcToHelmertParams
import com.dorreza.pigostatic.service.projections.calcModels.HorizontalCalibrateParams
import com.dorreza.pigostatic.service.projections.calcModels.calcToCalibrateParams
import com.dorreza.pigostatic.service.projections.calcModels.TransmerkatorParams
import com.dorreza.pigostatic.service.projections.calcModels.calcToTransmerkatorParams
import com.dorreza.pigostatic.service.projections.calcModels.VerticalCalibrateParams
import com.dorreza.pigostatic.service.projections.geoid.GeoidParams
import com.dorreza.pigostatic.service.projections.math.CoordinateSystemMath
import com.dorreza.pigostatic.service.projections.math.MathCommon
import com.dorreza.pigostatic.service.projections.outputModels.ENH
import com.dorreza.pigostatic.service.projections.outputModels.Lpz
import com.dorreza.pigostatic.service.projections.outputModels.toDeg
import com.dorreza.pigostatic.service.projections.outputModels.toRad
import com.dorreza.pigostatic.service.projections.outputModels.Xyz

import kotlin.math.absoluteValue
import kotlin.math.asinh
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.exp
import kotlin.math.hypot
import kotlin.math.sin
import kotlin.math.sinh

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class CoordinateSystems {
    /**
     * Set to true only at the end of the seven-argument init; while false, fromWgs84ToTm returns
     * its input unprojected.
     */
    var isInited: Boolean = false
    var sourceEllipsoid: EllipsoidParams? = null
    var targetEllipsoid: EllipsoidParams? = null
    var helmertParams: HelmertParams? = null
    var transmerkatorParams: TransmerkatorParams? = null
    var verticalCalibrateParams: VerticalCalibrateParams? = null
    var horizontalCalibrateParams: HorizontalCalibrateParams? = null
    var geoidParams: GeoidParams? = null
    val coroutineScope = CoroutineScope(Dispatchers.IO)

    fun init(projectionEntity: ProjectionEntity?) {
        // A null entity leaves every field, including isInited, as it was.
        if (projectionEntity == null) return
        // The entity's data string is parsed as JSON into a ProjectionModel, whose parts are
        // passed to the full init.
        val projectionModel = Gson().fromJson(projectionEntity.data, ProjectionModel::class.java)
        init(
            projectionModel.datum.sourceEllipsoid,
            projectionModel.datum.ellipsoid,
            projectionModel.datum.toWgs84,
            projectionModel.projection,
            projectionModel.fittingParameter,
            projectionModel.fourParameter,
            projectionModel.egmModel
        )
    }

    fun init(projectionModel: ProjectionModel) {
        init(
            projectionModel.datum.sourceEllipsoid,
            projectionModel.datum.ellipsoid,
            projectionModel.datum.toWgs84,
            projectionModel.projection,
            projectionModel.fittingParameter,
            projectionModel.fourParameter,
            projectionModel.egmModel
        )
    }

    /**
     * Builds every parameter object from the model parts; conversions rely on these fields, so any
     * change here affects both directions.
     */
    fun init(
        sourceEllipsoid: ProjectionEllipsoid,
        targetEllipsoid: ProjectionEllipsoid,
        helmertData: ProjectionToWgs84,
        projectionItem: ProjectionItem,
        projectionFittingParameter: ProjectionFittingParameter,
        projectionFourParameter: ProjectionFourParameter,
        projectionEgmModel: ProjectionEgmModel,
    ) {

        // Cleared first, so an init that returns early leaves the converter marked not inited,
        // even though fields assigned before that point keep their new values.
        isInited = false
        this.sourceEllipsoid = sourceEllipsoid.calcToEllipsoidParams()
        this.targetEllipsoid = targetEllipsoid.calcToEllipsoidParams()

        helmertParams = helmertData.calcToHelmertParams()
        // The projection is computed on the target ellipsoid; if that is null, init returns here
        // with transmerkatorParams and later fields untouched.
        transmerkatorParams = projectionItem.calcToTransmerkatorParams(
            this.targetEllipsoid ?: return
        )
        verticalCalibrateParams = projectionFittingParameter.calcToCalibrateParams()
        horizontalCalibrateParams = projectionFourParameter.calcToCalibrateParams()

        // A fresh GeoidParams replaces the old one on each init, with its use flag copied from the
        // model.
        geoidParams = GeoidParams().apply {
            use = projectionEgmModel.useModel
        }

        if (projectionEgmModel.useModel) {
            // A null egm file path ends init before isInited is set, so forward conversion then
            // falls back to unprojected output.
            val isGeoidOpened = geoidParams?.openFile(projectionEgmModel.egmFullFile ?: return)
            // Writes the open result back into the caller's model, so a failed open also switches
            // geoid use off there.
            projectionEgmModel.useModel = isGeoidOpened == true
            geoidParams?.use = isGeoidOpened == true
        }


        isInited = true
    }

    /**
     * Undoes fromWgs84ToTm in reverse order: vertical decalibration, horizontal decalibration,
     * inverse projection, target geodetic to ECEF, reverse Helmert, ECEF to source geodetic, then
     * geoid. Input is grid metres; the result is in degrees.
     */
    fun fromTmToWgs84(north: Double, east: Double, height: Double): Lpz {
        var enh = ENH(north, east, height)

        //enh or xyz
        //если включена вертикальная калибровка - значит из enh

        if (verticalCalibrateParams != null && verticalCalibrateParams!!.use) {
            // Vertical calibration is applied last going forward, so it is removed first here,
            // while the point is still in calibrated grid coordinates.
            enh = verticalDecalibrate(enh)
        }

        //xyz from enh
        //если включена горизонтальная калибровка
        var xyz = Xyz(enh.east, enh.north, enh.height)
        var lpz = Lpz(0.0, 0.0, 0.0)
        if (horizontalCalibrateParams != null && horizontalCalibrateParams!!.use) {
            // Both this call and the default Xyz above put east in x and north in y, as
            // calcReverseTransmerkator expects.
            xyz = horizontalDecalibrate(enh)
        }

        //lpz from xyz
        val geoidH = xyz.z
        lpz = calcReverseTransmerkator(xyz)
        // Latitude and longitude from the inverse projection lie on the target ellipsoid, so they
        // go to ECEF there before the datum is shifted back.
        xyz = calcTargetGeodToEcef(lpz)

        if (helmertParams != null && helmertParams!!.use) xyz = calcReverseHelmert(xyz)
        lpz = calcSourceEcefToGeod(xyz)
        if (geoidParams != null && geoidParams!!.use) {
            lpz.z = geoidH
            // Ellipsoidal height is rebuilt as grid height plus the geoid undulation at the final
            // position, discarding the height carried through Helmert.
            lpz = reverseGeoid(lpz)

        }
        // Internal values are radians; toDeg gives degrees for the caller.
        return lpz.toDeg()
    }

    /**
     * North and east of a receiver position, whose ecef list holds latitude, longitude and height.
     */
    fun getCoords(data: CnbMessage42): Pair<Double, Double>? {
        // Without an ecef list there is no position; otherwise elements 0, 1 and 2 are passed as
        // latitude, longitude and height.
        val position = data.ecef ?: return null
        val enh = fromWgs84ToTm(position[0], position[1], position[2])
        return Pair(enh.north, enh.east)
    }

    fun fromWgs84ToTm(lat: Double, lon: Double, height: Double): ENH {
        // Before init, the input degrees are returned unprojected: latitude as north, longitude
        // as east.
        if (!isInited) return ENH(
            lat,
            lon,
            height
        )
        // Lpz takes longitude first and latitude second, matching the lam and phi order used by
        // the projection methods.
        var initLpz = Lpz(lon, lat, height).toRad()
        var geoidH = 0.0
        if (geoidParams != null && geoidParams!!.use) {
            // Orthometric height at the input position, computed before the datum shift.
            geoidH = forwardGeoid(initLpz).z
        }

        var ecef = calcSourceGeodToEcef(initLpz)

        if (helmertParams != null && helmertParams!!.use) ecef = calcHelmert(ecef)

        val geod = calcTargetEcefToGeod(ecef)
        val tmerc = calcTransmerkator(geod)

        var enh = ENH(tmerc.y, tmerc.x, tmerc.z)

        // With a geoid, the height is the orthometric value, so the Helmert height change and the
        // z0 offset are dropped.
        if (geoidParams != null && geoidParams!!.use) enh.height = geoidH

        if (horizontalCalibrateParams != null && horizontalCalibrateParams!!.use) {
            // horizontalCalibrate builds its result from tmerc, not enh, so the geoid height must
            // be copied into tmerc here or it would be lost.
            if (geoidParams != null && geoidParams!!.use) tmerc.z = geoidH
            enh = horizontalCalibrate(tmerc)
        }
        if (verticalCalibrateParams != null && verticalCalibrateParams!!.use) {
            enh = verticalCalibrate(enh)
        }

        // MAX_VALUE sentinels from the projection are multiplied by the semi-major axis and
        // overflow to Infinity, which becomes NaN here; finite sentinels from other steps pass
        // through unchanged.
        enh.north = if (enh.north.isInfinite()) Double.NaN else enh.north
        enh.east = if (enh.east.isInfinite()) Double.NaN else enh.east
        enh.height = if (enh.height.isInfinite()) Double.NaN else enh.height

        return enh
    }

    /**
     * Returns orthometric height H = h − N, with N looked up in degrees; for example, h = 100 and
     * N = 25 give 75. Without geoidParams the input is returned unchanged.
     */
    fun forwardGeoid(lpz: Lpz): Lpz {
        geoidParams?.let {

            // radians to degrees
            val geoidH = it.getGeoidH(lpz.phi * 57.29577951308232, lpz.lam * 57.29577951308232)
            //h=H+N;
            //H=h-N;
            val gh = lpz.z - geoidH

            return lpz.copy(z = gh)
        }
        return lpz
    }


    /**
     * Inverse of forwardGeoid: h = H + N at the same latitude and longitude, so for example H = 75
     * and N = 25 give 100.
     */
    fun reverseGeoid(lpz: Lpz): Lpz {
        geoidParams?.let {
            // radians to degrees
            val geoidH = it.getGeoidH(lpz.phi * 57.29577951308232, lpz.lam * 57.29577951308232)
            //h=H+N;
            //H=h-N;
            val gh = lpz.z + geoidH

            return lpz.copy(z = gh)
        }
        return lpz
    }

    //горизонтальная калибровка из Xyz вернётся Enh
    fun horizontalCalibrate(xyz: Xyz): ENH {
        // Rotates the point about (northOrigin, eastOrigin) by rotate degrees, scales about that
        // origin, then adds nShift and eShift. For example, with rotate 90, scale 1, zero origins
        // and shifts, north 10 and east 0 map to north 0 and east 10.
        horizontalCalibrateParams?.let {
            // degrees to radians
            val newRotate = it.rotate * 0.017453292519943295

            // The input follows the projection output, with y as northing and x as easting.
            val North = xyz.y
            val East = xyz.x

            val NorthPlane =
                ((North - it.northOrigin) * cos(newRotate) - (East - it.eastOrigin) * sin(
                    newRotate
                )) * it.scale + it.northOrigin
            val EastPlane =
                ((North - it.northOrigin) * sin(newRotate) + (East - it.eastOrigin) * cos(
                    newRotate
                )) * it.scale + it.eastOrigin

            val NorthPlaneFinal = NorthPlane + it.nShift
            val EastPlaneFinal = EastPlane + it.eShift

            return ENH(NorthPlaneFinal, EastPlaneFinal, xyz.z)
        }
        return ENH(Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE)
    }


    /**
     * Removes a tilted plane from the height: H − a0 − a1(N − x0) − a2(E − y0). For example, a0 =
     * 1, a1 = 0.001, x0 = 1000, a2 = 0 and N = 2000 lower the height by 2.
     */
    fun verticalCalibrate(enh: ENH): ENH {
        verticalCalibrateParams?.let {
            val x = enh.north
            val y = enh.east
            val h = (it.a2 * (y - it.y0)) + (it.a1 * (x - it.x0))
            val hz = (enh.height - it.a0) - h

            return ENH(enh.north, enh.east, hz)
        }
        return ENH(Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE)
    }


    //вертикальная калибровка из ENH вернётся ENH
    fun verticalDecalibrate(enh: ENH): ENH {
        // Adds back the same plane that verticalCalibrate removes; north and east are unchanged,
        // so the two calls invert each other exactly.
        verticalCalibrateParams?.let {
            val NorthPlane = enh.north
            val EastPlane = enh.east
            val Height =
                enh.height + ((it.a2 * (EastPlane - it.y0))) + (it.a1) * (NorthPlane - it.x0) + (it.a0)

            return ENH(NorthPlane, EastPlane, Height)
        }
        return ENH(Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE)
    }

    // горизонтальная калибровка из Enh вернётся Xyz
    fun horizontalDecalibrate(enh: ENH): Xyz {
        // Inverse of horizontalCalibrate: removes the shifts and origin, divides by scale, rotates
        // by the negative angle and restores the origin. A scale of 0 gives infinite or NaN
        // results.
        horizontalCalibrateParams?.let {
            // degrees to radians
            val newRotate = it.rotate * 0.017453292519943295

            val NorthPlane = enh.north
            val EastPlane = enh.east

            val NS = NorthPlane - it.nShift - it.northOrigin
            val NS_scale = (NS) / it.scale
            val ES = EastPlane - it.eShift - it.eastOrigin
            val ES_scale = (ES) / it.scale

            val N = (cos(-newRotate) * NS_scale - sin(-newRotate) * (ES_scale)) + it.northOrigin
            val E = (sin(-newRotate) * NS_scale + cos(-newRotate) * (ES_scale)) + it.eastOrigin

            // East goes in x and north in y, matching the layout that calcReverseTransmerkator
            // reads.
            return Xyz(E, N, enh.height)
        }
        return Xyz(Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE)
    }


    /**
     * The source and target variants differ only in which ellipsoid's a and es are passed to
     * CoordinateSystemMath.cartesian.
     */
    fun calcSourceGeodToEcef(geod: Lpz): Xyz {
        sourceEllipsoid?.let {
            return CoordinateSystemMath.cartesian(geod, it.a, it.es)
        }
        return Xyz(Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE)
    }

    fun calcTargetGeodToEcef(geod: Lpz): Xyz {
        targetEllipsoid?.let {
            return CoordinateSystemMath.cartesian(geod, it.a, it.es)
        }
        return Xyz(Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE)
    }

    /**
     * Geodetic results come from CoordinateSystemMath.geodetic with the chosen ellipsoid's ra, a,
     * f, es and e2s; the target variant below differs only in the ellipsoid.
     */
    fun calcSourceEcefToGeod(xyz: Xyz): Lpz {
        sourceEllipsoid?.let {
            return CoordinateSystemMath.geodetic(
                xyz,
                it.ra,
                it.a,
                it.f,
                it.es,
                it.e2s
            )
        }
        return Lpz(Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE)
    }

    fun calcTargetEcefToGeod(xyz: Xyz): Lpz {
        targetEllipsoid?.let {
            return CoordinateSystemMath.geodetic(
                xyz,
                it.ra,
                it.a,
                it.f,
                it.es,
                it.e2s
            )
        }
        return Lpz(Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE)
    }

    /**
     * Translation only when noRotation is set or scale is exactly 0; otherwise X' = scale·R·X + T,
     * with the nine r fields as R.
     */
    fun calcHelmert(cart: Xyz): Xyz {

        helmertParams?.let {
            val X = cart.x
            val Y = cart.y
            val Z = cart.z

            // Checking scale == 0.0 keeps the point from collapsing to the translation vector.
            return if (it.noRotation || it.scale == 0.0) {
                val newX = cart.x + it.x
                val newY = cart.y + it.y
                val newZ = cart.z + it.z
                Xyz(newX, newY, newZ)
            } else {

                val newX = it.scale * (it.r00 * X + it.r01 * Y + it.r02 * Z)
                val newY = it.scale * (it.r10 * X + it.r11 * Y + it.r12 * Z)
                val newZ = it.scale * (it.r20 * X + it.r21 * Y + it.r22 * Z)

                Xyz(newX + it.x, newY + it.y, newZ + it.z)
            }
        }
        return Xyz(Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE)
    }


    /**
     * Subtracts the translation, divides by scale, then multiplies by the forward matrix with its
     * indices swapped. This exactly undoes calcHelmert when that matrix is orthogonal.
     */
    fun calcReverseHelmert(cart: Xyz): Xyz {
        helmertParams?.let {
            val X: Double
            val Y: Double
            val Z: Double
            if (it.noRotation || it.scale == 0.0) {
                X = cart.x - it.x
                Y = cart.y - it.y
                Z = cart.z - it.z
            } else {
                val _X = (cart.x - it.x) / it.scale
                val _Y = (cart.y - it.y) / it.scale
                val _Z = (cart.z - it.z) / it.scale

                X = it.r00 * _X + it.r10 * _Y + it.r20 * _Z
                Y = it.r01 * _X + it.r11 * _Y + it.r21 * _Z
                Z = it.r02 * _X + it.r12 * _Y + it.r22 * _Z
            }
            return Xyz(X, Y, Z)
        }
        return Xyz(Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE)
    }

    /**
     * Projects radian longitude and latitude to grid x (easting) and y (northing) on the target
     * ellipsoid. Latitude goes through the cbg series via MathCommon.gatg, and clenS applies the
     * gtu series to the complex coordinate. The result is scaled by the semi-major axis and
     * shifted by x0, y0 and z0.
     */
    fun calcTransmerkator(lpz: Lpz): Xyz {
        transmerkatorParams?.let {
            // Copy so the caller's Lpz keeps its longitude.
            val tmp_Dec = lpz.copy()
            tmp_Dec.lam = lpz.lam - it.usedLam0

            val Cn = MathCommon.gatg(
                it.cbg,
                tmp_Dec.phi,
                cos(2 * tmp_Dec.phi),
                sin(2 * tmp_Dec.phi)
            )

            val sin_Cn = sin(Cn)
            val cos_Cn = cos(Cn)
            val sin_Ce = sin(tmp_Dec.lam)
            val cos_Ce = cos(tmp_Dec.lam)

            val cosCn_cosCe = cos_Cn * cos_Ce

            var Cn_ = atan2(sin_Cn, cosCn_cosCe)
            // These terms are the real and imaginary arguments that clenS needs for its complex
            // sine and cosine series, computed from one hypot call.
            val inv_denom_tan_Ce = 1 / hypot(sin_Cn, cosCn_cosCe)
            val tan_Ce = sin_Ce * cos_Cn * inv_denom_tan_Ce
            var Ce_ = asinh(tan_Ce)
            val tmp = 2 * inv_denom_tan_Ce
            val tmp_I = tmp * inv_denom_tan_Ce
            val tmp_R = cosCn_cosCe * tmp_I
            val sin_arg_R = sin_Cn * tmp_R
            val cos_arg_R = cosCn_cosCe * tmp_R - 1
            val sin_arg_I = tan_Ce * tmp
            val cos_arg_I = tmp_I - 1
            val L = MathCommon.clenS(it.gtu, sin_arg_R, cos_arg_R, sin_arg_I, cos_arg_I)
            // The first series term corrects northing and the second easting.
            Cn_ += L.first
            Ce_ += L.second

            val y: Double
            val x: Double
            // Beyond this easting bound the series is not used, and both axes become MAX_VALUE.
            if (Ce_.absoluteValue <= 2.623395162778) {
                y = it.qn * Cn_ + it.zb
                x = it.qn * Ce_
            } else {
                y = Double.MAX_VALUE
                x = Double.MAX_VALUE
            }

            // With a null target ellipsoid, the factor is 0.0 and only the false offsets remain.
            return Xyz(
                x * (targetEllipsoid?.a ?: 0.0) + it.x0,
                y * (targetEllipsoid?.a ?: 0.0) + it.y0,
                tmp_Dec.z + it.z0
            )
        }
        return Xyz(Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE)

    }

    /**
     * Inverse of calcTransmerkator: removes x0, y0 and z0, scales by ra, divides by qn, and
     * applies the utg series. It then returns longitude, with usedLam0 added back, and latitude
     * through the cgb series.
     */
    fun calcReverseTransmerkator(xyz: Xyz): Lpz {
        transmerkatorParams?.let {
            val tmp_xyz = xyz.copy(
                (xyz.x - it.x0) * it.ra,
                (xyz.y - it.y0) * it.ra,
                xyz.z - it.z0
            )

            var Cn = (tmp_xyz.y - it.zb) / it.qn

            var Ce = tmp_xyz.x / it.qn
            // Same easting bound as the forward projection; outside it, longitude and latitude are
            // MAX_VALUE with height 0.
            if (Ce.absoluteValue <= 2.623395162778) {

                val sin_arg_R = sin(2 * Cn)
                val cos_arg_R = cos(2 * Cn)

                // Gives sinh(2Ce) and cosh(2Ce) from a single exp call; for example, Ce = 0 gives
                // exp 1, sinh 0 and cosh 1.
                val exp_2Ce = exp(2 * Ce)
                val half_inv_exp_2Ce = 0.5 / exp_2Ce

                //сокращенный код на основании тождеств sh(2Х)=2*sh(X)*ch(X) ch(2Х)=2*sh(X)^2+1 с учетом что sh(Х)=[exp(Х)-exp(-Х)]/2 и ch(Х)=[exp(Х)+exp(-Х)]/2
                val sinh_arg_I = exp_2Ce * 0.5 - half_inv_exp_2Ce
                val cosh_arg_I = exp_2Ce * 0.5 + half_inv_exp_2Ce

                val L = MathCommon.clenS(it.utg, sin_arg_R, cos_arg_R, sinh_arg_I, cosh_arg_I)

                Cn += L.first
                Ce += L.second

                val sinCn = sin(Cn)
                val cosCn = cos(Cn)

                val sinhCe = sinh(Ce)

                // Ce now holds the longitude difference from the central meridian, which is added
                // back to usedLam0 in the result.
                Ce = atan2(sinhCe, cosCn)

                val modulusCe = hypot(sinhCe, cosCn)
                val Cn_ = atan2(sinCn, modulusCe)

                val tmp = 2 * modulusCe / (sinhCe * sinhCe + 1)

                val sin_arg_R2 = sinCn * tmp
                val cos_arg_R2 = modulusCe * tmp - 1.0


                // Returned in lam, phi, z order, matching the Lpz built in fromWgs84ToTm.
                return Lpz(
                    Ce + it.usedLam0,
                    MathCommon.gatg(it.cgb, Cn_, cos_arg_R2, sin_arg_R2),
                    tmp_xyz.z
                )
            }
            return Lpz(Double.MAX_VALUE, Double.MAX_VALUE, 0.0)
        }
            // Reached only when transmerkatorParams is null.
            return Lpz(Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE)

    }

    /**
     * A transverse Mercator system given by its central meridian, false easting and scale.
     */
    data class LocalCoordinateSystem(
        val name: String,
        val tmMeridian: Double,
        val tmShift: Double,
        val scale: Double,
        val southYCrd: Boolean,
        val id: Long = 0
    )

}
