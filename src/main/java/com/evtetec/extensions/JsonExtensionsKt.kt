package com.evtetec.extensions

import org.json.JSONObject

/**
 * Convenience method that iterates over a list of keys and returns the first key's string value
 * that is present in the object.
 * @param strings A range of strings used as keys of a JsonObject.
 * @return The string value of the first key in [strings] present in the JsonObject, or an empty string.
 */
fun JSONObject.optFirstString(vararg strings: String) =
    strings.firstOrNull(::has)?.let(::optString).orEmpty()
