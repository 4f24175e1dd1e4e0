/*
 * Turns byte arrays into UTF-8 strings, and strings or buffered sources back into byte arrays,
 * without consulting the requested target type.
 */
package com.jalvivik.core.networking.converters

import java.lang.reflect.Type
import javax.inject.Inject
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okio.BufferedSource

/**
 * This is a basic converter between byte arrays and their String or BufferedSource forms.
 */
class ByteArrayConverter
@Inject
constructor() : Converter {
    val mediaType: MediaType = "application/octet-stream".toMediaType()
    // Any model that is not a ByteArray fails here with ClassCastException.
    override fun <T> serialize(model: T): String {
        return String(model as ByteArray)
    }

    override fun <T> serialize(model: T, type: Type): String {
        return serialize(model)
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T> deserialize(value: String?, type: Class<*>): T {
        // A null string yields null, not an empty array.
        return value?.toByteArray() as T
    }

    override fun <T> deserialize(value: BufferedSource?, type: Type): T {
        return deserialize(value, type.javaClass)
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T> deserialize(value: BufferedSource?, type: Class<*>): T {
        return value?.readByteArray() as T
    }
}
