/*
 * Maps typed get, save and remove calls onto string-storage hooks that subclasses implement. All
 * three operations build the entry key as prefix, underscore, key, and values are serialized to a
 * string on save and parsed back on get.
 */
package com.jalnovo.sdk.internal.core

import com.jalvivik.core.networking.converters.Converter
import com.jalvivik.core.networking.converters.moshi.MoshiConverter
import com.jalvivik.core.networking.converters.shadow.gson.GsonConverter
import com.jalnovo.sdk.internal.networking.converters.deserializeWithFallback
import java.lang.reflect.Type
import kotlin.reflect.KClass

abstract class BaseStorage : Storage {

    abstract fun getFromStorageImplementation(key: String): String?

    abstract fun saveToStorageImplementation(key: String, serializedValue: String)

    abstract fun removeFromStorageImplementation(key: String)

    abstract val prefix: String
    abstract val converter: Converter
    abstract val fallbackConverter: Converter

    @Suppress("UNCHECKED_CAST")
    override fun <T : Any, U : KClass<T>> get(
        key: String,
        kClass: U,
        type: Type,
        overrideConverter: Converter?
    ): T? {
        // With prefix "cache" and key "user" the entry is "cache_user"; a missing entry returns
        // null before any converter runs.
        val stored = getFromStorageImplementation("${prefix}_$key") ?: return null
        return try {
            // This path needs converter to be a MoshiConverter and fallbackConverter a
            // GsonConverter; a failed cast throws inside the try and yields null.
            if (overrideConverter == null) {
                // We will try and cast to Moshi converter on the controlled path
                (converter as MoshiConverter).deserializeWithFallback(stored, kClass, type, fallbackConverter as GsonConverter)
            } else {
                // A provided Moshi converter is tried by type first,
                // any provided converter then falls back to its own class-based conversion
                (overrideConverter as? MoshiConverter)?.deserializeByType(stored, type) as T?
                    ?: overrideConverter.deserialize(stored, kClass.java)
            }
        } catch (t: Throwable) {
            // Any failure here, whether a bad cast or a parse error, returns null just like a
            // missing entry.
            null
        }
    }

    override fun remove(key: String) {
        removeFromStorageImplementation("${prefix}_$key")
    }

    override fun <T : Any> save(
        key: String,
        value: T,
        type: Type,
        overrideConverter: Converter?
    ) {
        // Save picks its converter the same way get does, but its exceptions reach the caller.
        val serialized = if (overrideConverter != null) {
            (overrideConverter as? MoshiConverter)?.serialize(value, type) ?: overrideConverter.serialize(value)
        } else {
            converter.serialize(value, type)
        }

        saveToStorageImplementation("${prefix}_$key", serialized)
    }
}
