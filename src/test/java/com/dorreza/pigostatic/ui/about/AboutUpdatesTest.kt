/*
 * Exercises the About screen's update check against a local HTTP server started for each test.
 * checkUpdates grants the package-install permission through the package manager shadow, opens
 * About by navigation, lets the main looper run two seconds and then taps Check updates. The tests
 * then read either the update dialog and the downloaded package, or the latest toast. The server's
 * files decide the outcome: its package named 88 is offered, while the same files renamed 87 give
 * no update.
 */
package com.dorreza.pigostatic.ui.about

import android.app.Activity
import android.content.Intent
import android.os.Environment
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.dorreza.pigostatic.MainActivity
import com.dorreza.pigostatic.R
import com.dorreza.pigostatic.ui.about.updates.UpdateDialog
import com.dorreza.pigostatic.hosts.HttpServer
import com.dorreza.pigostatic.ui.idleUntil
import com.dorreza.pigostatic.ui.launchMain
import com.dorreza.pigostatic.ui.main.MainFragmentDirections
import com.dorreza.pigostatic.ui.startServer
import java.io.File
import java.nio.file.Files
import java.time.Duration
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AboutUpdatesTest {

    // Main → About, with the permission to install packages given, and Check updates tapped a while after the start.
    private fun checkUpdates(): Activity {
        val app = RuntimeEnvironment.getApplication()
        // The shadow package manager reports that this app may request package installs, before
        // the activity is launched.
        shadowOf(app.packageManager).setCanRequestPackageInstalls(true)
        val (activity, nav) = launchMain()
        nav.navigate(MainFragmentDirections.actionMainFragmentToAboutFragment())
        idleUntil { activity.findViewById<View>(R.id.btn_about_check_updates) != null }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        activity.findViewById<View>(R.id.btn_about_check_updates).performClick()
        return activity
    }

    // About opens with the Telegram link; the stand-in's newer version is shown, Update downloads its package to
    // Downloads/update.apk with the progress shown and hands it to the installer.
    @Test
    fun aNewerVersionIsShownDownloadedAndInstalled() {
        val server = startServer()
        val activity = checkUpdates()

        val about = activity.findViewById<TextView>(R.id.tv_about)
        val link = (about.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java).single() }
        link.onClick(about)
        assertEquals("https://t.me/pigo_official", shadowOf(activity).nextStartedActivity.dataString)

        // The update dialog is a child of the nav host fragment in fcv_main, so it is looked up
        // among that host's child fragments. Both lambdas query again on each call, because the
        // dialog's view appears only after the check returns.
        val screens = { (activity as MainActivity).supportFragmentManager.findFragmentById(R.id.fcv_main)!!.childFragmentManager.fragments }
        val dialog = { screens().filterIsInstance<UpdateDialog>().singleOrNull()?.view }
        idleUntil { dialog() != null }
        assertEquals("Update: Version 88", dialog()!!.findViewById<TextView>(R.id.tv_update_title).text.toString())
        assertEquals("Geoid heights in the point list\nFaster firmware download",
            dialog()!!.findViewById<TextView>(R.id.tv_update_changelog).text.toString())
        dialog()!!.findViewById<View>(R.id.btn_update).performClick()

        // the installer's intent: the package in the app's file provider to view
        var install: Intent? = null
        idleUntil(30_000) {
            // Drains every intent started so far and keeps the last ACTION_VIEW. The link's intent
            // was already taken by nextStartedActivity above, so only a later view intent can set
            // install.
            generateSequence { shadowOf(activity).nextStartedActivity }.forEach { if (it.action == Intent.ACTION_VIEW) install = it }
            install != null
        }
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.ll_about_update).visibility)
        val apk = File(activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "update.apk")
        assertArrayEquals(File(server.folder, "pisatel/pigostatic-88.apk").readBytes(), apk.readBytes())
        // The package must be readable through the intent's content URI. It must hold the same
        // bytes as the file in Downloads, which in turn matches the server's package.
        assertArrayEquals(apk.readBytes(), activity.contentResolver.openInputStream(install!!.data!!)!!.readBytes())
    }

    // A server whose newest package is the app's own version: there is no update.
    @Test
    fun theSameVersionOnTheServerIsNoUpdate() {
        val folder = Files.createTempDirectory("http").toFile()
        // Only the names change: the 88 files are copied under 87 names into a fresh temporary
        // folder, together with the account folder. A server is then started on that folder.
        File(HttpServer.DATA, "pisatel/pigostatic-88.txt").copyTo(File(folder, "pisatel/pigostatic-87.txt"))
        File(HttpServer.DATA, "pisatel/pigostatic-88.apk").copyTo(File(folder, "pisatel/pigostatic-87.apk"))
        File(HttpServer.DATA, "account").copyRecursively(File(folder, "account"))
        startServer(HttpServer(folder))
        checkUpdates()
        idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Нет обновлений", ShadowToast.getTextOfLatestToast())
    }
}
