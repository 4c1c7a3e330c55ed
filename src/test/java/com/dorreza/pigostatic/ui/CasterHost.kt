package com.dorreza.pigostatic.ui

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.dorreza.pigostatic.MainActivity
import com.dorreza.pigostatic.R
import com.dorreza.pigostatic.hosts.Caster
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

// The caster stand-in (stubs/hosts/.../Caster.kt) reached as a user reaches a caster: Main → Connections → Add with
// host 127.0.0.1 and the stand-in's port (the first caster added is the selected one until another is chosen).

/** From the main screen: adds [caster] with the user's login, password and GGA flag, and comes back to Main. */
fun addCaster(activity: MainActivity, caster: Caster, login: String = "", password: String = "", gga: Boolean = false) {
    val main = activity.findViewById<RecyclerView>(R.id.rv_main)
    runUntil { main.childCount > 0 }
    (0 until main.childCount).map { main.getChildAt(it) }
        .first { it.findViewById<TextView>(R.id.tv_item_main).text == "Connections" }.performClick()
    runUntil { activity.findViewById<Toolbar>(R.id.mtb_casters) != null }
    val list = activity.findViewById<RecyclerView>(R.id.rv_casters)
    val rows = list.childCount
    activity.findViewById<Toolbar>(R.id.mtb_casters).menu.performIdentifierAction(R.id.mi_add, 0)
    val screens = { activity.supportFragmentManager.findFragmentById(R.id.fcv_main)!!.childFragmentManager.fragments }
    runUntil { screens().filterIsInstance<DialogFragment>().singleOrNull()?.view != null }
    screens().filterIsInstance<DialogFragment>().single().requireView().apply {
        findViewById<EditText>(R.id.et_add_caster_host).setText("127.0.0.1")
        findViewById<EditText>(R.id.et_add_caster_port).setText(caster.port.toString())
        findViewById<EditText>(R.id.et_add_caster_login).setText(login)
        findViewById<EditText>(R.id.et_add_caster_password).setText(password)
        findViewById<CheckBox>(R.id.cb_mock_settings_gga).isChecked = gga
        findViewById<View>(R.id.btn_add_caster_save).performClick()
    }
    runUntil { list.childCount > rows }
    activity.onBackPressedDispatcher.onBackPressed()
    runUntil { activity.findViewById<RecyclerView>(R.id.rv_main) != null }
}

/**
 * What Android's connectivity service tells and Robolectric doesn't: the active network has internet (the rover
 * checks it before it connects). The network reaches the caster stand-in on loopback, nothing else.
 */
fun networkWithInternet() {
    val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
    val capabilities = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) }
    shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
}
