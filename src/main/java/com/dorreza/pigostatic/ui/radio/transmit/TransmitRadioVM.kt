/*
 * Picks the angle format a radio transmit screen should use: the stored degree setting normally,
 * but ENH whenever a projection is selected.
 */
package com.dorreza.pigostatic.ui.radio.transmit

import androidx.lifecycle.ViewModel

import com.dorreza.pigostatic.data.models.settings.AngleFormatType
import com.dorreza.pigostatic.data.repository.ProjectionsRepository
import com.dorreza.pigostatic.data.repository.SettingsRepository

import javax.inject.Inject

class TransmitRadioVM @Inject constructor(
    private val projectionsRepository: ProjectionsRepository,
    private val settingsRepository: SettingsRepository
) : ViewModel() {

    fun getAngleFormat(): AngleFormatType {
        return settingsRepository.getDegreeType()
    }

    val dataFormat: AngleFormatType get() {
        // A selected projection id of -1 means none is open; any other value, including 0, counts
        // as open.
        val isProjectionOpen = projectionsRepository.getCurrentSelectedProjection() != -1L

        return if (isProjectionOpen) {
            AngleFormatType.ENH
        } else {
            getAngleFormat()
        }
    }
}
