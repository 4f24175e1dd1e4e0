package com.jalvivik.core.networking.converters.shadow.gson

import com.fentatia.shadow.gson.Gson
import com.jalvivik.core.networking.converters.Converter
import java.lang.reflect.Type
import okio.BufferedSource

/**
 * A [Converter] reading and writing JSON with the SDK's relocated [Gson].
 */
open class GsonConverter(val gson: Gson = Gson()) : Converter {
    override fun <T> serialize(model: T): String = gson.toJson(model)

    override fun <T> serialize(model: T, type: Type): String = gson.toJson(model, type)

    override fun <T> deserialize(value: String?, type: Class<*>): T = gson.fromJson<T>(value, type)

    override fun <T> deserialize(value: BufferedSource?, type: Type): T = gson.fromJson<T>(value?.use { it.readUtf8() }, type)

    override fun <T> deserialize(value: BufferedSource?, type: Class<*>): T = deserialize(value, type as Type)
}
