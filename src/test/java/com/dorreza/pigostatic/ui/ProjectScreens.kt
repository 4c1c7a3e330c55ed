package com.dorreza.pigostatic.ui

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.dorreza.pigostatic.MainActivity
import com.dorreza.pigostatic.R
import com.dorreza.pigostatic.data.db.MainDb
import com.dorreza.pigostatic.data.di.DbModule
import com.dorreza.pigostatic.data.models.entities.project.ProjectEntity
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment

// A project put in place through the app's database, then the app launched on its hub (Project screen).
fun openProject(db: MainDb, project: ProjectEntity = ProjectEntity(name = "Site", currentCodeId = null)): Pair<MainActivity, Long> {
    val projectId = runBlocking { db.projectsDao().insertProject(project) }
    val (activity, nav) = launchMain()
    nav.navigate(R.id.projectFragment, bundleOf("projectId" to projectId))
    return activity to projectId
}

fun appDb(): MainDb = DbModule.provideDb(RuntimeEnvironment.getApplication())

// The fragments shown by the main navigation host, the top one last (dialogs included).
fun MainActivity.screens(): List<Fragment> =
    supportFragmentManager.findFragmentById(R.id.fcv_main)!!.childFragmentManager.fragments

// The shown views (of the activity and of its dialogs) that read exactly this text.
fun MainActivity.viewsWithText(text: String): List<TextView> {
    val roots = listOf(window.decorView) + screens().mapNotNull { (it as? androidx.fragment.app.DialogFragment)?.dialog?.window?.decorView }
    fun walk(v: View): List<TextView> = (if (v is TextView && v.isShown && v.text.toString() == text) listOf(v) else emptyList()) +
        ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { walk(g.getChildAt(it)) } } ?: emptyList())
    return roots.flatMap { walk(it) }
}

// A tap on the shown item that carries this text (the text itself or the list row around it), as a finger does.
fun MainActivity.tapText(text: String, long: Boolean = false) {
    idleUntil { viewsWithText(text).isNotEmpty() }
    var v: View = viewsWithText(text).first()
    while (!(if (long) v.isLongClickable else v.hasOnClickListeners())) v = v.parent as View
    if (long) v.performLongClick() else v.performClick()
    idleUntil { true }
}
