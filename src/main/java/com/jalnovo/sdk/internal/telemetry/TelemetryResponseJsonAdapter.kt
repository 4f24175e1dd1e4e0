package com.jalnovo.sdk.internal.telemetry

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TelemetryResponseJsonAdapter(moshi: Moshi) : JsonAdapter<TelemetryResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("replyAfter")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "replyAfter")

    override fun toString(): String = "GeneratedJsonAdapter(TelemetryResponse)"

    override fun fromJson(reader: JsonReader): TelemetryResponse {
        var replyAfter: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> replyAfter = nullableLongAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TelemetryResponse(replyAfter)
    }

    override fun toJson(writer: JsonWriter, value_: TelemetryResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("replyAfter")
        nullableLongAdapter.toJson(writer, value_.replyAfter)
        writer.endObject()
    }
}
