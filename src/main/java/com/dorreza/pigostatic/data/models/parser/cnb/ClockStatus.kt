package com.dorreza.pigostatic.data.models.parser.cnb

/**
 * Each input is the numeric status code; values run 0 to 4 in declaration order.
 */
enum class ClockStatus(val input: Int) {
    /** clock model valid */
    VALID(0),

    /** clock model converging */
    CONVERGING(1),

    /** clock model iterating */
    ITERATIONG(2),

    /** clock model invalid */
    INVALID(3),

    /** error */
    ERROR(4)
}
