/*
 * Reads and writes ExchangeIDTokenForAccessTokenRequestVariables as a JSON object with one key,
 * input, and hands its value to the adapter Moshi supplies for ExchangeIDTokenForAccessTokenInput.
 * Unknown keys are skipped, and a missing or null input is an error.
 */
package com.jalnovo.sdk.internal.token

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ExchangeIDTokenForAccessTokenRequestVariablesJsonAdapter(moshi: Moshi) : JsonAdapter<ExchangeIDTokenForAccessTokenRequestVariables>() {
    private val options: JsonReader.Options = JsonReader.Options.of("input")

    private val exchangeIDTokenForAccessTokenInputAdapter: JsonAdapter<ExchangeIDTokenForAccessTokenInput> = moshi.adapter(ExchangeIDTokenForAccessTokenInput::class.java, emptySet(),
            "input")


    /**
     * Capacity 67 matches the string exactly: 21 for the prefix, 45 for the class name and 1 for
     * the parenthesis.
     */
    override fun toString(): String = buildString(67) {
        append("GeneratedJsonAdapter(").append("ExchangeIDTokenForAccessTokenRequestVariables")
                .append(')')
    }

    override fun fromJson(reader: JsonReader): ExchangeIDTokenForAccessTokenRequestVariables? {
        reader.beginObject()
        var input: ExchangeIDTokenForAccessTokenInput? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for input throws at once, and a repeated input key keeps the
                    // last value read.
                    input = exchangeIDTokenForAccessTokenInputAdapter.fromJson(reader) ?: throw Util.unexpectedNull("input",
                            "input", reader)
                }
                -1 -> {
                    // Unknown name, skip.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This runs after endObject, so an object lacking input fails with missingProperty only
        // once the whole object has been consumed.
        return ExchangeIDTokenForAccessTokenRequestVariables(
                input = input ?: throw Util.missingProperty("input", "input", reader)
        )
    }

    /**
     * Writes exactly one key. A null value throws before beginObject, so nothing is written.
     */
    override fun toJson(writer: JsonWriter, value_: ExchangeIDTokenForAccessTokenRequestVariables?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("input")
        exchangeIDTokenForAccessTokenInputAdapter.toJson(writer, value_.input)
        writer.endObject()
    }
}
