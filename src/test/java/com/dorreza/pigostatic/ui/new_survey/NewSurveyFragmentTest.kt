package com.dorreza.pigostatic.ui.new_survey

import android.view.KeyEvent
import android.widget.RadioButton
import com.dorreza.pigostatic.ui.appSettings
import com.dorreza.pigostatic.ui.survey.survey_layers.SurveyLayersDialog
import org.junit.Assert.assertFalse
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.dorreza.pigostatic.ui.survey.survey_object_info.SurveyObjectInfoDialog
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.overlay.Polygon
import org.osmdroid.views.overlay.Polyline
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import android.os.Environment
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.dorreza.pigostatic.data.models.entities.codes.SurveyCodeType
import com.dorreza.pigostatic.ui.projects.project.project_settings.project_settings_offset.ProjectSettingsOffsetDialog
import com.dorreza.pigostatic.ui.takePicture
import java.io.File
import org.junit.Assert.assertNotEquals
import org.robolectric.Shadows.shadowOf
import android.view.View
import com.dorreza.pigostatic.MainActivity
import com.dorreza.pigostatic.R
import com.dorreza.pigostatic.service.services.NewSurveyService
import com.dorreza.pigostatic.data.models.entities.project.ProjectEntity
import com.dorreza.pigostatic.hosts.Receiver
import com.dorreza.pigostatic.ui.appDb
import com.dorreza.pigostatic.ui.pointsOf
import com.dorreza.pigostatic.ui.runUntil
import com.dorreza.pigostatic.ui.screen
import com.dorreza.pigostatic.ui.surveyProject
import com.dorreza.pigostatic.ui.tapText
import kotlin.math.abs
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Marker
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import unnamed.CoordinateSystems
import unnamed.utm39

@RunWith(RobolectricTestRunner::class)
class NewSurveyFragmentTest {

    private val db = appDb()

    @After
    fun close() = db.close()

    private val receiver = Receiver(latitude = 51.5, longitude = 31.25, height = 120.5)

    // Project → Topo Survey with the receiver connected, until the record button shows.
    private fun openSurvey(project: ProjectEntity = ProjectEntity(name = "Site", currentCodeId = 1L), recordSeconds: Int = 1,
                           photo: Boolean = false, codes: List<Long> = emptyList()) =
        surveyProject(db, receiver, project, recordSeconds, photo, codes).also { (activity, _) ->
            activity.tapText("Topo Survey")
            runUntil { activity.findViewById<View>(R.id.cl_survey_point)?.isShown == true }
        }

    // Taps the code at [index] of the codes panel once the screen's survey service has loaded the project: the load
    // sets the service's code to the project's current code (1), so a tap before it ends would be overwritten.
    private fun pickCode(activity: MainActivity, index: Int) {
        val service = { activity.screen<NewSurveyFragment>()?.serviceBinder?.let { ReflectionHelpers.getField<NewSurveyService>(it, "this$0") } }
        runUntil { service()?.surveyCodeEntity?.id == 1L }
        val codes = activity.findViewById<RecyclerView>(R.id.rv_survey_codes_overlay)
        runUntil { codes.childCount > index }
        codes.getChildAt(index).performClick()
        runUntil { service()!!.surveyCodeEntity?.id != 1L }
    }

    private fun markersAt(map: MapView, lat: Double, lon: Double) =
        map.overlays.filterIsInstance<Marker>().count { abs(it.position.latitude - lat) < 1e-7 && abs(it.position.longitude - lon) < 1e-7 }

    // The cursor stands at the receiver's position and "home" centres the map on it; a record stores the point
    // with the receiver's coordinates, converted by the project's datum, and the map shows it.
    @Test
    fun aRecordStoresTheReceiversPositionInTheProjectsDatumAndShowsIt() {
        val datum = utm39()
        datum.id = runBlocking { db.projectionsDao().addItem(datum) }
        val (activity, projectId) = openSurvey(ProjectEntity(name = "Site", currentCodeId = null, projectionId = datum.id, projection = datum))
        val map = activity.screen<NewSurveyFragment>()!!.view!!.findViewById<MapView>(R.id.mp_survey)
        runUntil { markersAt(map, 51.5, 31.25) == 1 }
        activity.findViewById<View>(R.id.fab_survey_location_home).performClick()
        runUntil { abs(map.mapCenter.latitude - 51.5) < 1e-5 && abs(map.mapCenter.longitude - 31.25) < 1e-5 }

        activity.findViewById<View>(R.id.cl_survey_point).performClick()
        runUntil { db.pointsOf(projectId).isNotEmpty() }
        val point = db.pointsOf(projectId).single()
        assertEquals(51.5, point.lat, 1e-9)
        assertEquals(31.25, point.lon, 1e-9)
        assertEquals(120.5, point.alt, 1e-6)
        val enh = CoordinateSystems().apply { init(datum) }.fromWgs84ToTm(51.5, 31.25, 120.5)
        assertEquals(enh.north, point.north!!, 1e-6)
        assertEquals(enh.east, point.east!!, 1e-6)
        runUntil { markersAt(map, 51.5, 31.25) == 2 }
    }

    // The point is the average of the fixes over the record time (the receiver moves half-way through); with
    // fix-only set and no fixed solution, nothing is stored and the screen says why.
    @Test
    fun aTimedRecordAveragesAndFixOnlyRefusesAFloatSolution() {
        val (activity, projectId) = openSurvey(recordSeconds = 2)
        activity.findViewById<View>(R.id.cl_survey_point).performClick()
        val start = System.currentTimeMillis()
        runUntil { System.currentTimeMillis() - start > 1000 }
        receiver.latitude = 51.5002
        runUntil { db.pointsOf(projectId).isNotEmpty() }
        val lat = db.pointsOf(projectId).single().lat
        assertTrue("$lat", lat > 51.50003 && lat < 51.50017)

        receiver.fixType = Receiver.FIX_FLOAT
        val stored = System.currentTimeMillis()
        runUntil { System.currentTimeMillis() - stored > 300 }
        activity.findViewById<View>(R.id.cl_survey_point).performClick()
        runUntil { ShadowToast.getTextOfLatestToast() == "Не удалось записать точку, не было фикса" }
        assertEquals(1, db.pointsOf(projectId).size)
    }

    // The volume key records a point, as the record button does; in this project without a datum the point keeps
    // its degrees, north the latitude and east the longitude.
    @Test
    fun theVolumeKeyRecordsAPoint() {
        val (activity, projectId) = openSurvey()
        // the screen takes the key once its survey service is bound (the binding starts listening for it)
        runUntil { activity.screen<NewSurveyFragment>()?.serviceBinder != null }
        activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN))
        activity.onKeyUp(KeyEvent.KEYCODE_VOLUME_DOWN, KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_VOLUME_DOWN))
        runUntil { db.pointsOf(projectId).isNotEmpty() }
        val point = db.pointsOf(projectId).single()
        assertEquals(51.5, point.lat, 1e-9)
        assertEquals(51.5, point.north!!, 1e-9)
        assertEquals(31.25, point.east!!, 1e-9)
    }

    // Records one point with the record button and waits until the recording is over.
    private fun record(activity: android.app.Activity, projectId: Long, count: Int) {
        activity.findViewById<View>(R.id.cl_survey_point).performClick()
        runUntil { db.pointsOf(projectId).size == count }
        val stored = System.currentTimeMillis()
        runUntil { System.currentTimeMillis() - stored > 300 }
    }

    // With a line code chosen, the first record starts a line object and the next is added to it; "new object"
    // (a long press on record) closes it, and the next point starts another.
    @Test
    fun aLineCodeGathersPointsIntoAnObjectUntilANewOneIsStarted() {
        val (activity, projectId) = openSurvey(codes = listOf(ROAD))
        pickCode(activity, 1)
        record(activity, projectId, 1)
        receiver.latitude = 51.5001
        record(activity, projectId, 2)
        activity.findViewById<View>(R.id.cl_survey_point).performLongClick()
        receiver.latitude = 51.5002
        record(activity, projectId, 3)

        val points = db.pointsOf(projectId)
        assertEquals(listOf(ROAD, ROAD, ROAD), points.map { it.surveyCodeId })
        assertEquals(points[0].surveyObjectId, points[1].surveyObjectId)
        assertNotEquals(points[1].surveyObjectId, points[2].surveyObjectId)
        val first = runBlocking { db.surveyObjectDao().getObject(points[0].surveyObjectId!!) }!!
        assertEquals(SurveyCodeType.LINE, first.type)
        assertTrue(first.closed)
    }

    // With photo after record on, a tap in the photo time after a record starts the camera; the picture it
    // writes is kept under Pictures/ and stored as the point's media.
    @Test
    fun aPhotoAfterTheRecordIsStoredAsThePointsMedia() {
        val (activity, projectId) = openSurvey(photo = true)
        activity.findViewById<View>(R.id.cl_survey_point).performClick()
        runUntil { db.pointsOf(projectId).isNotEmpty() }
        activity.findViewById<View>(R.id.cl_survey_point).performClick()
        runUntil { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val uri = takePicture(activity)

        val pointId = db.pointsOf(projectId).single().id
        runUntil { runBlocking { db.pointMediaDao().getAllMediaForPoint(pointId) }.map { it.uri } == listOf(uri.toString()) }
        val pictures = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!
        assertTrue(File(pictures, uri.lastPathSegment!!).length() > 0)
    }

    // The project's antenna-height offset, set from the survey, is taken off the recorded height.
    @Test
    fun theProjectsHeightOffsetLowersTheRecordedHeight() {
        val (activity, projectId) = openSurvey()
        activity.findViewById<View>(R.id.btn_main_info_antenna_edit).performClick()
        val dialog = { activity.screen<ProjectSettingsOffsetDialog>()?.view }
        runUntil { dialog()?.findViewById<EditText>(R.id.et_settings_height_offset)?.text?.toString()?.toDoubleOrNull() == 0.0 }
        dialog()!!.findViewById<EditText>(R.id.et_settings_height_offset).setText("1,5")
        dialog()!!.findViewById<View>(R.id.btn_settings_height_offset).performClick()
        runUntil { dialog() == null }

        record(activity, projectId, 1)
        val point = db.pointsOf(projectId).single()
        assertEquals(119.0, point.alt, 1e-6)
        assertEquals(1.5f, point.heightOffset)
    }

    // A tap on a line object (between its points) opens the object's info with its points; deleting one there
    // removes it from the object and from the map.
    @Test
    fun anObjectsInfoListsItsPointsAndDeletesOne() {
        val (activity, projectId) = openSurvey(codes = listOf(ROAD))
        pickCode(activity, 1)
        record(activity, projectId, 1)
        receiver.latitude = 51.501
        record(activity, projectId, 2)
        val map = activity.screen<NewSurveyFragment>()!!.view!!.findViewById<MapView>(R.id.mp_survey)
        val line = { map.overlays.filterIsInstance<Polyline>().singleOrNull() }
        runUntil { line() != null }
        // osmdroid's hit test needs a drawn frame, which Robolectric doesn't draw: the tap goes to the line as the
        // hit test hands it on
        ReflectionHelpers.callInstanceMethod<Boolean>(line(), "click",
            ClassParameter.from(MapView::class.java, map), ClassParameter.from(GeoPoint::class.java, GeoPoint(51.5005, 31.25)))

        val rows = { activity.screen<SurveyObjectInfoDialog>()?.view?.findViewById<RecyclerView>(R.id.rv_survey_object_info) }
        runUntil { rows()?.childCount == 2 }
        rows()!!.getChildAt(1).findViewById<View>(R.id.btn_item_point_object_delete).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        runUntil { rows()?.childCount == 1 && line() == null }
        assertEquals(1, db.pointsOf(projectId).size)
    }

    // With a polygon code, the object closed by "new object" is drawn as a polygon and the open one after it as its
    // own line, without the closed one drawn again as a line.
    @Test
    fun aPolygonCodesOpenObjectIsDrawnAsItsOwnLine() {
        val (activity, projectId) = openSurvey(codes = listOf(PARCEL))
        pickCode(activity, 1)
        record(activity, projectId, 1)
        receiver.latitude = 51.501
        record(activity, projectId, 2)
        receiver.longitude = 31.251
        record(activity, projectId, 3)
        activity.findViewById<View>(R.id.cl_survey_point).performLongClick()
        receiver.latitude = 51.502
        record(activity, projectId, 4)
        receiver.latitude = 51.503
        record(activity, projectId, 5)

        val map = activity.screen<NewSurveyFragment>()!!.view!!.findViewById<MapView>(R.id.mp_survey)
        val lines = { map.overlays.filterIsInstance<Polyline>() }
        runUntil { map.overlays.filterIsInstance<Polygon>().size == 1 && lines().any { it.actualPoints.size == 2 } }
        assertEquals(listOf(2), lines().map { it.actualPoints.size })
    }

    // The layers dialog switches the reference-station layer off: the choice is stored and shown.
    @Test
    fun theLayersDialogSwitchesTheReferenceStationLayer() {
        val (activity, _) = openSurvey()
        activity.findViewById<View>(R.id.fab_survey_layers).performClick()
        val shown = { activity.screen<SurveyLayersDialog>()?.view?.findViewById<RadioButton>(R.id.rb_survey_layers_ref_station)?.isChecked }
        runUntil { shown() == true }
        activity.screen<SurveyLayersDialog>()!!.view!!.findViewById<View>(R.id.ll_survey_layers_ref_station).performClick()
        runUntil { shown() == false }
        assertFalse(runBlocking { appSettings().getSurveyLayersSettings() }.refStation)
    }

    private companion object {
        const val ROAD = 5L // a preinstalled line code
        const val PARCEL = 2L // a preinstalled polygon code
    }
}
