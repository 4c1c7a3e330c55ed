/*
 * Gives the mock screen its display settings, reading each one from the repositories on every
 * access rather than caching it.
 */
package com.dorreza.pigostatic.ui.mock

import androidx.lifecycle.ViewModel
import com.dorreza.pigostatic.data.models.settings.AngleFormatType
import com.dorreza.pigostatic.data.repository.ProjectionsRepository
import com.dorreza.pigostatic.data.repository.SettingsRepository
import javax.inject.Inject

class MockVM @Inject constructor(
    private val settingsRepository: SettingsRepository,
    private val projectionsRepository: ProjectionsRepository
): ViewModel() {
    /**
     * This is a getter, so each read queries the settings repository again.
     */
    val heightCompensationEnabled get() = settingsRepository.getHeightOffsetEnabled()

    val angleFormat get() = settingsRepository.getDegreeType()

    // A selected projection (-1 means none) switches the output to ENH coordinates
    val dataFormat get() =
        if (projectionsRepository.getCurrentSelectedProjection() != -1L) {
            AngleFormatType.ENH
        } else {
            // With no projection selected, the output follows the user's angle format.
            angleFormat
        }
}
