/*
 * Exposes NTRIP caster settings as properties backed by the SharedPreferences injected under the
 * NtripSharedPreferences qualifier. Reads fall back to the companion defaults. Writes are applied
 * asynchronously, but a read right after a write already sees the new value.
 */
package com.dorreza.pigostatic.service.storage

import android.content.SharedPreferences
import com.dorreza.pigostatic.service.di.NtripSharedPreferences
import javax.inject.Inject

class NtripStorage @Inject constructor(@NtripSharedPreferences private val sharedPreferences: SharedPreferences) {
    var host: String?
        get() = sharedPreferences.getString(HOST_KEY, DEFAULT_HOST)
        set(host) = sharedPreferences.edit().putString(HOST_KEY, host).apply()

    var port: Int
        get() = sharedPreferences.getInt(PORT_KEY, DEFAULT_PORT)
        set(port) = sharedPreferences.edit().putInt(PORT_KEY, port).apply()

    fun clearLogin() {
        sharedPreferences.edit().remove(LOGIN_KEY).apply()
    }

    /**
     * This getter has no default, so it yields null until a login is stored and again after
     * clearLogin. That lets callers tell an unset login from an empty one.
     */
    var login: String?
        get() = sharedPreferences.getString(LOGIN_KEY, null)
        set(login) = sharedPreferences.edit().putString(LOGIN_KEY, login).apply()

    var password: String?
        get() = sharedPreferences.getString(PASSWORD_KEY, DEFAULT_PASSWORD)
        set(password) = sharedPreferences.edit().putString(PASSWORD_KEY, password).apply()

    companion object {
        const val HOST_KEY = "ntrip_host_key"
        const val PORT_KEY = "ntrip_port_key"
        const val LOGIN_KEY = "ntrip_login_key"
        const val PASSWORD_KEY = "ntrip_pass_key"

        const val DEFAULT_HOST = "gnss-caster.example"
        const val DEFAULT_PORT = 2101
        const val DEFAULT_LOGIN = ""
        const val DEFAULT_PASSWORD = "1234"
    }
}
