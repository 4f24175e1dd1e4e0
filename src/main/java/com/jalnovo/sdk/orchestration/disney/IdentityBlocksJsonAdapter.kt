/*
 * Reads and writes IdentityBlocks as a JSON object with Moshi, using a nullable String adapter for
 * expiry and a non-null one for reason. fromJson collects both keys in any order and skips unknown
 * ones. Only after the closing brace does it check that reason was seen, so the required-field
 * check covers the whole object.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class IdentityBlocksJsonAdapter(
    moshi: Moshi
) : JsonAdapter<IdentityBlocks>() {
    private val options: JsonReader.Options = JsonReader.Options.of("expiry", "reason")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            setOf(), "expiry")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(),
            "reason")

    override fun toString(): String = buildString(36) { append("GeneratedJsonAdapter(").append("IdentityBlocks").append(')') }

    override fun fromJson(reader: JsonReader): IdentityBlocks {
        var expiry: String? = null
        var reason: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> expiry = nullableStringAdapter.fromJson(reader)
                1 -> {
                    reason = stringAdapter.fromJson(reader)
                    // The non-null adapter can still return null for a JSON null, so
                    // {"reason":null} fails here with unexpectedNull rather than reaching the
                    // constructor.
                    if (reason == null) {
                        throw Util.unexpectedNull("reason", "reason", reader)
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reached when the key never appeared: {"expiry":"x"} ends the loop with reason still null
        // and throws missingProperty.
        if (reason == null) {
            throw Util.missingProperty("reason", "reason", reader)
        }
        return IdentityBlocks(
            expiry = expiry,
            reason = reason
        )
    }

    override fun toJson(writer: JsonWriter, value_: IdentityBlocks?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("expiry")
        nullableStringAdapter.toJson(writer, value_.expiry)
        writer.name("reason")
        stringAdapter.toJson(writer, value_.reason)
        writer.endObject()
    }
}
