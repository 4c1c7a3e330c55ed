package com.dorreza.pigostatic.service.projections.outputModels

/**
 * Earth-centred cartesian coordinates, or a projected point with easting in x, northing in y and
 * height in z.
 */
data class Xyz(var x: Double, var y: Double, var z: Double)
