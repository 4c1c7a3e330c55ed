/*
 * Five result codes: NONE plus four WRONG_ cases for angle input.
 */
package com.dorreza.pigostatic.data.models.settings

enum class AngleFormatTypeErrors {
    NONE,
    WRONG_FORMAT,
    WRONG_ANGLE,
    WRONG_MINUTES,
    WRONG_SECONDS
}
