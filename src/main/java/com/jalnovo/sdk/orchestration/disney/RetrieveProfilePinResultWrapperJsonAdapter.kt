/*
 * Reads and writes RetrieveProfilePinResultWrapper as a JSON object with the single key
 * retrieveProfilePin, through Moshi. Reading loops over the object's keys, keeps the value for the
 * known key and skips every other key, so an empty object yields a wrapper holding null.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RetrieveProfilePinResultWrapperJsonAdapter(moshi: Moshi) : JsonAdapter<RetrieveProfilePinResultWrapper>() {
    private val options: JsonReader.Options = JsonReader.Options.of("retrieveProfilePin")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, setOf(), "retrieveProfilePin")

    /**
     * Capacity 53 matches the 21-character prefix, the 31-character class name and the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("RetrieveProfilePinResultWrapper").append(')')
    }

    override fun fromJson(reader: JsonReader): RetrieveProfilePinResultWrapper {
        var retrieveProfilePin: String? = null
        reader.beginObject()
        while (true) {
            if (!reader.hasNext()) {
                break
            }
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null and an absent key both leave the field null, so callers cannot
                    // tell them apart; a repeated key keeps the last value.
                    retrieveProfilePin = this.nullableStringAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        return RetrieveProfilePinResultWrapper(retrieveProfilePin)
    }

    override fun toJson(writer: JsonWriter, value_: RetrieveProfilePinResultWrapper?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("retrieveProfilePin")
            // Whether a null field appears in the output depends on the writer's serializeNulls
            // setting.
            this.nullableStringAdapter.toJson(writer, value_.retrieveProfilePin)
            writer.endObject()
        }
    }
}
