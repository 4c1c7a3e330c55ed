package com.dorreza.pigostatic.data.di

/**
 * The one setting that points the app at another server: when the system property "server.root" names a server root
 * (such as http://127.0.0.1:8080), each server address written in the code keeps its path on that root. Unset, the
 * addresses stay as written.
 */
fun serverUrl(url: String): String {
    val root = System.getProperty("server.root")?.trimEnd('/') ?: return url
    return root + url.replaceFirst(Regex("^[a-z]+://[^/]*"), "")
}
