/*
 * One satellite's azimuth, elevation, snr, rms, number, system letter and name; all nullable.
 */
package com.dorreza.pigostatic.data.models.parser.cnb

data class SatDataUnit(
    var azimuth: Int? = null,
    var elevation: Int? = null,
    var snr: Int? = null,
    var rms: Int? = null,
    var num: Int? = null,
    var sys: Char? = null,
    var name: String? =null)
