/*
 * Reads and writes SessionAuthenticationData as a JSON object. It maps keys by their position in
 * an option table and routes both values through one nullable string adapter from the given Moshi.
 * A key left out of the input stays null, and a key seen twice keeps its last value.
 */
package com.jalnovo.sdk.sockets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class SessionAuthenticationDataJsonAdapter( moshi: Moshi ) : JsonAdapter<SessionAuthenticationData>() {

    private val options: JsonReader.Options = JsonReader.Options.of("sessionId", "accessToken")

    /**
     * One adapter serves both fields, since both are nullable strings with no qualifiers.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "sessionId")

    override fun toString(): String {
        // 47 is the exact length: 21 prefix characters, 25 for the class name and 1 closing
        // parenthesis.
        return StringBuilder(47)
                .append("GeneratedJsonAdapter(")
                .append("SessionAuthenticationData")
                .append(')')
                .toString()
    }

    override fun fromJson(reader: JsonReader): SessionAuthenticationData {
        reader.beginObject()

        var sessionId: String? = null
        var accessToken: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> sessionId = nullableStringAdapter.fromJson(reader)
                1 -> accessToken = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // An unrecognised key is dropped along with its value, and both fields stay
                    // untouched.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SessionAuthenticationData(sessionId, accessToken)
    }

    override fun toJson(writer: JsonWriter, value_: SessionAuthenticationData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sessionId")
        nullableStringAdapter.toJson(writer, value_.sessionId)
        writer.name("accessToken")
        nullableStringAdapter.toJson(writer, value_.accessToken)
        writer.endObject()
    }
}
