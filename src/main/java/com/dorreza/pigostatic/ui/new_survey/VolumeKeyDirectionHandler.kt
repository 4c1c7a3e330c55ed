/*
 * Maps volume key directions to survey actions: down toggles the survey codes overlay, up records
 * a point, and a long up press creates a new survey object with haptic feedback.
 */
package com.dorreza.pigostatic.ui.new_survey

import androidx.core.view.isVisible
import com.dorreza.pigostatic.MainVM
import com.dorreza.pigostatic.base.createHapticFeedback

class VolumeKeyDirectionHandler(private val fragment: NewSurveyFragment) : (MainVM.VolumeKeyDirections?) -> Unit {
    override fun invoke(dir: MainVM.VolumeKeyDirections?) {
        when(dir) {
            MainVM.VolumeKeyDirections.DOWN -> fragment.binding.rvSurveyCodesOverlay.isVisible = !fragment.binding.rvSurveyCodesOverlay.isVisible
            // Nothing is recorded while serviceBinder is null.
            MainVM.VolumeKeyDirections.UP -> fragment.serviceBinder?.recordPoint()
            // Haptic feedback runs even if serviceBinder is null.
            MainVM.VolumeKeyDirections.LONG_UP -> { fragment.serviceBinder?.createNewSurveyObject(); fragment.vibrationManager.createHapticFeedback() }
            else -> {}
        }
    }
}
