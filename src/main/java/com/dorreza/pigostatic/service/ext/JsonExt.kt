/*
 * Reads optional JSON fields, returning the given default when the key is absent.
 */
package com.dorreza.pigostatic.service.ext

import org.json.JSONObject

fun JSONObject.getDoubleOrDefault(key: String, default: Double) =
    if (has(key)) getDouble(key) else default

fun JSONObject.getStringOrDefault(key: String, default: String): String =
    if (has(key)) getString(key) else default
