/*
 * Holds nullable station values (anth, staId, itrf) plus ecef and pos arrays in a data class whose
 * equals and hashCode are overridden, because the generated versions would compare arrays by
 * reference. Equal instances therefore hash alike and behave correctly as map keys or in sets.
 */
package com.dorreza.pigostatic.data.models.parser.rtcm

data class RtcmMessage1006 (
    var anth: Double? = null,
    var staId: Int? = null,
    var itrf: Int? = null,
    var ecef: Array<Double?>? = null,
    var pos: Array<Double?>? = null,
) {
    // Arrays are compared by content rather than by reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as RtcmMessage1006

        if (anth != other.anth) return false
        if (staId != other.staId) return false
        if (itrf != other.itrf) return false
        // The property is a var, so it is copied to a local to allow a smart cast to non-null.
        // Both null counts as equal, and exactly one null as unequal.
        val ecef = ecef
        if (ecef != null) {
            if (other.ecef == null) return false
            if (!ecef.contentEquals(other.ecef)) return false
        } else if (other.ecef != null) return false
        val pos = pos
        if (pos != null) {
            if (other.pos == null) return false
            if (!pos.contentEquals(other.pos)) return false
        } else if (other.pos != null) return false

        return true
    }

    /**
     * Uses contentHashCode to stay consistent with equals; each null field contributes 0.
     */
    override fun hashCode(): Int {
        var result = anth?.hashCode() ?: 0
        result = 31 * result + (staId ?: 0)
        result = 31 * result + (itrf ?: 0)
        result = 31 * result + (ecef?.contentHashCode() ?: 0)
        result = 31 * result + (pos?.contentHashCode() ?: 0)
        return result
    }
}
