/*
 * Stores mock connection settings (host, port, login, password, source) in the SharedPreferences
 * injected under the MockSharedPreferences qualifier, one key per setting. Each setter opens an
 * editor and commits with apply(). apply() updates the in-memory values at once and writes to disk
 * in the background. Getters fall back to the companion defaults when a key is missing, and the
 * source falls back to an empty string.
 */
package com.dorreza.pigostatic.service.storage

import android.content.SharedPreferences
import com.dorreza.pigostatic.service.di.MockSharedPreferences
import javax.inject.Inject

class MockStorage @Inject constructor(@MockSharedPreferences private val sharedPreferences: SharedPreferences) {
    fun setHost(host: String) = sharedPreferences.edit().putString(HOST_KEY, host).apply()

    /**
     * The return type is String? only because getString is declared nullable. Since a non-null
     * default is passed, a missing key yields DEFAULT_HOST.
     */
    fun getHost(): String? = sharedPreferences.getString(HOST_KEY, DEFAULT_HOST)

    fun setPort(port: Int) = sharedPreferences.edit().putInt(PORT_KEY, port).apply()

    fun getPort(): Int = sharedPreferences.getInt(PORT_KEY, DEFAULT_PORT)

    fun setLogin(login: String) = sharedPreferences.edit().putString(LOGIN_KEY, login).apply()

    fun getLogin(): String? = sharedPreferences.getString(LOGIN_KEY, DEFAULT_LOGIN)

    fun setPassword(password: String) = sharedPreferences.edit().putString(PASSWORD_KEY, password).apply()

    fun getPassword(): String? = sharedPreferences.getString(PASSWORD_KEY, DEFAULT_PASSWORD)

    fun setSource(source: String) = sharedPreferences.edit().putString(SOURCE_KEY, source).apply()

    fun getSource(): String? = sharedPreferences.getString(SOURCE_KEY, "")

    companion object {
        const val HOST_KEY = "mock_host_key"
        const val PORT_KEY = "mock_port_key"
        const val LOGIN_KEY = "mock_login_key"
        const val PASSWORD_KEY = "mock_pass_key"
        const val SOURCE_KEY = "mock_source_key"

        const val DEFAULT_HOST = "gnss-caster.example"
        const val DEFAULT_PORT = 1234
        const val DEFAULT_LOGIN = ""
        const val DEFAULT_PASSWORD = ""
    }
}
