/*
 * Picks the format in which the local NTRIP screen shows coordinates. It uses ENH while a
 * projection is selected, and otherwise the user's stored angle format from settings.
 */
package com.dorreza.pigostatic.ui.local_ntrip

import androidx.lifecycle.ViewModel
import com.dorreza.pigostatic.data.models.settings.AngleFormatType
import com.dorreza.pigostatic.data.repository.ProjectionsRepository
import com.dorreza.pigostatic.data.repository.SettingsRepository
import javax.inject.Inject

class LocalNtripVM @Inject constructor(
    private val settingsRepository: SettingsRepository,
    private val projectionsRepository: ProjectionsRepository,
) : ViewModel() {

    fun getAngleFormat(): AngleFormatType = settingsRepository.getDegreeType()

    val dataFormat: AngleFormatType get() {
        // -1L means no projection is selected. Any other id, including 0, switches to ENH.
        val isProjectionMode = (projectionsRepository.getCurrentSelectedProjection() != -1L)
        val dataFormat = if (isProjectionMode) {
            AngleFormatType.ENH
        } else {
            getAngleFormat()
        }
        return dataFormat
    }
}
