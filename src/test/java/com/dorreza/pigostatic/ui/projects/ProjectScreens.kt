package com.dorreza.pigostatic.ui.projects

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.recyclerview.widget.RecyclerView
import com.dorreza.pigostatic.MainActivity
import com.dorreza.pigostatic.R
import com.dorreza.pigostatic.app.ModeManager
import com.dorreza.pigostatic.service.device.DeviceService
import com.dorreza.pigostatic.service.device.DeviceService_GeneratedInjector
import com.dorreza.pigostatic.ui.idleUntil
import com.dorreza.pigostatic.ui.launchMain
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog

// Walking the project screens as a user does: the texts a view shows, a click on the item of a list that shows a text,
// the answer to the open dialog.

fun View.texts(): List<String> = when (this) {
    is TextView -> listOf(text.toString())
    is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
    else -> emptyList()
}

fun Activity.screenTexts(): List<String> = window.decorView.texts()

fun Activity.clickItem(list: Int, text: String, long: Boolean = false) {
    var item: View? = null
    var scrolled = 0
    idleUntil {
        val rv = findViewById<RecyclerView>(list)
        item = rv?.let { (0 until it.childCount).map(it::getChildAt).firstOrNull { child -> text in child.texts() } }
        // the user scrolls the list until the item shows
        if (item == null) rv?.adapter?.itemCount?.takeIf { it > 0 }?.let { rv.scrollToPosition(scrolled++ % it) }
        item != null
    }
    if (long) item!!.performLongClick() else item!!.performClick()
}

fun answerDialog(button: Int = DialogInterface.BUTTON_POSITIVE) {
    idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
    (ShadowDialog.getLatestDialog() as AlertDialog).getButton(button).performClick()
}

// Main → Projects → the named project's hub
fun openProject(name: String): Pair<MainActivity, NavController> {
    val (activity, nav) = launchMain()
    activity.clickItem(R.id.rv_main, "Projects")
    activity.clickItem(R.id.rv_projects, name)
    idleUntil { nav.currentDestination?.id == R.id.projectFragment && activity.findViewById<View>(R.id.rv_project) != null }
    return activity to nav
}

// The app's one ModeManager (the singleton the screens and services share), taken through the injector Hilt gives the
// device service: a test takes a mode in it as a running mode would.
fun modeManager(): ModeManager = Robolectric.buildService(DeviceService::class.java).get().also {
    (it.generatedComponent() as DeviceService_GeneratedInjector).injectDeviceService(it)
}.modeManager

// A view of the dialog screen open over the current screen (a DialogFragment of the navigation host), once it shows.
@Suppress("UNCHECKED_CAST")
fun <T : View> FragmentActivity.dialogView(id: Int): T {
    var view: View? = null
    idleUntil {
        view = supportFragmentManager.findFragmentById(R.id.fcv_main)!!.childFragmentManager.fragments
            .filterIsInstance<DialogFragment>().firstNotNullOfOrNull { it.view?.findViewById<View>(id) }
        view != null
    }
    return view as T
}

fun FragmentActivity.dialogShut(id: Int) = supportFragmentManager.findFragmentById(R.id.fcv_main)!!.childFragmentManager
    .fragments.filterIsInstance<DialogFragment>().none { it.view?.findViewById<View>(id) != null }
