@file:JvmName("ConverterExtensions")

package com.jalnovo.sdk.internal.networking.converters

import com.jalvivik.core.networking.converters.moshi.MoshiConverter
import com.jalvivik.core.networking.converters.shadow.gson.GsonConverter
import java.lang.reflect.Type
import kotlin.reflect.KClass

/**
 * Reads [value] with Moshi by [type]; a value Moshi can't read (one stored with Gson before the
 * SDK moved to Moshi) is read with [fallback] by class.
 */
@Suppress("UNCHECKED_CAST")
fun <T : Any> MoshiConverter.deserializeWithFallback(value: String, kClass: KClass<T>, type: Type, fallback: GsonConverter): T? =
    try {
        deserializeByType(value, type) as T?
    } catch (e: Exception) {
        fallback.deserialize<T>(value, kClass.java)
    }
