/*
 * Passes values through as text: serializing calls toString, and deserializing succeeds only when
 * the requested class is String.
 */
package com.jalvivik.core.networking.converters

import java.lang.reflect.Type
import javax.inject.Inject
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okio.BufferedSource

/**
 * This is a basic String converter.
 */
class StringConverter
@Inject
constructor(val mediaType: MediaType = "text/plain".toMediaType()) : Converter {
    // A null model serializes as the text "null".
    override fun <T> serialize(model: T): String {
        return model.toString()
    }

    override fun <T> serialize(model: T, type: Type): String {
        return serialize(model)
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T> deserialize(value: String?, type: Class<*>): T {
        if (type == String::class.java) {
            @Suppress("UNCHECKED_CAST")
            return value as T
        }
        throw IllegalStateException("StringConverter can only deserialize to String")
    }

    // A Type that is a Class is used directly; any other Type falls back to its own runtime class,
    // which is not String, so the call throws.
    override fun <T> deserialize(value: BufferedSource?, type: Type): T {
        return deserialize(value, type as? Class<*> ?: type.javaClass)
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T> deserialize(value: BufferedSource?, type: Class<*>): T {
        return if (type == String::class.java) {
            value?.use { it.readUtf8() } as T
        } else {
            throw IllegalStateException("StringConverter can only deserialize to String")
        }
    }
}
