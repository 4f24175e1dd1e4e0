/*
 * Converts PlaybackSecurity to and from a JSON object that holds one required string,
 * drmEndpointKey. fromJson skips other keys and rejects an explicit null at once. It throws a
 * missing-property error if the key never appears, and toJson writes the single key.
 */
package com.jalnovo.sdk.internal.media

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PlaybackSecurityJsonAdapter(moshi: Moshi) : JsonAdapter<PlaybackSecurity>() {
    /**
     * Index 0 of this list selects the drmEndpointKey branch in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("drmEndpointKey")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "drmEndpointKey")

    override fun toString(): String {
        return StringBuilder(38).append("GeneratedJsonAdapter(").append("PlaybackSecurity").append(')').toString()
    }

    override fun fromJson(reader: JsonReader): PlaybackSecurity {
        reader.beginObject()
        var drmEndpointKey: String? = null
        while (reader.hasNext()) {
            val selected = reader.selectName(this.options)
            when (selected) {
                -1 -> {
                    // Both the unknown name and its value must be consumed to keep the reader
                    // positioned at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    drmEndpointKey = this.stringAdapter.fromJson(reader)
                    if (drmEndpointKey == null) {
                        val e: Exception = Util.unexpectedNull("drmEndpointKey", "drmEndpointKey", reader)
                        throw e
                    }
                }
            }
        }
        reader.endObject()
        // The check comes after endObject, so the whole object is consumed before a missing key is
        // reported.
        if (drmEndpointKey != null) {
            return PlaybackSecurity(drmEndpointKey)
        } else {
            val e: Exception = Util.missingProperty("drmEndpointKey", "drmEndpointKey", reader)
            throw e
        }
    }

    override fun toJson(writer: JsonWriter, value_: PlaybackSecurity?) {
        // Null input throws, and nullSafe() is needed to write null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("drmEndpointKey")
            this.stringAdapter.toJson(writer, value_.drmEndpointKey)
            writer.endObject()
        }
    }
}
