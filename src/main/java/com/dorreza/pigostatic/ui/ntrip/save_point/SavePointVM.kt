/*
 * Holds the inputs for saving a point and writes them through PointsRepository. Coordinates come
 * from a stored entity via findPoint or from a PointPosition via setPoint, and the add setters can
 * overwrite them. addPoint then inserts a new PointEntity, and editPoint updates the entity loaded
 * by findPoint. pointFlow and pointPositionFlow pass loaded values to the UI, while snackBarFlow
 * carries one-off messages.
 */
package com.dorreza.pigostatic.ui.ntrip.save_point

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorreza.pigostatic.base.toApiFormatedString
import com.dorreza.pigostatic.data.models.entities.points.PointEntity
import com.dorreza.pigostatic.data.models.settings.AngleFormatType
import com.dorreza.pigostatic.data.models.ui.points.PointPosition
import com.dorreza.pigostatic.data.repository.PointsRepository
import com.dorreza.pigostatic.data.repository.SettingsRepository
import com.dorreza.pigostatic.ui.common.createEventFlow
import com.dorreza.pigostatic.ui.common.createStateFlow
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Date
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class SavePointVM @Inject constructor(
    private val pointsRepository: PointsRepository,
    private val settingsRepository: SettingsRepository,
) : ViewModel() {

    val pointFlow: MutableSharedFlow<PointEntity?> = createStateFlow()
    val pointPositionFlow: MutableSharedFlow<PointPosition?> = createStateFlow()
    val snackBarFlow: MutableSharedFlow<String?> = createEventFlow()

    /**
     * Set only by findPoint. While it is null, editPoint exits without touching the repository.
     */
    private var pointId: Long? = null
    var lat: Double? = null
    var lon: Double? = null
    var alt: Double? = null
    var hOffset: Double = 0.0
    /**
     * Set only by setPoint. It supplies east, north, height and projectionId to addPoint, and each
     * of those is null when setPoint was never called.
     */
    private var pointPosition: PointPosition? = null

    /**
     * This is read from settings on every access, so a changed setting shows up without recreating
     * the view model.
     */
    val angleFormat: AngleFormatType get() = settingsRepository.getDegreeType()

    fun addLat(lat: Double?) {
        // A null argument is stored as 0.0. For example, addLat(null) leaves lat = 0.0, which
        // counts as present in checkPointArgs.
        this.lat = lat ?: 0.0
    }

    fun addLon(lon: Double?) {
        this.lon = lon ?: 0.0
    }

    fun addAlt(alt: Double?) {
        this.alt = alt ?: 0.0
    }

    fun addPoint(name: String) {
        viewModelScope.launch {
            // On failure a message is emitted and the launch returns before any insert.
            if (!checkPointArgs()) {
                snackBarFlow.tryEmit("Check inputs")
                return@launch
            }
                // A fresh random uuid is made on each call, so two calls insert two distinct rows.
                // createdAt is the current time, while syncAt is formatted from Date(0L), the
                // epoch instant.
                pointsRepository.insert(
                    PointEntity(
                        name = name,
                        uuid = UUID.randomUUID().toString(),
                        fromWgs = true,
                        lat = lat ?: return@launch,
                        lon = lon ?: return@launch,
                        alt = alt ?: return@launch,
                        east = pointPosition?.east,
                        north = pointPosition?.north,
                        height = pointPosition?.height,
                        projectionId = pointPosition?.projId,
                        device = "PiSatel 1.0.9.0",
                        createdAt = Date().toApiFormatedString(),
                        syncAt = Date(0L).toApiFormatedString()
                    )
                )
        }
    }

    fun editPoint(name: String) {
        viewModelScope.launch {
            if (!checkPointArgs()) snackBarFlow.tryEmit("Check inputs")
            // The entity is reloaded and copied, so uuid, projection values and timestamps are
            // kept and only name and coordinates change. The launch exits if pointId is unset or
            // no row is found.
            val point = pointsRepository.getById(pointId ?: return@launch) ?: return@launch

            pointsRepository.update(
                point.copy(
                    name = name,
                    lat = lat ?: return@launch,
                    lon = lon ?: return@launch,
                    alt = alt ?: return@launch
                )
            )
        }
    }

    /**
     * Returns the Job. pointId is set before the lookup, so a later editPoint targets this id even
     * when the lookup finds nothing. In that case lat, lon and alt become null and pointFlow
     * receives null.
     */
    fun findPoint(id: Long) = viewModelScope.launch {
        pointId = id
        val point = pointsRepository.getById(id)
        lat = point?.lat
        lon = point?.lon
        alt = point?.alt
        pointFlow.tryEmit(point)
    }

    /**
     * Replaces any coordinates set earlier by findPoint or the add setters. The position is stored
     * before it is emitted, so collectors see values matching the view model's state.
     */
    fun setPoint(pointPosition: PointPosition) = viewModelScope.launch {
        lat = pointPosition.lat
        lon = pointPosition.lon
        alt = pointPosition.alt
        this@SavePointVM.pointPosition = pointPosition
        pointPositionFlow.tryEmit(pointPosition)
    }

    /**
     * Returns true only when lat, lon and alt are all non-null. Values are not range-checked.
     */
    private fun checkPointArgs(): Boolean {
        var ret = true
        if (lat == null || lon == null || alt == null) ret = false
        return ret
    }
}
