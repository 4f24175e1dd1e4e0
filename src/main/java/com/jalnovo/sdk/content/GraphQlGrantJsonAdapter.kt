package com.jalnovo.sdk.content

import com.jalnovo.sdk.orchestration.disney.DeviceGrant
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GraphQlGrantJsonAdapter(moshi: Moshi) : JsonAdapter<GraphQlGrant>() {
    private val options: JsonReader.Options = JsonReader.Options.of("device")

    private val nullableDeviceGrantAdapter: JsonAdapter<DeviceGrant?> =
            moshi.adapter(DeviceGrant::class.java, emptySet(), "device")

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("GraphQlGrant").append(')')
    }

    override fun fromJson(reader: JsonReader): GraphQlGrant {
        var device: DeviceGrant? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> device = nullableDeviceGrantAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GraphQlGrant(
            device = device
        )
    }

    override fun toJson(writer: JsonWriter, value_: GraphQlGrant?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("device")
        nullableDeviceGrantAdapter.toJson(writer, value_.device)
        writer.endObject()
    }
}
