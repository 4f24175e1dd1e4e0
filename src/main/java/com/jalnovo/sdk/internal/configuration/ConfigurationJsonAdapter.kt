package com.jalnovo.sdk.internal.configuration

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class ConfigurationJsonAdapter(moshi: Moshi) : JsonAdapter<Configuration>() {
    private val options: JsonReader.Options = JsonReader.Options.of("services", "commonValues")

    private val servicesAdapter: JsonAdapter<Services> =
        moshi.adapter(Services::class.java, emptySet(), "services")

    private val mapOfStringNullableAnyAdapter: JsonAdapter<Map<String, Any?>> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java), emptySet(), "commonValues")

    override fun toString(): String = "GeneratedJsonAdapter(Configuration)"

    override fun fromJson(reader: JsonReader): Configuration {
        var services: Services? = null
        var commonValues: Map<String, Any?>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> services = servicesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("services", "services", reader)
                1 -> commonValues = mapOfStringNullableAnyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("commonValues", "commonValues", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent key takes the constructor default.
        return Configuration(services ?: Services(), commonValues ?: emptyMap())
    }

    override fun toJson(writer: JsonWriter, value: Configuration?) {
        if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("services")
        servicesAdapter.toJson(writer, value.services)
        writer.name("commonValues")
        mapOfStringNullableAnyAdapter.toJson(writer, value.commonValues)
        writer.endObject()
    }
}
