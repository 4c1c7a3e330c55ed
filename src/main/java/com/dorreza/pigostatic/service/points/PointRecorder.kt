/*
 * Records a survey point from a batch of receiver position messages, and answers distance and
 * projected-coordinate queries about a stored point. recordPoint looks up the project, its survey
 * code and the open survey object. It averages the messages' ecef values, projects them and the
 * base position through the shared CoordinateSystems, then inserts the entity and reads it back.
 * getNorthEastHeight reuses whatever projection the last recordPoint call set up.
 */
package com.dorreza.pigostatic.service.points

import android.util.Log
import com.dorreza.pigostatic.base.toApiFormatedString
import com.dorreza.pigostatic.data.models.entities.codes.SurveyCodeEntity
import com.dorreza.pigostatic.data.models.entities.codes.SurveyCodeType
import com.dorreza.pigostatic.data.models.entities.codes.SurveyObjectEntity
import com.dorreza.pigostatic.data.models.entities.points.PointEntity
import com.dorreza.pigostatic.data.models.entities.points.getEmptyPointEntity
import com.dorreza.pigostatic.data.models.parser.cnb.CnbMessage175
import com.dorreza.pigostatic.data.models.parser.cnb.CnbMessage42
import com.dorreza.pigostatic.data.repository.PointsRepository
import com.dorreza.pigostatic.data.repository.PrefixRepository
import com.dorreza.pigostatic.data.repository.ProjectionsRepository
import com.dorreza.pigostatic.data.repository.ProjectsRepository
import com.dorreza.pigostatic.data.repository.SettingsRepository
import com.dorreza.pigostatic.data.repository.SurveyCodeRepository
import com.dorreza.pigostatic.service.distance.DistanceManager
import com.dorreza.pigostatic.service.math.VDMath
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.CoordinateSystems

class PointRecorder @Inject constructor(
    private val projectsRepository: ProjectsRepository,
    private val pointsRepository: PointsRepository,
    private val projectionsRepository: ProjectionsRepository,
    private val prefixRepository: PrefixRepository,
    private val settingsRepository: SettingsRepository,
    private val surveyCodeRepository: SurveyCodeRepository,
) {
    /**
     * Shared state: each recordPoint call re-initialises it with that project's projection, and
     * getNorthEastHeight reads whatever that call left.
     */
    private val coordinateSystems = CoordinateSystems()

    suspend fun recordPoint(
        list: List<CnbMessage42>,
        projectId: Long = -1L,
        cnbMessage175: CnbMessage175?,
        surveyCodeEntity: SurveyCodeEntity? = null
    ): PointEntity? {

        return withContext(Dispatchers.IO) {
            // -1L is the default, so a call without a project id touches no repository and returns
            // null.
            if (projectId == -1L)
                return@withContext null

            val project = projectsRepository.getProject(projectId)

            // The passed code wins, then the project's current code, then code id 1 when the
            // project or its code id is missing.
            val currentSurveyCodeEntity = surveyCodeEntity
                ?: surveyCodeRepository.getCode(project?.currentCodeId ?: 1L)
            val currentSurveyCodeId =
                currentSurveyCodeEntity?.id ?: project?.currentCodeId ?: 1L
            // The project's newest object of the code is reused while it is open; the first point for
            // a pair, or the first after it is closed, inserts one, and its returned id is used.
            val surveyObjectId = (surveyCodeRepository.getObjectByCode(
                projectId,
                currentSurveyCodeId
            )?.takeUnless { it.closed }?.id
                ?: run {
                    val surveyObject = SurveyObjectEntity(
                        0L,
                        currentSurveyCodeId,
                        currentSurveyCodeEntity?.type ?: SurveyCodeType.POINT,
                        false,
                        projectId,
                    )

                    surveyCodeRepository.insertObject(surveyObject)
                })
            // The index is one past the last stored indexCount for this project and code, so a
            // last index of 4 gives 5 and the first point gets 1.
            val pointIndex = (pointsRepository.getLastPoint(
                project?.id ?: -1L,
                currentSurveyCodeId
            )?.indexCount
                ?: 0L) + 1L

            // Runs on every call so the projection matches this point's project, even after
            // another project was recorded.
            coordinateSystems.init(project?.projection)

            // Messages without ecef are left out of the averages.
            val lat = list.mapNotNull { it.ecef?.first() }.average()
            // Averaging an empty list gives NaN, so if no message has ecef, lat, lon and alt all
            // become NaN.
            val lon = list.mapNotNull { it.ecef?.get(1) }.average()
            val alt = list.mapNotNull { it.ecef?.get(2) }.average()
                .minus(project?.heightOffset ?: 0.0)
            val toCartesian = coordinateSystems.fromWgs84ToTm(lat, lon, alt)


            // The base is used only when message 175 is present with non-zero x and y; a null z
            // counts as 0.0, and otherwise the base is three NaNs.
            val basePoint = if (cnbMessage175 !== null && cnbMessage175.x != 0.0 && cnbMessage175.y != 0.0)
                VDMath.ecef2pos(arrayOf(cnbMessage175.x ?: 0.0, cnbMessage175.y ?: 0.0, cnbMessage175.z ?: 0.0))
            else
                arrayOf(Double.NaN, Double.NaN, Double.NaN)
            // radians to degrees
            basePoint.also {
                // Only the first two entries are converted and the height is left alone, so π/4
                // becomes 45.0 while NaN stays NaN.
                it[0] = it[0] * (180.0 / Math.PI)
                it[1] = it[1] * (180.0 / Math.PI)
            }

            val baseCartesian = coordinateSystems.fromWgs84ToTm(
                basePoint.first(),
                basePoint[1],
                basePoint[2]
            )

            // Gives, for example, "Tree_5"; a missing code name is formatted as "null_5".
            val pointName = String.format(
                Locale.US,
                "%s_%d",
                currentSurveyCodeEntity?.name,
                pointIndex,
            )
            // list must be non-empty, since last() throws on an empty list; the time is truncated
            // with toLong when stored.
            val gpsTime = list.last().gpsTime ?: 0.0
            val phoneTime = Date().time
            // position type seen most often among the received messages
            val mostSeenPositionType =
                list.map { it.posType }.groupingBy { it }.eachCount()
                    .maxByOrNull { it.value }?.key
            val point = getEmptyPointEntity().apply {
                this.name = pointName
                this.surveyCodeId = currentSurveyCodeId
                this.surveyObjectId = surveyObjectId
                this.projectId = projectId
                this.projectionId = project?.projectionId
                this.indexCount = pointIndex
                this.device = "PiSatel 1.0.9.0"
                // One timestamp serves both edit and creation time, while syncAt is formatted from
                // epoch zero.
                val editAt = Date().toApiFormatedString()
                this.editAt = editAt
                this.createdAt = editAt
                this.syncAt = Date(0L).toApiFormatedString()
                this.version = 0
                this.gpsTime = gpsTime.toLong()
                this.posType = mostSeenPositionType?.value
                this.posTypeName = mostSeenPositionType?.name
                this.lat = lat
                this.lon = lon
                this.alt = alt
                this.north = toCartesian.north
                this.east = toCartesian.east
                this.height = toCartesian.height
                this.heightOffset = (project?.heightOffset ?: 0.0).toFloat()
                this.baseLat = basePoint[0]
                this.baseLon = basePoint[1]
                this.baseAlt = basePoint[2]
                this.baseNorth = baseCartesian.north
                this.baseEast = baseCartesian.east
                this.baseHeight = baseCartesian.height
                this.phoneTime = phoneTime
            }
            val pointId = pointsRepository.insert(point)
            // The stored row is read back, and null is returned whenever the insert reports -1.
            val pointEntity = pointsRepository.getById(pointId)
            Log.d("POINT_DEBUG", "POINT $pointId ${pointEntity}")
            return@withContext pointEntity.takeIf { pointId != -1L }
        }
    }

    /**
     * Metres from the point to the position given in degrees, taken at the point's height.
     */
    fun getDistanceTo(point: PointEntity, lat: Double, lon: Double): Double =
        DistanceManager.getDistance(lat, lon, point.alt, point.lat, point.lon, point.alt)

    /**
     * North and east of the position in the projection last used for a point (null before one is
     * set up), with the distance from the point. Null when the message carries no position.
     */
    fun getNorthEastHeight(point: PointEntity, loc: CnbMessage42): Triple<Double?, Double?, Double>? {
        // A message without ecef gives no result at all, not a triple of nulls.
        val position = loc.ecef ?: return null
        // North and east stay null until a recordPoint call has initialised the projection.
        val enh = if (coordinateSystems.isInited) {
            coordinateSystems.fromWgs84ToTm(position[0], position[1], position[2])
        } else null
        return Triple(enh?.north, enh?.east, getDistanceTo(point, position[0], position[1]))
    }

}
