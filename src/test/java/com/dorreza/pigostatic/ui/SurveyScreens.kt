package com.dorreza.pigostatic.ui

import android.os.Environment
import androidx.core.os.bundleOf
import com.dorreza.pigostatic.MainActivity
import com.dorreza.pigostatic.R
import com.dorreza.pigostatic.data.db.MainDb
import com.dorreza.pigostatic.data.models.entities.points.PointEntity
import com.dorreza.pigostatic.data.models.entities.project.ProjectCodeCrossRef
import com.dorreza.pigostatic.data.models.entities.project.ProjectEntity
import com.dorreza.pigostatic.data.repository.SettingsRepository
import com.dorreza.pigostatic.hosts.Receiver
import com.dorreza.pigostatic.service.services.NewSurveyService
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment

// The app's settings as the settings screens store them.
fun appSettings() = SettingsRepository(RuntimeEnvironment.getApplication().getSharedPreferences("settings_preferences", 0))

// A project as the create screen leaves it (its folder under Documents/projects, the first code attached), the
// receiver stand-in attached and connected through the scan screen, then the project's hub. Recording takes
// [recordSeconds]; photo after record is off unless [photo]; the pidt layer (an outside server) is off.
fun surveyProject(db: MainDb, receiver: Receiver, project: ProjectEntity = ProjectEntity(name = "Site", currentCodeId = null),
                  recordSeconds: Int = 1, photo: Boolean = false, codes: List<Long> = emptyList()): Pair<MainActivity, Long> {
    val app = RuntimeEnvironment.getApplication()
    val folder = File(app.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), "projects/${project.name}").apply { mkdirs() }
    val projectId = runBlocking {
        db.projectsDao().insertProject(project.apply { projectFolder = folder.path }).also {
            (listOf(1L) + codes).forEachIndexed { order, code -> db.projectWithCodesDao().addCodeToProject(ProjectCodeCrossRef(it, code, order)) }
        }
    }
    runBlocking {
        appSettings().setPointRecordTime(recordSeconds)
        appSettings().setIsPhotoAfterRecordEnabled(photo)
        appSettings().setSurveyLayersSettings(SettingsRepository.SurveyLayersSettings(pidtLayer = false))
    }
    attachReceiverUsb(receiver)
    val (activity, nav) = launchMain()
    connectReceiver(activity)
    recordingServiceRunning()
    nav.navigate(R.id.projectFragment, bundleOf("projectId" to projectId))
    return activity to projectId
}

// The project's points that are not deleted, oldest first.
fun MainDb.pointsOf(projectId: Long): List<PointEntity> =
    runBlocking { pointsDao().observePointsByProject(projectId).first() }.filter { it.deletedAt == null }.sortedBy { it.id }

// The recording service running before a screen binds it (modeServiceRunning).
private fun recordingServiceRunning() {
    modeServiceRunning(NewSurveyService::class.java)
    runUntil { true }
}
