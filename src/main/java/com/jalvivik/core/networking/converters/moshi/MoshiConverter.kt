package com.jalvivik.core.networking.converters.moshi

import com.jalvivik.core.networking.converters.Converter
import com.squareup.moshi.Moshi
import java.lang.reflect.Type
import okio.BufferedSource

/**
 * A [Converter] reading and writing JSON with [moshi].
 */
open class MoshiConverter(val moshi: Moshi) : Converter {
    override fun <T> serialize(model: T): String {
        if (model == null) return "null"
        @Suppress("UNCHECKED_CAST")
        return moshi.adapter(model.javaClass as Class<T>).toJson(model)
    }

    override fun <T> serialize(model: T, type: Type): String = moshi.adapter<T>(type).toJson(model)

    @Suppress("UNCHECKED_CAST")
    override fun <T> deserialize(value: String?, type: Class<*>): T =
        value?.let { moshi.adapter<Any>(type).fromJson(it) } as T

    @Suppress("UNCHECKED_CAST")
    override fun <T> deserialize(value: BufferedSource?, type: Type): T =
        value?.let { moshi.adapter<Any>(type).fromJson(it) } as T

    override fun <T> deserialize(value: BufferedSource?, type: Class<*>): T = deserialize(value, type as Type)

    /** Reads [value] as [type], which may be a generic type. */
    fun deserializeByType(value: String, type: Type): Any? = moshi.adapter<Any>(type).fromJson(value)
}
