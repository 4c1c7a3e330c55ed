/*
 * Holds a rover position and a base position, each as latitude, longitude and altitude, and
 * measures distances from one of them to a given point. Each distance method passes points through
 * VDMath.deg2radEcef and pos2ecef and then VDMath.baselineLen; they differ in which stored point
 * they use and how they scale. Callers set coordinates before asking for distances, since every
 * stored value starts at zero.
 */
package com.dorreza.pigostatic.service.distance

import com.dorreza.pigostatic.service.math.VDMath

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DistanceManager @Inject constructor() {
    private var lat:Double = 0.0
    private var lon:Double = 0.0
    private var alt:Double = 0.0
    private var baseLat:Double = 0.0
    private var baseLon:Double = 0.0
    private var baseAlt:Double = 0.0

    var distance:Double = 0.0

    fun setCoordinates(lat:Double,lon:Double,alt:Double){
        this.lat = lat
        this.lon = lon
        this.alt = alt
    }

    fun setBaseCoordinates(lat:Double,lon:Double,alt:Double){
        val base = VDMath.deg2radEcef(arrayOf(lat, lon, alt))
        VDMath.ecef2pos(base)

        // Stores the values as given; getBaseCoordinates and getBaseRefDistance read them back.
        baseLat = lat
        baseLon = lon
        baseAlt = alt
    }
    fun getBaseCoordinates():Array<Double>{
        return arrayOf(baseLat,baseLon,baseAlt)
    }
    fun getCoordinates():Array<Double>{
        return arrayOf(lat,lon,alt)
    }

    fun getBaseRefDistance(lat:Double,lon:Double,alt:Double):Double{
        var baseR = VDMath.deg2radEcef(arrayOf(baseLat, baseLon, baseAlt))
        var baseXyz = VDMath.pos2ecef(baseR)

        var r = VDMath.deg2radEcef(arrayOf(lat, lon, alt))
        var xyz = VDMath.pos2ecef(r)

        var bl = VDMath.baselineLen(xyz, baseXyz)
        // Scales the baseline by 0.001, so a baselineLen of 1500 is returned as 1.5.
        bl *= 0.001

        return bl
    }

    fun getBaseDistance(lat:Double,lon:Double,alt:Double):Double{
        var baseR = VDMath.deg2radEcef(arrayOf(this.lat, this.lon, this.alt))
        var baseXyz = VDMath.pos2ecef(baseR)

        var r = VDMath.deg2radEcef(arrayOf(lat, lon, alt))
        var xyz = VDMath.pos2ecef(r)

        var bl = VDMath.baselineLen(baseXyz, xyz)

        return bl
    }

    /**
     * Treats the input as already in the baselineLen frame after scaling each value by 1e-4
     * (123456 becomes 12.3456), measures from the stored rover point, and keeps the result in
     * distance.
     */
    fun getDistanceEcefAndPos(lat:Double,lon:Double,alt:Double):Double{
        var baseR = VDMath.deg2radEcef(arrayOf(this.lat, this.lon, this.alt))
        var baseXyz = VDMath.pos2ecef(baseR)

        var r = arrayOf(lat, lon, alt)
        for (i in 0 until 3) {
            r[i] *= 1e-4
        }
        var bl = VDMath.baselineLen(baseXyz, r)
        distance = bl
        return bl
    }



    companion object{
        fun getDistance(lat:Double,lon:Double,alt:Double,lat1:Double,lon1:Double,alt1:Double):Double{
            var posRef = arrayOf(lat1, lon1, alt1)
            var baseXyz = VDMath.pos2ecef(VDMath.deg2radEcef(posRef))

            var posMob = arrayOf(lat,lon,alt)
            var mobile = VDMath.pos2ecef(VDMath.deg2radEcef(posMob))

            var bl = VDMath.baselineLen(baseXyz, mobile)
            return bl;
        }
    }



}
