/*
 * Immutable result of grid-flag parsing: validity, message, numeric code.
 */
package com.dorreza.pigostatic.service.projections.geoid

data class GeodFlags(val valid: Boolean, val errString: String, val errNum: Int)
