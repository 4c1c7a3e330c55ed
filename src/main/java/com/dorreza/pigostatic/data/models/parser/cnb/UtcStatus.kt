/*
 * Three UTC status codes, held in input rather than value.
 */
package com.dorreza.pigostatic.data.models.parser.cnb

enum class UtcStatus(val input: Int) {
    INVALID(0),
    VALID(1),
    WARNING(2);
}
