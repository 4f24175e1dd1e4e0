package com.jalnovo.sdk.internal.core

import android.content.Context
import com.jalvivik.core.networking.converters.Converter

/**
 * The session's [Storage]: values serialized by [BaseStorage], kept as strings in the SDK's own
 * shared preferences.
 */
class SharedPreferencesStorage(
    context: Context,
    override val converter: Converter,
    override val fallbackConverter: Converter,
    override val prefix: String = PREFIX
) : BaseStorage() {

    private val preferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)

    override fun getFromStorageImplementation(key: String): String? = preferences.getString(key, null)

    override fun saveToStorageImplementation(key: String, serializedValue: String) {
        preferences.edit().putString(key, serializedValue).apply()
    }

    override fun removeFromStorageImplementation(key: String) {
        preferences.edit().remove(key).apply()
    }

    companion object {
        const val FILE_NAME = "bamsdk"
        const val PREFIX = "sdk"
    }
}
