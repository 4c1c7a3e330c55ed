package com.dorreza.pigostatic.ui

import android.app.Service
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorreza.pigostatic.MainActivity
import com.dorreza.pigostatic.R
import com.dorreza.pigostatic.data.di.DbModule
import com.dorreza.pigostatic.data.models.entities.points.PointEntity
import com.dorreza.pigostatic.data.models.entities.project.ProjectEntity
import com.dorreza.pigostatic.hosts.Receiver
import java.io.File
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment

// The base modes' walk: a project put in place through the app's database (the create screen is mended elsewhere),
// the receiver stand-in attached and connected, then Main → Projects → the project → the mode's tile.

/** Puts the project in place, connects [receiver] and comes back to Main; returns the activity and the project's id. */
fun baseProject(receiver: Receiver, name: String = "Base"): Pair<MainActivity, Long> {
    val app = RuntimeEnvironment.getApplication()
    val folder = File(app.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), "projects/$name").apply { mkdirs() }
    val projectId = runBlocking {
        DbModule.provideDb(app).projectsDao().insertProject(ProjectEntity(name = name, currentCodeId = null).apply { projectFolder = folder.path })
    }
    attachReceiverUsb(receiver)
    val (activity, nav) = launchMain()
    connectReceiver(activity)
    // the device service's own start-up commands are through (their last has reached the receiver): the modes' command
    // sets that the tests then send would otherwise share the command line with them
    runUntil { "log bestposb ontime 0.2" in receiver.received }
    activity.findViewById<View>(com.dorreza.pigostatic.R.id.v_device_connection).findViewById<View>(com.dorreza.pigostatic.R.id.btn_main_back).performClick()
    runUntil { nav.currentDestination?.id == com.dorreza.pigostatic.R.id.mainFragment }
    return activity to projectId
}

/**
 * Opens the project's [mode] tile ("NTRIP", "Local NTRIP", "Radio") from Main. Android delivers the bindings that a
 * service makes in onCreate (the mode service binds the device service) before its client's; Robolectric turns that
 * round, so the host has [service] running before the screen binds it.
 */
fun openBaseMode(activity: MainActivity, mode: String, service: Class<out Service>, project: String = "Base") {
    modeServiceRunning(service)
    tapTile(activity, "Projects")
    tapShown(activity, project)
    tapShown(activity, mode)
}

/** A tap on the shown item that carries exactly [text] (the text or the clickable row around it). */
fun tapShown(activity: MainActivity, text: String) {
    fun find(v: View): View? = if (v is TextView && v.isShown && v.text.toString() == text) v
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
    runUntil { find(activity.window.decorView) != null }
    var v = find(activity.window.decorView)!!
    while (!v.hasOnClickListeners()) v = v.parent as View
    v.performClick()
    runUntil { true }
}

/** Whether a shown view reads exactly [text]. */
fun shownText(activity: MainActivity, text: String): Boolean {
    fun find(v: View): Boolean = v is TextView && v.isShown && v.text.toString() == text ||
        v is ViewGroup && (0 until v.childCount).any { find(v.getChildAt(it)) }
    return find(activity.window.decorView)
}

/**
 * Puts a point of the project in place and makes it the project's selected point, as the point info's "set as base"
 * leaves it.
 */
fun selectBasePoint(projectId: Long, name: String, lat: Double, lon: Double, alt: Double) = runBlocking {
    val db = DbModule.provideDb(RuntimeEnvironment.getApplication())
    val pointId = db.pointsDao().insertPoint(PointEntity(name = name, lat = lat, lon = lon, alt = alt, projectId = projectId))
    db.projectsDao().updateProject(db.projectsDao().getProject(projectId)!!.apply { selectedPointId = pointId })
}

// NTRIP's and Local NTRIP's manual fix and record while casting, the project's selected point being B1 at
// 55.7601 37.6302 171.25 (selectBasePoint): the screen's [fixRow] switches the base to it, start sends it as
// `fix position`, and [recordButton] writes a .cnb under Documents/static while the base casts, stopped again with
// casting going on; [casting] waits until the caster gets the base's RTCM, which it does while and after the
// recording runs, the fix kept, and a second recording gets data too. Returns the first file.
fun manualFixAndRecordWhileCasting(activity: MainActivity, receiver: Receiver, fixRow: Int, recordButton: Int, casting: () -> Unit): File {
    val text = { id: Int -> activity.findViewById<TextView>(id).text.toString() }
    // A file is named by the second of the time message its recording starts on, and one of the same name is
    // truncated: the second recording starts once two more time messages have gone out.
    val timeMessages = AtomicInteger()
    val timeMessage = receiver.logTypes.getValue("timeb")
    receiver.logTypes["timeb"] = { timeMessages.incrementAndGet(); timeMessage(this) }
    activity.findViewById<View>(fixRow).performClick()
    runUntil { text(R.id.tv_ntrip_point_data_name) == "B1" }
    activity.findViewById<View>(R.id.btn_ntrip_start).performClick()
    runUntil { text(R.id.btn_ntrip_start) == "STOP NTRIP" }
    assertEquals("fix position 55.7601 37.6302 171.25", receiver.received.last { it.startsWith("fix ") })

    activity.findViewById<View>(recordButton).performClick()
    runUntil(30_000) { text(recordButton) == "STOP RECORDING" }
    val sentBeforeFirst = timeMessages.get()
    val folder = File(activity.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), "static")
    val file = folder.listFiles()!!.single()
    runUntil { file.length() > 0 }
    casting()
    activity.findViewById<View>(recordButton).performClick()
    runUntil { text(recordButton) == "START RECORD" }
    assertTrue(frameIds(file.readBytes()).contains(101))
    assertEquals("STOP NTRIP", text(R.id.btn_ntrip_start))
    casting()
    assertEquals("fix position 55.7601 37.6302 171.25", receiver.received.last { it.startsWith("fix ") })
    runUntil { timeMessages.get() >= sentBeforeFirst + 2 }
    activity.findViewById<View>(recordButton).performClick()
    runUntil(30_000) { text(recordButton) == "STOP RECORDING" }
    val second = folder.listFiles()!!.single { it != file }
    runUntil { second.length() > 0 }
    activity.findViewById<View>(recordButton).performClick()
    runUntil { text(recordButton) == "START RECORD" }
    return file
}
