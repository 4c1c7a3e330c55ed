/*
 * Maps volume key actions: UP records a point, LONG_UP creates a new survey object and vibrates,
 * DOWN toggles the codes overlay.
 */
package com.dorreza.pigostatic.ui.survey

import androidx.core.view.isVisible
import com.dorreza.pigostatic.MainVM.VolumeKeyDirections
import com.dorreza.pigostatic.base.createHapticFeedback

internal class VolumeKeyHandler(private val fragment: SurveyFragment) : (VolumeKeyDirections?) -> Unit {
    override fun invoke(action: VolumeKeyDirections?) {
        when (action) {
            // With no bound service, UP and LONG_UP skip the call, though LONG_UP still vibrates.
            VolumeKeyDirections.UP -> fragment.serviceBinder?.recordPoint()
            VolumeKeyDirections.LONG_UP -> {
                fragment.serviceBinder?.createNewSurveyObject()
                fragment.vibrationManager.createHapticFeedback()
            }
            // Each press flips visibility, so two presses restore it.
            VolumeKeyDirections.DOWN -> fragment.binding.rvSurveyCodesOverlay.apply { isVisible = !isVisible }
            else -> {}
        }
    }

}
