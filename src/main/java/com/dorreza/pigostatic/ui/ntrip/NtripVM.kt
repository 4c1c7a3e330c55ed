/*
 * Exposes the coordinate display format. angleFormat reads the saved degree type on every access.
 * dataFormat returns ENH whenever the current selected projection id is anything but -1L, and
 * otherwise falls back to angleFormat.
 */
package com.dorreza.pigostatic.ui.ntrip

import androidx.lifecycle.ViewModel
import com.dorreza.pigostatic.data.models.settings.AngleFormatType
import com.dorreza.pigostatic.data.repository.ProjectionsRepository
import com.dorreza.pigostatic.data.repository.SettingsRepository
import javax.inject.Inject

class NtripVM @Inject constructor(
    private val settingsRepository: SettingsRepository,
    private val projectionsRepository: ProjectionsRepository
) : ViewModel() {

    val angleFormat: AngleFormatType
        get() = settingsRepository.getDegreeType()
    val dataFormat: AngleFormatType
        get() = if (projectionsRepository.getCurrentSelectedProjection() != -1L) AngleFormatType.ENH else angleFormat
}
