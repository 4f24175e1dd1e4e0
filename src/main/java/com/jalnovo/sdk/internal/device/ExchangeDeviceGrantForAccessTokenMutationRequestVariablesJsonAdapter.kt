/*
 * Converts ExchangeDeviceGrantForAccessTokenMutationRequestVariables to and from a JSON object
 * with one required key, exchangeDeviceGrantForAccessToken. The Moshi instance passed in supplies
 * the nested adapter once, at construction, and reading and writing both hand the key's value to
 * it. Reading matches names against a prebuilt options table and skips every unknown name along
 * with its value. It fails if the key is null or absent. Writing emits just that one key.
 */
package com.jalnovo.sdk.internal.device

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * {@code GeneratedJsonAdapter(ExchangeDeviceGrantForAccessTokenMutationRequestVariables)}
 */
class ExchangeDeviceGrantForAccessTokenMutationRequestVariablesJsonAdapter(moshi: Moshi) : JsonAdapter<ExchangeDeviceGrantForAccessTokenMutationRequestVariables>() {
    /**
     * selectName returns 0 for the one name here and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("exchangeDeviceGrantForAccessToken")

    private val exchangeDeviceGrantForAccessTokenInputAdapter:
            JsonAdapter<ExchangeDeviceGrantForAccessTokenInput> =
            moshi.adapter(ExchangeDeviceGrantForAccessTokenInput::class.java, emptySet(),
            "exchangeDeviceGrantForAccessToken")

    /**
     * 79 is the exact length of the result: a 21-character prefix, the 57-character class name and
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(79) {
            append("GeneratedJsonAdapter(").append("ExchangeDeviceGrantForAccessTokenMutationRequestVariables").append(')') }

    override fun fromJson(reader: JsonReader
    ): ExchangeDeviceGrantForAccessTokenMutationRequestVariables {
        var exchangeDeviceGrantForAccessToken: ExchangeDeviceGrantForAccessTokenInput? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier value. A JSON null throws here instead of
                // leaving the local unset.
                0 -> exchangeDeviceGrantForAccessToken =
                    exchangeDeviceGrantForAccessTokenInputAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("exchangeDeviceGrantForAccessToken",
                            "exchangeDeviceGrantForAccessToken", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The local is still null only when the key never appeared, and missingProperty reports
        // that case.
        return ExchangeDeviceGrantForAccessTokenMutationRequestVariables(
            exchangeDeviceGrantForAccessToken = exchangeDeviceGrantForAccessToken ?:
                    throw Util.missingProperty("exchangeDeviceGrantForAccessToken",
                        "exchangeDeviceGrantForAccessToken", reader)
        )
    }

    override fun toJson(writer: JsonWriter,
            value_: ExchangeDeviceGrantForAccessTokenMutationRequestVariables?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("exchangeDeviceGrantForAccessToken")
        exchangeDeviceGrantForAccessTokenInputAdapter.toJson(writer,
                value_.exchangeDeviceGrantForAccessToken)
        writer.endObject()
    }
}
