package com.jalnovo.sdk.internal.graphql

import com.jalvivik.core.networking.converters.Converter
import okio.BufferedSource

/** Reads [source] as T (a class without type arguments). */
internal inline fun <reified T> Converter.deserialize(source: BufferedSource): T = deserialize(source, T::class.java)
