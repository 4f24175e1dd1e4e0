/*
 * Reads a Boolean out of a loosely typed map of parsed JSON, falling back to a default.
 */
package com.fentatia.dyna_ui.model

import android.util.Log

object JsonUtil {

    /**
     * Returns def when the map is null, the key is missing, or the value is not a Boolean. For
     * example, the String "true" fails the cast, logs a warning and returns def.
     */
    @JvmStatic
    fun getBlnFromJsonObject(`object`: Map<Any, Any>?, key: String, def: Boolean): Boolean {
        return getBlnFromPrimitive(getJsonPrimitiveFromJsonObject(`object`, key), def) ?: def
    }

    private fun getJsonPrimitiveFromJsonObject(`object`: Map<Any, Any>?, key: String): Any? {
        return `object`?.takeIf { it.containsKey(key)}?.let { it[key] }
    }

    private fun getBlnFromPrimitive(jsonPrimitive: Any?, def: Boolean): Boolean? {
        return try {
            jsonPrimitive as Boolean?
        } catch (e: Exception) {
            Log.w("[getBlnFromPrimitive]", " error deserializing expected primitive boolean")
            def
        }
    }
}
