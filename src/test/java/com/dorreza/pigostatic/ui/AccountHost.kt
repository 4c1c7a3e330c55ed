package com.dorreza.pigostatic.ui

import android.app.Activity
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.NavController
import androidx.recyclerview.widget.RecyclerView
import com.dorreza.pigostatic.R
import com.dorreza.pigostatic.hosts.HttpServer
import com.dorreza.pigostatic.hosts.account

// Taps a tile of Main's grid by its label, as the user does.
fun Activity.openMainTile(label: String) {
    val tile = {
        findViewById<RecyclerView>(R.id.rv_main)?.let { grid -> (0 until grid.childCount).map { grid.getChildAt(it) } }
            ?.firstOrNull { it.findViewById<TextView>(R.id.tv_item_main).text == label }
    }
    idleUntil { tile() != null }
    tile()!!.performClick()
}

// Signs in to the HTTP stand-in the way the user does: Main → User → Telegram ID and PIN → the code that the stand-in
// sent → the profile; then back to Main.
fun Activity.signIn(server: HttpServer, nav: NavController, telegramId: String = "100200300", pin: String = "4321") {
    openMainTile("User")
    idleUntil { nav.currentDestination?.id == R.id.authFragment }
    findViewById<EditText>(R.id.et_auth_telegram_id).setText(telegramId)
    findViewById<EditText>(R.id.et_auth_pin).setText(pin)
    findViewById<TextView>(R.id.btn_auth).performClick()
    idleUntil(30_000) { nav.currentDestination?.id == R.id.authConfirmFragment && findViewById<EditText>(R.id.et_auth_confrm_code) != null }
    findViewById<EditText>(R.id.et_auth_confrm_code).setText(server.account.sentCodes.getValue(telegramId))
    findViewById<android.view.View>(R.id.iv_auth_confirmation).performClick()
    idleUntil(30_000) { nav.currentDestination?.id == R.id.userFragment }
    nav.popBackStack(R.id.mainFragment, false)
    idleUntil { findViewById<RecyclerView>(R.id.rv_main) != null }
}
