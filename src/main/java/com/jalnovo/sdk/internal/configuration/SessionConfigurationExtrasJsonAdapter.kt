package com.jalnovo.sdk.internal.configuration

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Reads only "ttlSeconds". Every other name is skipped, so extra fields in the JSON never fail
 * parsing.
 */
internal class SessionConfigurationExtrasJsonAdapter(moshi: Moshi) :
        JsonAdapter<SessionConfigurationExtras>() {
    private val options: JsonReader.Options = JsonReader.Options.of("ttlSeconds")

    private val nullableLongAdapter: JsonAdapter<Long?> =
            moshi.adapter(Long::class.javaObjectType, emptySet(), "ttlSeconds")

    override fun fromJson(reader: JsonReader): SessionConfigurationExtras {
        var ttlSeconds: Long? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> ttlSeconds = nullableLongAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its value must be consumed to keep the reader aligned on
                    // the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SessionConfigurationExtras(
                ttlSeconds = ttlSeconds
        )
    }

    override fun toJson(writer: JsonWriter, value_: SessionConfigurationExtras?) {
        if (value_ == null) {
            // Top-level nulls are refused here; callers that need them wrap this adapter with
            // nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ttlSeconds")
        nullableLongAdapter.toJson(writer, value_.ttlSeconds)
        writer.endObject()
    }

    /**
     * 48 is only the builder's starting capacity, not a limit.
     */
    override fun toString(): String = buildString(48) {
            append("GeneratedJsonAdapter(").append("SessionConfigurationExtras").append(')')
        }
}
