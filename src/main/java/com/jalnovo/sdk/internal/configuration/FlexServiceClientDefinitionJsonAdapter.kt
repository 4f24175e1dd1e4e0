package com.jalnovo.sdk.internal.configuration

import com.jalvivik.core.networking.Link
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FlexServiceClientDefinitionJsonAdapter(moshi: Moshi) : JsonAdapter<FlexServiceClientDefinition>() {
    private val options: JsonReader.Options = JsonReader.Options.of("baseUrl", "endpoints", "extras")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "baseUrl")

    private val mapOfStringLinkAdapter: JsonAdapter<Map<String, Link>> =
            moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Link::class.java), emptySet(), "endpoints")

    private val nullClientExtrasAdapter: JsonAdapter<NullClientExtras> =
            moshi.adapter(NullClientExtras::class.java, emptySet(), "extras")

    @Volatile
    private var constructorRef: Constructor<FlexServiceClientDefinition>? = null

    override fun fromJson(reader: JsonReader): FlexServiceClientDefinition {
        var baseUrl: String? = null
        var endpoints: Map<String, Link>? = null
        var extras: NullClientExtras? = null
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    baseUrl = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("baseUrl", "baseUrl", reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    endpoints = mapOfStringLinkAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("endpoints", "endpoints", reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    extras = nullClientExtrasAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("extras", "extras", reader)
                    mask = mask and 4.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val constructor: Constructor<FlexServiceClientDefinition> = this.constructorRef
                ?: FlexServiceClientDefinition::class.java.getDeclaredConstructor(
                        String::class.java,
                        Map::class.java,
                        NullClientExtras::class.java,
                        Map::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
        return constructor.newInstance(baseUrl, endpoints, extras, null, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: FlexServiceClientDefinition?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("baseUrl")
        stringAdapter.toJson(writer, value_.baseUrl)
        writer.name("endpoints")
        mapOfStringLinkAdapter.toJson(writer, value_.endpoints)
        writer.name("extras")
        nullClientExtrasAdapter.toJson(writer, value_.extras)
        writer.endObject()
    }

    override fun toString(): String = buildString(49) {
            append("GeneratedJsonAdapter(").append("FlexServiceClientDefinition").append(')')
        }
}
