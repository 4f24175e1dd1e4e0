package com.jalnovo.sdk.internal.sockets

import com.jalnovo.sdk.internal.networking.converters.moshi.DefaultMoshiBuilderFactory
import com.jalnovo.sdk.internal.networking.converters.moshi.JodaTimeAdapter
import com.jalnovo.sdk.internal.networking.converters.moshi.OpenEndedEnumAdapterFactory
import com.jalnovo.sdk.internal.networking.converters.moshi.UUIDAdapter
import com.jalnovo.sdk.internal.telemetry.dust.DataPairAdapter
import com.jalnovo.sdk.service.ErrorReasonAdapter
import com.jalnovo.sdk.sockets.FlowControlPolicyTypeAdapter
import com.squareup.moshi.Moshi

import java.lang.reflect.Type

/**
 * This class provides some json utilities based on Moshi for use within the sdk.
 */
object EdgeMoshi {
    /**
     * Adapters added here are consulted before Moshi's built-in ones, so these override default
     * handling for the types they cover.
     */
    private val moshi: Moshi = DefaultMoshiBuilderFactory
            .newBuilderInstance()
            .add(UUIDAdapter())
            .add(JodaTimeAdapter())
            .add(FlowControlPolicyTypeAdapter())
            .add(OpenEndedEnumAdapterFactory())
            .add(ErrorReasonAdapter())
            .add(DataPairAdapter())
            .build()

    /**
     * Pass a full Type for generics, e.g. from Types.newParameterizedType, because the type
     * parameter T alone is erased.
     */
    fun <T> serialize(model: T, type: Type): String = moshi.adapter<T>(type).toJson(model)

    /** Reads [value] (a message's already parsed JSON: maps, lists, strings, numbers) as a [type]. */
    fun <T> fromJsonValue(value: Any?, type: Type): T? = moshi.adapter<T>(type).fromJsonValue(value)
}
