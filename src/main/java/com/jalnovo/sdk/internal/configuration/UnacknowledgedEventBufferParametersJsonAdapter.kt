package com.jalnovo.sdk.internal.configuration

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UnacknowledgedEventBufferParametersJsonAdapter(moshi: Moshi) : JsonAdapter<UnacknowledgedEventBufferParameters>() {
    private val options: JsonReader.Options = JsonReader.Options.of("capacity")

    private val intAdapter: JsonAdapter<Int> =
            moshi.adapter(Int::class.java, emptySet(), "capacity")

    @Volatile
    private var constructorRef: Constructor<UnacknowledgedEventBufferParameters>? = null

    override fun fromJson(reader: JsonReader): UnacknowledgedEventBufferParameters {
        var capacity: Int? = 0
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    capacity = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("capacity", "capacity", reader)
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
            return UnacknowledgedEventBufferParameters(
                    capacity = capacity as Int
            )
        }
        val constructor: Constructor<UnacknowledgedEventBufferParameters> = this.constructorRef
                ?: UnacknowledgedEventBufferParameters::class.java.getDeclaredConstructor(
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
        return constructor.newInstance(capacity, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: UnacknowledgedEventBufferParameters?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("capacity")
        intAdapter.toJson(writer, value_.capacity)
        writer.endObject()
    }

    override fun toString(): String = buildString(57) {
            append("GeneratedJsonAdapter(").append("UnacknowledgedEventBufferParameters").append(')')
        }
}
