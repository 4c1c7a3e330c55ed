package com.dorreza.pigostatic.data.models.entities.projections

import unnamed.CoordinateSystems

/**
 * The height this projection gives a WGS84 position: the ellipsoidal height taken through the
 * projection's geoid model and vertical fitting. Null when there is no altitude.
 */
fun ProjectionEntity.calcHeight(lat: Double, lon: Double, alt: Double?): Double? {
    if (alt == null) return null
    return CoordinateSystems().apply { init(this@calcHeight) }.fromWgs84ToTm(lat, lon, alt).height
}
