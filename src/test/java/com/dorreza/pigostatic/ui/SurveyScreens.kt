package com.dorreza.pigostatic.ui

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Environment
import android.os.IBinder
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

// Android hands a bound service's binder to its client after the bindings that the service makes in onCreate have
// been delivered (the recording service binds the device service there); Robolectric hands it over first. So the
// host has the recording service running, bound to the device service, before a screen binds it.
private fun recordingServiceRunning() {
    val app = RuntimeEnvironment.getApplication()
    app.bindService(Intent(app, NewSurveyService::class.java), object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {}
        override fun onServiceDisconnected(name: ComponentName?) {}
    }, Context.BIND_AUTO_CREATE)
    runUntil { true }
}
