/*
 * Runs the sign-in, profile, token refresh and logout flows against a local account server. The
 * server is started in a field, so each test gets its own. The server's account records each
 * request as method, path and status in log, and records the codes it sent, keyed by Telegram ID,
 * in sentCodes. The tests compare these records with what the screens show, with the
 * auth_preferences file and with the caster table. Waits use idleUntil, and the token test sleeps
 * the real clock past a short token lifetime.
 */
package com.dorreza.pigostatic.ui.auth

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.dorreza.pigostatic.R
import com.dorreza.pigostatic.data.di.DbModule
import com.dorreza.pigostatic.hosts.account
import com.dorreza.pigostatic.ui.idleUntil
import com.dorreza.pigostatic.ui.launchMain
import com.dorreza.pigostatic.ui.openMainTile
import com.dorreza.pigostatic.ui.signIn
import com.dorreza.pigostatic.ui.startServer
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class AccountTest {
    /**
     * JUnit makes a new instance for each test method, so each test starts a fresh server with an
     * empty log and no sent codes.
     */
    private val server = startServer()
    private val account = server.account

    // the texts of the snackbars shown so far
    private fun Activity.snackbars(): List<String> {
        // Depth-first search from the window's decor view that collects the text of every view
        // with the Material snackbar text id. Any snackbar still attached is found, so a later
        // check can also match an earlier message.
        fun walk(view: View): List<String> =
            if (view.id == com.google.android.material.R.id.snackbar_text) listOf((view as TextView).text.toString())
            else (view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { walk(group.getChildAt(it)) } }.orEmpty()
        return walk(window.decorView)
    }

    /**
     * Types both fields and taps the sign-in button. Both fields are set on every call, so an
     * earlier value never carries over.
     */
    private fun Activity.enter(telegramId: String, pin: String) {
        findViewById<EditText>(R.id.et_auth_telegram_id).setText(telegramId)
        findViewById<EditText>(R.id.et_auth_pin).setText(pin)
        findViewById<View>(R.id.btn_auth).performClick()
    }

    // Main → User (signed out) opens sign-in; an empty field is refused by the screen, a wrong PIN shows the
    // server's error; the right ones send a code and open the code screen, and sign-in waits out its 60 s resend timer.
    @Test
    fun signInAsksForTheCode() {
        val (activity, nav) = launchMain()
        activity.openMainTile("User")
        idleUntil { nav.currentDestination?.id == R.id.authFragment }

        activity.enter("", "4321")
        idleUntil { "Enter your Telegram ID" in activity.snackbars() }
        activity.enter("100200300", "1111")
        idleUntil(30_000) { "Wrong Telegram ID or PIN" in activity.snackbars() }
        // Only one request is logged. The empty ID was refused before any call, and the wrong PIN
        // reached the login endpoint, was answered 200, and caused no code to be sent.
        assertEquals(listOf("POST /api/auth/login 200"), account.log)
        assertTrue(account.sentCodes.isEmpty())

        activity.enter("100200300", "4321")
        idleUntil(30_000) { nav.currentDestination?.id == R.id.authConfirmFragment }
        assertTrue(account.sentCodes.containsKey("100200300"))

        nav.navigateUp()
        idleUntil { activity.findViewById<View>(R.id.btn_auth) != null }
        assertFalse(activity.findViewById<View>(R.id.btn_auth).isEnabled)
        // The resend countdown runs on the paused main looper. One second in, the button reads
        // 00:58; 59 more seconds make 60 in total, after which the button is enabled again with
        // the sign-in label.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals("00:58", activity.findViewById<TextView>(R.id.btn_auth).text)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(59))
        assertTrue(activity.findViewById<View>(R.id.btn_auth).isEnabled)
        assertEquals(activity.getString(R.string.fragment_auth_sign_in), activity.findViewById<TextView>(R.id.btn_auth).text)
    }

    // A wrong code shows the error and keeps the screen; the sent code stores the tokens, the pidt key and the
    // profile, adds the account's caster and opens the profile.
    @Test
    fun theSentCodeSignsIn() {
        val (activity, nav) = launchMain()
        activity.openMainTile("User")
        idleUntil { nav.currentDestination?.id == R.id.authFragment }
        activity.enter("100200300", "4321")
        idleUntil { nav.currentDestination?.id == R.id.authConfirmFragment }

        // Picks a code that differs from the sent one: 000000, or 999999 when the server happened
        // to send 000000.
        activity.findViewById<EditText>(R.id.et_auth_confrm_code).setText("000000".takeIf { it != account.sentCodes["100200300"] } ?: "999999")
        activity.findViewById<View>(R.id.iv_auth_confirmation).performClick()
        idleUntil { activity.getString(R.string.fragment_auth_api_error) in activity.snackbars() }
        assertEquals(R.id.authConfirmFragment, nav.currentDestination?.id)

        activity.findViewById<EditText>(R.id.et_auth_confrm_code).setText(account.sentCodes["100200300"])
        activity.findViewById<View>(R.id.iv_auth_confirmation).performClick()
        idleUntil { nav.currentDestination?.id == R.id.userFragment }

        val prefs = activity.getSharedPreferences("auth_preferences", Context.MODE_PRIVATE)
        assertTrue(prefs.getString("access_token_key", "")!!.isNotEmpty())
        assertTrue(prefs.getString("refresh_token_key", "")!!.isNotEmpty())
        assertEquals("pk7f3a21", prefs.getString("pidt_key", ""))
        assertEquals("100200300", prefs.getString("telegram_id_key", ""))
        assertEquals(10737418240L, prefs.getLong("space_quota_key", -1))
        assertEquals(5, prefs.getInt("fly_project_key", -1))
        // The caster is read from the app database on the IO dispatcher. It must be the only
        // caster, with the Telegram ID as login and the PIN as password.
        val caster = runBlocking(Dispatchers.IO) { DbModule.provideDb(activity.application).casterDao().getCasters() }.single()
        assertEquals("100200300" to "4321", caster.login to caster.password)
        assertEquals("100200300", activity.findViewById<TextView>(R.id.tv_user_telegram_id).text.toString())
    }

    // A token expired by the next start is refreshed there (MainActivity → MainVM.checkAuth) and stored, and
    // the day's profile is fetched; a cloud call answered 403 is retried once after a refresh; a refused refresh
    // signs out and the app opens sign-in.
    @Test
    fun expiredTokensAreRefreshedOrSignOut() {
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("auth_preferences", Context.MODE_PRIVATE)
        // A 3 s token lifetime and the 3.1 s sleeps below make each stage begin with an access
        // token that has already expired.
        account.tokenLifetime = Duration.ofSeconds(3)
        launchMain().let { (activity, nav) -> activity.signIn(server, nav) }
        val first = prefs.getString("access_token_key", "")
        Thread.sleep(3_100)
        // The new space_use reaches the preferences only through a fresh profile fetch, so the
        // wait below proves that the fetch happened after the refresh.
        account.user("100200300").addProperty("space_use", 3221225472L)
        account.log.clear()

        val (activity, nav) = launchMain()
        idleUntil { prefs.getLong("space_use_key", -1) == 3221225472L }
        assertEquals(listOf("POST /api/auth/refresh 200", "POST /api/user/info 200"), account.log)
        assertNotEquals(first, prefs.getString("access_token_key", ""))

        Thread.sleep(3_100)
        account.log.clear()
        nav.navigate(R.id.points_graph)
        idleUntil { activity.findViewById<View>(R.id.mtb_points) != null }
        activity.findViewById<Toolbar>(R.id.mtb_points).menu.performIdentifierAction(R.id.mi_upload, 0)
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(android.R.id.button1).performClick()
        // Three requests are expected: the sync refused with 403, one refresh, and the same sync
        // repeated with success.
        idleUntil { account.log.size == 3 }
        assertEquals(listOf("POST /api/cloud/gpoint/sync 403", "POST /api/auth/refresh 200", "POST /api/cloud/gpoint/sync 200"), account.log)

        Thread.sleep(3_100)
        // With the sessions revoked, the refresh is refused. The next launch therefore ends on the
        // sign-in screen with the access token cleared.
        account.revokeSessions("100200300")
        val (_, again) = launchMain()
        idleUntil { again.currentDestination?.id == R.id.authFragment }
        assertEquals("", prefs.getString("access_token_key", ""))
    }

    // The profile shows the stand-in's Telegram ID, storage, quota, ban and sync dates; logout clears the
    // account's preferences and its caster, and User opens sign-in again.
    @Test
    fun profileAndLogout() {
        val (activity, nav) = launchMain()
        activity.signIn(server, nav)
        activity.openMainTile("User")
        idleUntil { nav.currentDestination?.id == R.id.userFragment && activity.findViewById<View>(R.id.tv_user_storage) != null }
        fun text(id: Int) = activity.findViewById<TextView>(id).text.toString()
        // The six profile fields are compared in order, as the text each view shows: Telegram ID,
        // storage, quota, space used, ban date and sync date.
        assertEquals(listOf("100200300", "eu-1", "10737418240", "2147483648", "2027-01-31 00:00:00", "2026-12-01 10:00:00"),
            listOf(R.id.tv_user_telegram_id, R.id.tv_user_storage, R.id.tv_user_space, R.id.tv_user_space_used,
                R.id.tv_user_ban_at, R.id.tv_user_sync_at).map(::text))

        activity.findViewById<View>(R.id.btn_user_logout).performClick()
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(android.R.id.button1).performClick()
        val casters = DbModule.provideDb(activity.application).casterDao()
        // Logout counts as finished once the app is back on main and the caster table is empty.
        // After that, auth_preferences must hold no keys at all.
        idleUntil { nav.currentDestination?.id == R.id.mainFragment && runBlocking(Dispatchers.IO) { casters.getCasters() }.isEmpty() }
        assertEquals(emptyMap<String, Any>(), activity.getSharedPreferences("auth_preferences", Context.MODE_PRIVATE).all)
        activity.openMainTile("User")
        idleUntil { nav.currentDestination?.id == R.id.authFragment }
    }
}
