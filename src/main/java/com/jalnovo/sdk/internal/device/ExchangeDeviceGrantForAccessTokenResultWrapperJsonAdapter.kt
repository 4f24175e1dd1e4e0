/*
 * Converts ExchangeDeviceGrantForAccessTokenResultWrapper to and from a JSON object whose one
 * required key, exchangeDeviceGrantForAccessToken, holds a nested result object. An adapter
 * supplied by the given Moshi instance at construction decodes and encodes that nested object.
 * Unknown sibling names are skipped along with their values. A null or absent key makes reading
 * throw, so a returned wrapper always holds a result.
 */
package com.jalnovo.sdk.internal.device

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * {@code GeneratedJsonAdapter(ExchangeDeviceGrantForAccessTokenResultWrapper)}
 */
class ExchangeDeviceGrantForAccessTokenResultWrapperJsonAdapter(moshi: Moshi) : JsonAdapter<ExchangeDeviceGrantForAccessTokenResultWrapper>() {
    /**
     * Index 0 is the only recognised name. Every other name makes selectName return -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("exchangeDeviceGrantForAccessToken")

    private val exchangeDeviceGrantForAccessTokenResultAdapter:
            JsonAdapter<ExchangeDeviceGrantForAccessTokenResult> =
            moshi.adapter(ExchangeDeviceGrantForAccessTokenResult::class.java, emptySet(),
            "exchangeDeviceGrantForAccessToken")

    /**
     * 68 is the exact length of the result: a 21-character prefix, the 46-character class name and
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(68) {
            append("GeneratedJsonAdapter(").append("ExchangeDeviceGrantForAccessTokenResultWrapper").append(')') }

    override fun fromJson(reader: JsonReader
    ): ExchangeDeviceGrantForAccessTokenResultWrapper {
        var exchangeDeviceGrantForAccessToken: ExchangeDeviceGrantForAccessTokenResult? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The nested object is parsed entirely inside this delegated call. A repeated key
                // overwrites the earlier value, and a JSON null throws.
                0 -> exchangeDeviceGrantForAccessToken =
                    exchangeDeviceGrantForAccessTokenResultAdapter.fromJson(reader) ?:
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
        // A null local here means the key never appeared.
        return ExchangeDeviceGrantForAccessTokenResultWrapper(
            exchangeDeviceGrantForAccessToken = exchangeDeviceGrantForAccessToken ?:
                    throw Util.missingProperty("exchangeDeviceGrantForAccessToken",
                        "exchangeDeviceGrantForAccessToken", reader)
        )
    }

    override fun toJson(`writer`: JsonWriter,
            value_: ExchangeDeviceGrantForAccessTokenResultWrapper?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("exchangeDeviceGrantForAccessToken")
        exchangeDeviceGrantForAccessTokenResultAdapter.toJson(writer,
                value_.exchangeDeviceGrantForAccessToken)
        writer.endObject()
    }
}
