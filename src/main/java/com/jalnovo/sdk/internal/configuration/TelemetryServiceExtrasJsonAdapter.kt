package com.jalnovo.sdk.internal.configuration

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class TelemetryServiceExtrasJsonAdapter(moshi: Moshi) : JsonAdapter<TelemetryServiceExtras>() {
    private val options: JsonReader.Options = JsonReader.Options.of("isEventsAtEdgeEnabled")

    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.java, emptySet(), "isEventsAtEdgeEnabled")

    @Volatile
    private var constructorRef: Constructor<TelemetryServiceExtras>? = null

    override fun fromJson(reader: JsonReader): TelemetryServiceExtras {
        var isEventsAtEdgeEnabled: Boolean? = false
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    isEventsAtEdgeEnabled = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("isEventsAtEdgeEnabled", "isEventsAtEdgeEnabled", reader)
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
            return TelemetryServiceExtras(
                    isEventsAtEdgeEnabled = isEventsAtEdgeEnabled as Boolean
            )
        }
        val constructor: Constructor<TelemetryServiceExtras> = this.constructorRef
                ?: TelemetryServiceExtras::class.java.getDeclaredConstructor(
                        Boolean::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
        return constructor.newInstance(isEventsAtEdgeEnabled, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: TelemetryServiceExtras?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isEventsAtEdgeEnabled")
        booleanAdapter.toJson(writer, value_.isEventsAtEdgeEnabled)
        writer.endObject()
    }

    override fun toString(): String = buildString(44) {
            append("GeneratedJsonAdapter(").append("TelemetryServiceExtras").append(')')
        }
}
