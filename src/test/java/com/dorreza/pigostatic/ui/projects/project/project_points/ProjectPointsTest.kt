/*
 * UI tests for a project's points list and point info dialog, all working on one database from
 * appDb that is closed after each test. point inserts a point at a fixed position into a project,
 * and openPointInfo opens a project, adds a point, taps through to it and waits until its info
 * dialog shows the latitude. The tests cover listing in the settings' angle format, deleting one
 * or all selected points, setting a point as the project's base, renaming it through the edit
 * dialog, and taking a photo that is stored as the point's media and opened in a viewer.
 */
package com.dorreza.pigostatic.ui.projects.project.project_points

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.dorreza.pigostatic.R
import com.dorreza.pigostatic.base.toAMSLatitudeFormat
import com.dorreza.pigostatic.data.models.entities.points.PointEntity
import com.dorreza.pigostatic.data.models.settings.AngleFormatType
import com.dorreza.pigostatic.data.repository.SettingsRepository
import com.dorreza.pigostatic.ui.appDb
import com.dorreza.pigostatic.ui.idleUntil
import com.dorreza.pigostatic.ui.openProject
import com.dorreza.pigostatic.ui.points.edit_point.EditPointDialog
import com.dorreza.pigostatic.ui.points.point_info.point_media_view.PointMediaViewFragment
import com.dorreza.pigostatic.ui.projects.project.project_points.project_point_info.ProjectPointInfoDialog
import com.dorreza.pigostatic.ui.screen
import com.dorreza.pigostatic.ui.takePicture
import com.dorreza.pigostatic.ui.tapText
import com.dorreza.pigostatic.ui.viewsWithText
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the photo is decoded for the screen (ImageDecoder), which needs real graphics
class ProjectPointsTest {

    /**
     * A fresh instance, and so a fresh database handle, is made for each test; close() releases
     * it.
     */
    private val db = appDb()

    @After
    fun close() = db.close()

    /**
     * Every point sits at 51.5, 31.25, 120.5, which the info dialog shows as "51.50000",
     * "31.25000" and "120.500"; createdAt can be overridden per point.
     */
    private fun point(name: String, projectId: Long, createdAt: String = "2024-01-01 10:00:00") = runBlocking {
        db.pointsDao().insertPoint(PointEntity(name = name, lat = 51.5, lon = 31.25, alt = 120.5, projectId = projectId, createdAt = createdAt))
    }

    // Project → Points, a point tapped: its info dialog.
    private fun openPointInfo(name: String) = openProject(db).also { (activity, projectId) ->
        point(name, projectId)
        // The point is inserted before the Points tile is tapped, so the list opens with it
        // already stored.
        activity.tapText("Points")
        activity.tapText(name)
        // The latitude text with five decimals marks that the dialog has bound the point.
        idleUntil { activity.screen<ProjectPointInfoDialog>()?.view?.findViewById<TextView>(R.id.tv_ref_station_lat)?.text == "51.50000" }
    }

    // The list shows the project's points in the settings' angle format (DMS here); a long press selects,
    // Delete removes the selected point.
    @Test
    fun projectPointsAreListedInTheAngleFormatAndSelectedOnesDeleted() {
        val app = RuntimeEnvironment.getApplication()
        // Writes DMS into the same preferences file the app reads, before the project is opened,
        // so the list is drawn in that format.
        SettingsRepository(app.getSharedPreferences("settings_preferences", 0)).setDegreeType(AngleFormatType.DEGREEMINUTESSECONDS)
        val (activity, projectId) = openProject(db)
        point("A2", projectId); point("A1", projectId, "2024-01-02 10:00:00")
        activity.tapText("Points")
        idleUntil { activity.viewsWithText("A1").isNotEmpty() }
        // The expected text comes from the app's own formatter rather than a literal, so the check
        // follows that function.
        assert(activity.viewsWithText(51.5.toAMSLatitudeFormat()).isNotEmpty())

        // A long press starts the selection; the delete item is waited for before it is invoked.
        activity.tapText("A1", long = true)
        val menu = activity.findViewById<Toolbar>(R.id.mtb_projects_points).menu
        idleUntil { menu.findItem(R.id.mi_delete).isVisible }
        menu.performIdentifierAction(R.id.mi_delete, 0)

        idleUntil { activity.viewsWithText("A1").isEmpty() && activity.viewsWithText("A2").isNotEmpty() }
        // Only rows with no deletedAt count as present, and A2 alone must remain.
        assertEquals(listOf("A2"), runBlocking { db.pointsDao().getPoints() }.filter { it.deletedAt == null }.map { it.name })
    }

    // Every point selected and deleted: the list shows no rows.
    @Test
    fun deletingAllPointsEmptiesTheList() {
        val (activity, projectId) = openProject(db)
        point("A1", projectId); point("A2", projectId)
        activity.tapText("Points")
        activity.tapText("A1", long = true)
        // Once selection has started, a plain tap adds A2 to it.
        activity.tapText("A2")
        val menu = activity.findViewById<Toolbar>(R.id.mtb_projects_points).menu
        idleUntil { menu.findItem(R.id.mi_delete).isVisible }
        menu.performIdentifierAction(R.id.mi_delete, 0)

        idleUntil { activity.findViewById<View>(R.id.cl_project_points).isShown }
        // After both deletions the RecyclerView holds no child rows.
        assertEquals(0, activity.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_project_points).childCount)
    }

    // The point's info dialog shows its values; "set as base" makes it the project's selected point.
    @Test
    fun pointInfoSetsThePointAsTheProjectsBase() {
        val (activity, projectId) = openPointInfo("A1")
        val dialog = activity.screen<ProjectPointInfoDialog>()!!.view!!
        assertEquals("31.25000", dialog.findViewById<TextView>(R.id.tv_ref_station_lon).text)
        assertEquals("120.500", dialog.findViewById<TextView>(R.id.tv_ref_station_alt).text)
        // Applies the point from its info dialog; the result is checked on the project row, not on
        // screen.
        dialog.findViewById<View>(R.id.btn_point_info_apply).performClick()

        val pointId = runBlocking { db.pointsDao().getPoints() }.single().id
        // Polls the project until its selectedPointId equals the only point's id.
        idleUntil { runBlocking { db.projectsDao().getProject(projectId) }?.selectedPointId == pointId }
    }

    // Edit from the info dialog: the new name is stored and the info dialog shows it.
    @Test
    fun anEditedPointIsStoredAndShown() {
        val (activity, _) = openPointInfo("A1")
        activity.screen<ProjectPointInfoDialog>()!!.view!!.findViewById<View>(R.id.iv_project_point_info_edit).performClick()
        val edit = { activity.screen<EditPointDialog>()?.view }
        // The edit dialog opens filled with the current name, which is waited for before typing.
        idleUntil { edit()?.findViewById<EditText>(R.id.et_add_point_name)?.text.toString() == "A1" }
        edit()!!.findViewById<EditText>(R.id.et_add_point_name).setText("B7")
        edit()!!.findViewById<View>(R.id.btn_add_point_save).performClick()

        // Both the edit dialog being gone and the info dialog showing "B7" are required, so the
        // save has closed one and refreshed the other.
        idleUntil { edit() == null && activity.screen<ProjectPointInfoDialog>()?.view?.findViewById<TextView>(R.id.tv_survey_object_info)?.text == "B7" }
        assertEquals("B7", runBlocking { db.pointsDao().getPoints() }.single().name)
    }

    // A photo taken from the info dialog is stored as the point's media; tapping it opens the picture.
    @Test
    fun aPhotoOfThePointIsStoredAndViewed() {
        val (activity, _) = openPointInfo("A1")
        val info = activity.screen<ProjectPointInfoDialog>()!!.view!!
        info.findViewById<View>(R.id.iv_project_point_info_camera).performClick()
        // The returned URI is the one the point's media row is expected to hold, as a string.
        val uri = takePicture(activity)

        val pointId = runBlocking { db.pointsDao().getPoints() }.single().id
        idleUntil { runBlocking { db.pointMediaDao().getAllMediaForPoint(pointId) }.map { it.uri } == listOf(uri.toString()) }
        val rows = info.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_point_info)
        // Waits for the media row to be bound before tapping its image.
        idleUntil { rows.childCount == 1 }
        rows.getChildAt(0).findViewById<View>(R.id.iv_point_media).performClick()

        val view = { activity.screen<PointMediaViewFragment>()?.view }
        // The viewer's toolbar title is the point's name, "A1".
        idleUntil { view()?.findViewById<Toolbar>(R.id.mtb_point_media)?.title == "A1" }
        // A decoded drawable needs the native graphics mode set on the class.
        assert(view()!!.findViewById<ImageView>(R.id.iv_point_media).drawable != null)
    }
}
