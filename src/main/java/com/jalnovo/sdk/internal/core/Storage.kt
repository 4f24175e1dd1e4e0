package com.jalnovo.sdk.internal.core

import com.jalvivik.core.networking.converters.Converter
import com.jalnovo.sdk.plugin.Extension
import java.lang.reflect.Type
import kotlin.reflect.KClass

/**
 * Callers pass bare keys. Implementations add their own prefix, so the same key under different
 * prefixes does not collide.
 */
interface Storage : Extension {

    /**
     * Gets an object from persistent storage
     * @param key, prepended by the prefix in the implementation
     * @param kClass, the class of type T
     * */
    fun <T: Any, U: KClass<T>> get(
        key: String,
        kClass: U,
        type: Type, // will be used for the Moshi converter
        overrideConverter: Converter? = null // replaces the default converter
    ) : T?

    /**
     * Saves an object to persistent storage
     * @param key, prepended by the prefix in the implementation
     * @param value, the value of type T
     * */
    fun <T : Any> save(key: String, value: T, type: Type, overrideConverter: Converter? = null)

    /**
     * Removes an object from persistent storage
     * @param key, prepended by the prefix in the implementation
     * */
    fun remove(key: String)
}
