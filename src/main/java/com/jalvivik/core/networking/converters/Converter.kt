/*
 * Declares the contract for every converter: turning a model into a String, and reading a model
 * back from a String or a buffered source.
 */
package com.jalvivik.core.networking.converters

import java.io.IOException
import java.lang.reflect.Type
import okio.BufferedSource

/**
 * Base interface for all converters.
 */
@Suppress("unused")
interface Converter {
    fun <T> serialize(model: T): String
    fun <T> serialize(model: T, type: Type): String
    @Throws(IOException::class)
    fun <T> deserialize(value: String?, type: Class<*>): T
    fun <T> deserialize(value: BufferedSource?, type: Type): T
    fun <T> deserialize(value: BufferedSource?, type: Class<*>): T
}
