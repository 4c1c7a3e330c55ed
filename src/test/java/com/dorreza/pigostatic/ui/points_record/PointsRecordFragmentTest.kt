package com.dorreza.pigostatic.ui.points_record

import android.view.View
import android.widget.TextView
import com.dorreza.pigostatic.R
import com.dorreza.pigostatic.base.toFormatString
import com.dorreza.pigostatic.hosts.Receiver
import com.dorreza.pigostatic.ui.answerPermissions
import com.dorreza.pigostatic.ui.appDb
import com.dorreza.pigostatic.ui.pointsOf
import com.dorreza.pigostatic.ui.runUntil
import com.dorreza.pigostatic.ui.surveyProject
import com.dorreza.pigostatic.ui.takePicture
import com.dorreza.pigostatic.ui.tapText
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PointsRecordFragmentTest {

    // Project → Points Record shows the receiver's live B/L/H and follows it; a record stores the point, and a
    // tap in the photo time after it takes the point's photo.
    @Test
    fun pointsRecordShowsTheLivePositionAndRecordsPointsWithTheirPhoto() {
        val db = appDb()
        val receiver = Receiver(latitude = 51.5, longitude = 31.25, height = 120.5)
        val (activity, projectId) = surveyProject(db, receiver, photo = true)
        activity.tapText("Points Record")
        val shown = { id: Int -> activity.findViewById<TextView>(id)?.text?.toString() }
        runUntil { shown(R.id.tv_home_position_lat) == 51.5.toFormatString(9) }
        assertEquals(31.25.toFormatString(9), shown(R.id.tv_home_position_lon))
        assertEquals(120.5.toFormatString(3), shown(R.id.tv_home_position_alt))
        receiver.latitude = 51.5001
        runUntil { shown(R.id.tv_home_position_lat) == 51.5001.toFormatString(9) }

        activity.findViewById<View>(R.id.cl_survey_point).performClick()
        runUntil { db.pointsOf(projectId).isNotEmpty() }
        assertEquals(51.5001, db.pointsOf(projectId).single().lat, 1e-9)
        // the point is stored before the record button leaves its countdown for the photo time; the user taps then
        runUntil { activity.findViewById<View>(R.id.iv_survey_point_logo).isShown }
        // the permission prompts that Main raised meanwhile are answered (the system's part), so the next screen the app
        // opens is the camera
        answerPermissions(activity)
        activity.findViewById<View>(R.id.cl_survey_point).performClick()
        runUntil { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val uri = takePicture(activity)
        val pointId = db.pointsOf(projectId).single().id
        runUntil { runBlocking { db.pointMediaDao().getAllMediaForPoint(pointId) }.map { it.uri } == listOf(uri.toString()) }
        db.close()
    }
}
