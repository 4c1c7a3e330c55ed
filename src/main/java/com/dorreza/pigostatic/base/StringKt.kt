package com.dorreza.pigostatic.base

import com.dorreza.pigostatic.data.models.settings.AngleFormatType
import com.dorreza.pigostatic.data.models.settings.AngleFormatTypeErrors

import java.text.DecimalFormat
import java.util.Locale

import kotlin.math.abs

/**
 * Any setting other than DEGREEDEGREEDEGREE packs the value, so 12.51 becomes 12.3036;
 * formatLongtitudeDoubleToAMS and formatLongitudeDoubleToAMS have the same body.
 */
fun Double.formatLatitudeDoubleToAMS(angleFormat: AngleFormatType): Double? {
    return if (angleFormat == AngleFormatType.DEGREEDEGREEDEGREE) {
        this
    } else {
        this.toSimplifiedAMSFormat()
    }
}

fun Double.formatLongtitudeDoubleToAMS(angleFormat: AngleFormatType): Double? {
    return if (angleFormat == AngleFormatType.DEGREEDEGREEDEGREE) {
        this
    } else {
        this.toSimplifiedAMSFormat()
    }
}

fun String.formatLatitudeDoubleToSimplifiedAMS(angleFormat: AngleFormatType): Double? {
    return if (angleFormat == AngleFormatType.DEGREEDEGREEDEGREE) {
        this.toDoubleOrNull()
    } else {
        this.toString().fromSimplifiedAMSToAngles()
    }
}

fun String.formatLongtitudeDoubleToSimplifiedAMS(angleFormat: AngleFormatType): Double? {
    return if (angleFormat == AngleFormatType.DEGREEDEGREEDEGREE) {
        this.toDoubleOrNull()
    } else {
        this.toString().fromSimplifiedAMSToAngles()
    }
}

/**
 * The when has no else branch, so a new AngleFormatType constant stops this from compiling until
 * it gets a branch; ENH gives three decimals (12.51 becomes 12.510), and unparsable text gives
 * null.
 */
fun String.formatLatitudeToAMS(angleFormat: AngleFormatType): String? {
    return when (angleFormat) {
        AngleFormatType.DEGREEMINUTESSECONDS -> this.toDoubleOrNull()?.toAMSLatitudeFormat()
        AngleFormatType.DEGREEDEGREEDEGREE -> this.toDoubleOrNull()?.toFormatString(9)
        AngleFormatType.ENH -> this.toDoubleOrNull()?.toFormatString(3)
    }
}

fun Double.formatLongitudeDoubleToAMS(angleFormat: AngleFormatType): Double? {
    return if (angleFormat == AngleFormatType.DEGREEDEGREEDEGREE) {
        this
    } else {
        this.toSimplifiedAMSFormat()
    }
}

fun String.formatLongitudeToAMS(angleFormat: AngleFormatType): String? {
    return when (angleFormat) {
        AngleFormatType.DEGREEMINUTESSECONDS -> this.toDoubleOrNull()?.toAMSLongitudeFormat()
        AngleFormatType.DEGREEDEGREEDEGREE -> this.toDoubleOrNull()?.toFormatString(9)
        AngleFormatType.ENH -> this.toDoubleOrNull()?.toFormatString(3)
    }
}

/**
 * For non-decimal settings the text must be packed, for example 12.30360 becomes 12°30'36.00000N
 * paired with NONE; the decimal setting only pads to nine decimals and gives 0.000000000 without
 * an error code for text that is not a number.
 */
fun String.formatLatitudeToAngleType(angleFormat: AngleFormatType): Pair<String, AngleFormatTypeErrors> {
    Logger.d("TEST_OF_THE_YEAR", this)
    var angleType: String
    var errorType: AngleFormatTypeErrors = AngleFormatTypeErrors.NONE
    if (angleFormat == AngleFormatType.DEGREEDEGREEDEGREE) {
        angleType = this.toDoubleOrNull()?.toFormatString(9) ?: 0.0.toFormatString(9)
    } else {
        val valueEl = this.toAMS()
        if (valueEl != null) {
            // Only the whole degrees are checked, with both ends included.
            if (valueEl.first !in (-90..90)) {
                errorType = AngleFormatTypeErrors.WRONG_ANGLE
                angleType = 0.0.toFormatString(floatDigits = 9)
                Logger.d("asdasdLat", "result wrong angle")
            } else {
                var latDegree = valueEl.first
                var direction = "N"
                // The sign is taken from the text, since whole degrees of 0 can't carry it.
                if (this.toDouble() < 0) {
                    latDegree = abs(latDegree)
                    direction = "S"
                }
                // Seconds get at least two integer digits and exactly five decimals, so 5.2 prints
                // as 05.20000, with the default locale's separator because only String.format is
                // given Locale.US; minutes are padded to two digits and degrees are not padded.
                val formatter = DecimalFormat("00.00000")
                val seconds = valueEl.third
                val formatedSeconds = formatter.format(seconds)
                angleType = String.format(
                    Locale.US,
                    "%s°%02d'%s%s",
                    latDegree,
                    valueEl.second,
                    formatedSeconds,
                    direction
                )
                Logger.d("asdasdLat", "result lat $angleType")
            }
        } else {
            // toAMS gives null both for text that is not a number and for text that does not match
            // its pattern.
            errorType = AngleFormatTypeErrors.WRONG_FORMAT
            angleType = 0.0.toFormatString(floatDigits = 9)
            Logger.d("asdasdLat", "result wrong format")
        }
    }
    return Pair(angleType, errorType)
}

/**
 * Follows the steps of formatLatitudeToAngleType, with degrees limited to -180..180 and E or W
 * taken from the sign of the text.
 */
fun String.formatLongitudeToAngleType(angleFormat: AngleFormatType): Pair<String, AngleFormatTypeErrors> {
    var angleType: String
    var errorType: AngleFormatTypeErrors = AngleFormatTypeErrors.NONE
    if (angleFormat == AngleFormatType.DEGREEDEGREEDEGREE) {
        angleType = this.toDoubleOrNull()?.toFormatString(9) ?: 0.0.toFormatString(9)
    } else {
        val valueEl = this.toAMS()
        if (valueEl != null) {
            if (valueEl.first !in (-180..180)) {
                errorType = AngleFormatTypeErrors.WRONG_ANGLE
                angleType = 0.0.toFormatString(floatDigits = 9)
            } else {
                var longDegree = valueEl.first
                var direction = "E"
                if (this.toDouble() < 0) {
                    longDegree = abs(longDegree)
                    direction = "W"
                }
                val formatter = DecimalFormat("00.00000")
                val seconds = valueEl.third
                val formatedSeconds = formatter.format(seconds)
                angleType = String.format(
                    Locale.US,
                    "%s°%02d'%s%s",
                    longDegree,
                    valueEl.second,
                    formatedSeconds,
                    direction
                )
            }
        } else {
            errorType = AngleFormatTypeErrors.WRONG_FORMAT
            angleType = 0.0.toFormatString(floatDigits = 9)
        }
    }
    return Pair(angleType, errorType)
}

fun Double.toFormatString(floatDigits: Int): String {
    // Locale.US always makes the decimal separator a point, so 1.5 with 3 digits gives 1.500.
    return String.format(Locale.US, "%.${floatDigits}f", this)
}

/**
 * Example: 12.51 gives degree 12, minutes 30 from 0.51 × 60 = 30.6, and seconds 60 × 0.6 = 36,
 * which prints as 12°30'36.00000N; a negative value loses its sign first and is marked S.
 */
fun Double.toAMSLatitudeFormat(): String {
    var latitude = this
    val latDirection = if (latitude < 0) {
        latitude = abs(latitude)
        "S"
    } else {
        "N"
    }
    val latDegree = latitude.toInt()
    val latMinutes = ((latitude - latDegree).toFloat() * 60).toInt()
    val latSeconds = 60 * ((latitude - latDegree) * 60 - latMinutes)
    return String.format(Locale.US, "%d°%02d'%.5f%s", latDegree, latMinutes, latSeconds, latDirection)
}

// Packs a decimal angle as DD.MMSSss (minutes and seconds as decimal digits)
fun Double.toSimplifiedAMSFormat(): Double? {
    var latitude = this
    // Zero counts as negative, which only turns 0.0 into -0.0; the result is never null.
    val latDirection = if (latitude > 0) 1.0 else -1.0
    latitude = abs(latitude)
    val latDegree = latitude.toInt()
    val latMinutes = ((latitude - latDegree) * 60).toInt()
    val latSeconds = 60 * ((latitude - latDegree) * 60 - latMinutes)
    return (latDegree + (latMinutes.toDouble() / 100) + (latSeconds / 10000)) * latDirection
}

// Packs a decimal angle as DD.MMSSss, as toSimplifiedAMSFormat does
fun Double.toAMSAngleFormat(): Double {
    val latitude = this
    // Negative input needs no sign step because toInt truncates toward zero, so all three parts
    // come out negative: -12.51 gives -12, -30 and -36, and those sum to -12.3036.
    val latDegree = latitude.toInt()
    val latMinutes = ((latitude - latDegree).toFloat() * 60).toInt()
    val latSeconds = 60 * ((latitude - latDegree) * 60 - latMinutes)
    Logger.d("asdasd", "Format input $this  $latDegree $latMinutes $latSeconds")
    return latDegree + latMinutes / 100.0 + latSeconds / 10000

}

/**
 * Uses the same split as toAMSLatitudeFormat and marks a negative value W after dropping its sign.
 */
fun Double.toAMSLongitudeFormat(): String {
    var longitude = this
    val longitudeDirection = if (longitude < 0) {
        longitude = abs(longitude)
        "W"
    } else {
        "E"
    }
    val longitudeDegree = longitude.toInt()
    val longitudeMinutes = ((longitude - longitudeDegree).toFloat() * 60).toInt()
    val longitudeSeconds = 60 * ((longitude - longitudeDegree) * 60 - longitudeMinutes)
    return String.format(
        Locale.US,
        "%d°%02d'%.5f%s",
        longitudeDegree,
        longitudeMinutes,
        longitudeSeconds,
        longitudeDirection
    )
}

// Unpacks a DD.MMSSss value back into decimal degrees
fun String.fromSimplifiedAMSToAngles(): Double {
    val latDirection = if (this.toDoubleOrNull() ?: 0.0 > 0) 1.0 else -1.0
    val input = abs(this.toDouble())
    val degree = input.toInt()
    // Example: 12.3036 gives degree 12, minutes 30 and seconds 36, so it returns 12 + 0.5 + 0.01 =
    // 12.51.
    // The nudge keeps minutes that binary can't hold exactly, such as the 29 of 12.2900, from
    // truncating to one less with seconds near 100; seconds then can't fall below 0.
    val minutes = ((input - degree) * 100 + 1e-9).toInt()
    val seconds = (10000.0 * (input - degree - (minutes / 100.0))).coerceAtLeast(0.0)
    Logger.d("asdasd", "input $input $degree $minutes ${seconds}")
    Logger.d(
        "asdasd",
        "new seconds ${10000.0 * (input - degree - (minutes / 100.0))}"
    )
    Logger.d(
        "asdasd",
        "equation $degree + ${minutes / 60.0} + ${seconds / 3600.0}"
    )
    Logger.d(
        "asdasd",
        "result ${degree + (minutes / 60.0) + seconds / 3600.0}"
    )
    return (degree + (minutes / 60.0) + seconds / 3600.0) * latDirection
}

fun String.toAMS(): Triple<Int, Int, Double>? {
    // The pattern needs the degree digits, one character of any kind and then at least five
    // digits, so 12.30360 matches while 12.3036 gives null.
    val regexAMS = "(-?\\d+).(\\d{2})(\\d{2})(\\d+)".toRegex()
    val amsLatMatches = regexAMS.find(this)
    Logger.d("asdasdLat", "ams matches ${amsLatMatches?.groupValues}")
    // Text that is not a number gives null, as a text that does not match does.
    val direction = if ((this.toDoubleOrNull() ?: 0.0) > 0) 1 else -1
    val input = abs(this.toDoubleOrNull() ?: return null)
    val degree = input.toInt()
    val minutes = ((input - degree) * 100 + 1e-9).toInt()
    val seconds = (10000.0 * (input - degree - (minutes / 100.0))).coerceAtLeast(0.0)
    // Only whether the pattern matches is used; the three values come from the numeric parse, with
    // the same nudge and floor as fromSimplifiedAMSToAngles.
    return if (amsLatMatches != null) {
        Logger.d(
            "asdasdLat",
            "to AMS transform degree $degree minutes $minutes seconds $seconds"
        )
        // Only the degrees carry the sign, so -12.30360 gives (-12, 30, about 36).
        Triple(degree * direction, minutes, seconds)
    } else null
}

/**
 * Any parse failure, such as blank or non-numeric text, leaves 0.0, so a real zero and bad input
 * look the same.
 */
fun String.toDoubleOrZero(): Double {
    var result = 0.0
    try {
        result = this.toDouble()
    } catch (_: Exception) {
    }
    return result
}
