/*
 * Holds one point's lat, lon and alt, plus optional east, north, height and projection id,
 * parcelable through @Parcelize.
 */
package com.dorreza.pigostatic.data.models.ui.points

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PointPosition(
    var lat : Double,
    var lon : Double,
    var alt : Double,

    var east: Double?,
    var north: Double?,
    var height: Double?,

    var projId: Long?,      //Projection id
): Parcelable
