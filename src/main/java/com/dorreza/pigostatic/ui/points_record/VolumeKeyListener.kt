/*
 * Maps volume key directions to survey actions. A short up press records a point, and a long up
 * press creates a new survey object with haptic feedback. Any other direction, or null, does
 * nothing.
 */
package com.dorreza.pigostatic.ui.points_record

import com.dorreza.pigostatic.MainVM
import com.dorreza.pigostatic.base.createHapticFeedback

internal class VolumeKeyListener(
    private val fragment: PointsRecordFragment
) : (MainVM.VolumeKeyDirections?) -> Unit {

    override fun invoke(it: MainVM.VolumeKeyDirections?) {
        when (it) {
            MainVM.VolumeKeyDirections.UP -> fragment.serviceBinder?.recordPoint()
            MainVM.VolumeKeyDirections.LONG_UP -> {
                fragment.serviceBinder?.createNewSurveyObject()
                // The feedback fires even when no service is bound and the creation call is
                // skipped.
                fragment.vibrationManager.createHapticFeedback()
            }

            else -> {}
        }
    }
}
