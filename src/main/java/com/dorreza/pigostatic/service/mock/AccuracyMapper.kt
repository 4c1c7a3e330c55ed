/*
 * Maps each PosType position solution to a fixed accuracy value, for example 0.05 for FIXEDPOS, 1
 * for PPP and 10 for SINGLE. The when is exhaustive, so adding a PosType value fails compilation
 * until it is mapped here.
 */
package com.dorreza.pigostatic.service.mock

import com.dorreza.pigostatic.data.models.parser.cnb.PosType

object AccuracyMapper {
	fun getAccuracy(posType: PosType): Float = when (posType) {
		PosType.NONE -> 20f
		PosType.FIXEDPOS -> 0.05f
		PosType.NARROW_INT -> 0.05f  // RTK Fix
		PosType.DOPPLER_VELOCITY -> 20f
		PosType.SINGLE -> 10f
		PosType.PSRDIFF -> 20f  // Pseudorange differential
		PosType.SBAS -> 20f
		PosType.NARROW_FLOAT -> 5f
		PosType.FIX_DERIVATION -> 20f
		PosType.WIDE_INT -> 5f
		PosType.SUPER_WIDE_LANE -> 20f
		PosType.OMNISTAR_HP -> 20f
		PosType.OMNISTAR_XP -> 20f
		PosType.PPP_CONVERGING -> 5f
		PosType.PPP -> 1f
		PosType.OPERATIONAL -> 20f
		PosType.WARNING -> 20f
		PosType.OUT_OF_BOUNDS -> 20f
	}
}
