package com.jalnovo.sdk.internal.configuration

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DrmClientExtrasJsonAdapter(moshi: Moshi) : JsonAdapter<DrmClientExtras>() {
    private val options: JsonReader.Options = JsonReader.Options.of("licenseEndpoints")

    private val mapOfStringMapStringStringAdapter: JsonAdapter<Map<String, Map<String, String>>> =
            moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Types.newParameterizedType(Map::class.java, String::class.java, String::class.java)), emptySet(), "licenseEndpoints")

    @Volatile
    private var constructorRef: Constructor<DrmClientExtras>? = null

    override fun fromJson(reader: JsonReader): DrmClientExtras {
        var licenseEndpoints: Map<String, Map<String, String>>? = null
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    licenseEndpoints = mapOfStringMapStringStringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("licenseEndpoints", "licenseEndpoints", reader)
                    mask = mask and 1.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (mask == -2) {
            return DrmClientExtras(
                    licenseEndpoints = licenseEndpoints as Map<String, Map<String, String>>
            )
        }
        val constructor: Constructor<DrmClientExtras> = this.constructorRef
                ?: DrmClientExtras::class.java.getDeclaredConstructor(
                        Map::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
        return constructor.newInstance(licenseEndpoints, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: DrmClientExtras?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("licenseEndpoints")
        mapOfStringMapStringStringAdapter.toJson(writer, value_.licenseEndpoints)
        writer.endObject()
    }

    override fun toString(): String = buildString(37) {
            append("GeneratedJsonAdapter(").append("DrmClientExtras").append(')')
        }
}
