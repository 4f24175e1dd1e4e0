/*
 * Reads and writes ThirdPartyAuthorizationResult as a JSON object holding one required string,
 * authorizationCode, and hands the string itself to Moshi's String adapter.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ThirdPartyAuthorizationResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ThirdPartyAuthorizationResult>() {
    private val options: JsonReader.Options = JsonReader.Options.of("authorizationCode")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "authorizationCode")

    /**
     * 51 is the exact length: 21 prefix characters, 29 for the class name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("ThirdPartyAuthorizationResult").append(')')
    }

    override fun fromJson(reader: JsonReader): ThirdPartyAuthorizationResult {
        var authorizationCode: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // A null authorizationCode value throws at once, while a missing key leaves the
                // local null and fails at construction below.
                0 -> authorizationCode = this.stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("authorizationCode", "authorizationCode", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ThirdPartyAuthorizationResult(
            authorizationCode = authorizationCode ?: throw
                Util.missingProperty("authorizationCode", "authorizationCode", reader)
        )
    }

    /**
     * Only a non-null result is written, and it is always written as a one-key object.
     */
    override fun toJson(writer: JsonWriter, value_: ThirdPartyAuthorizationResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("authorizationCode")
        this.stringAdapter.toJson(writer, value_.authorizationCode)
        writer.endObject()
    }
}
