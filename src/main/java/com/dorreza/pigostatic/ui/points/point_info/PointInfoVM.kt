/*
 * Publishes a point's geographic coordinates, its projected north/east/height values and the
 * selected projection's name through three flows for the point-info screen to collect. setPoint
 * does its work in a coroutine on viewModelScope, so the values are emitted after the call returns
 * rather than during it. angleFormat asks the settings repository for the degree type on every
 * read, so it follows the current setting.
 */
package com.dorreza.pigostatic.ui.points.point_info

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dorreza.pigostatic.data.models.entities.points.PointEntity
import com.dorreza.pigostatic.data.models.settings.AngleFormatType
import com.dorreza.pigostatic.data.repository.PointsRepository
import com.dorreza.pigostatic.data.repository.ProjectionsRepository
import com.dorreza.pigostatic.data.repository.SettingsRepository
import com.dorreza.pigostatic.ui.common.createStateFlow

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

import unnamed.CoordinateSystems

class PointInfoVM @Inject constructor(
    private val pointsRepository: PointsRepository,
    internal val projectionsRepository: ProjectionsRepository,
    private val settingsRepository: SettingsRepository
) : ViewModel() {

    private val coordinateSystems = CoordinateSystems()

    val wgs: MutableSharedFlow<Triple<Double, Double, Double>> =
        createStateFlow()
    val enh: MutableSharedFlow<Triple<Double, Double, Double>> =
        createStateFlow()
    val projName: MutableSharedFlow<String> = createStateFlow()

    val angleFormat: AngleFormatType
    get() {
        var angletype = settingsRepository.getDegreeType()
        return angletype
    }

    fun setPoint(pointEntity: PointEntity): Job = viewModelScope.launch {

        pointEntity.fromWgs

        val selected = projectionsRepository.getSelectedProjections()

        // When the repository reports no selected projection (null), the literal name "None" is
        // emitted.
        projName.tryEmit(selected?.name ?: "None" )

        // Triple order is latitude, longitude, altitude.
        wgs.tryEmit(Triple(pointEntity.lat,pointEntity.lon,pointEntity.alt))

        // Missing projected coordinates are shown as zero
        enh.tryEmit(Triple(pointEntity.north?:0.0,pointEntity.east?:0.0,pointEntity.height?:0.0))
    }



}
