/*
 * Reads the value of the first key present among several names, and copies a JSONArray into a
 * string list.
 */
package com.evtetec.extensions

import org.json.JSONArray
import org.json.JSONObject

fun JSONObject.optStringWithFallback(vararg strings: String) : String = strings.firstOrNull {
    this.has(it)
}?.let {
    this.optString(it)
} ?: ""

fun JSONArray.toStringList() : List<String> {
    return mutableListOf<String>().also { listOfStrings ->
        val max = this.length()
        var index = 0
        // Checking the length first keeps the do-while from reading index 0 of an empty array.
        if (max > 0) {
            do {
                listOfStrings.add(this.getString(index++))
            } while (index < max)
        }
    }
}
