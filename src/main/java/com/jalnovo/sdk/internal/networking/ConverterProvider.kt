package com.jalnovo.sdk.internal.networking

import com.fentatia.shadow.gson.FieldNamingPolicy
import com.fentatia.shadow.gson.GsonBuilder
import com.jalnovo.sdk.internal.networking.converters.moshi.DefaultMoshiBuilderFactory
import com.jalnovo.sdk.internal.networking.converters.moshi.JodaTimeAdapter
import com.jalnovo.sdk.internal.networking.converters.moshi.OpenEndedEnumAdapterFactory
import com.jalnovo.sdk.internal.networking.converters.moshi.SerializeAsNullAdapterFactory
import com.jalnovo.sdk.internal.networking.converters.moshi.UUIDAdapter
import com.jalnovo.sdk.plugin.Extension
import com.jalvivik.core.networking.converters.ByteArrayConverter
import com.jalvivik.core.networking.converters.Converter
import com.jalvivik.core.networking.converters.StringConverter
import com.jalvivik.core.networking.converters.moshi.MoshiConverter
import com.jalvivik.core.networking.converters.shadow.gson.GsonConverter
import com.jalnovo.sdk.media.generateErrorDetail
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

private val throwableAdapter = object : JsonAdapter<Throwable>() {
    override fun toJson(writer: JsonWriter, value: Throwable?) { writer.value(value?.generateErrorDetail()) }
    override fun fromJson(reader: JsonReader): Throwable = Throwable(reader.nextString())
}.nullSafe()

/**
 * The converters the SDK's services read and write bodies with, shared through the plugin registry.
 */
open class ConverterProvider(
    /** JSON with the property names as written (camelCase), through Moshi. */
    val moshiIdentityConverter: Converter = MoshiConverter(
        DefaultMoshiBuilderFactory.newBuilderInstance()
            .add(OpenEndedEnumAdapterFactory())
            .add(SerializeAsNullAdapterFactory())
            .add(JodaTimeAdapter())
            .add(java.util.UUID::class.java, UUIDAdapter())
            // Throwables (the error of a dust error event, ExternalActivationResult.error) as their type and message.
            .add(JsonAdapter.Factory { type, _, _ -> if (Throwable::class.java.isAssignableFrom(Types.getRawType(type))) throwableAdapter else null })
            // Types without a generated adapter (Link …) are read by reflection.
            .addLast(KotlinJsonAdapterFactory())
            .build()
    ),
    /** JSON with the property names as written, through the SDK's Gson (stored values written before Moshi). */
    val shadow: Converter = GsonConverter(),
    /** JSON in snake_case (the token service), through the SDK's Gson. */
    val snake: Converter = GsonConverter(
        GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create()
    ),
    /** Dates in the mail format of HTTP dates (e.g. "Tue, 15 Nov 1994 08:12:31 GMT"). */
    val identityWithSmtpDateTimeFormat: Converter = GsonConverter(
        GsonBuilder().setDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz").create()
    ),
    val string: Converter = StringConverter(),
    val byte: Converter = ByteArrayConverter()
) : Extension {
    /** The default JSON converter. */
    val identity: Converter
        get() = moshiIdentityConverter
}
