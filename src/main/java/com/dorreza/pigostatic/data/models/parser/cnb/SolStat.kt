/*
 * Named solution-status codes; the values are sparse, so match on value.
 */
package com.dorreza.pigostatic.data.models.parser.cnb

enum class SolStat(val value: Int) {
    SOL_COMPUTED(0),
    INSUFFICIENT_OBS(1),
    COLD_START(6),
    INVALID_FIX(19)

}
