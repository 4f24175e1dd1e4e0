/*
 * Converts ServerTokenRefreshData to and from a JSON object. It matches each key against a fixed
 * option table and hands each value to an adapter obtained from the supplied Moshi. Reading
 * accepts missing, null, repeated and unknown keys, and a repeated key keeps its last value.
 * Writing sends both fields in a fixed order.
 */
package com.jalnovo.sdk.sockets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class ServerTokenRefreshDataJsonAdapter( moshi: Moshi ) : JsonAdapter<ServerTokenRefreshData>() {

    /**
     * Option index 0 is reason and 1 is sessionId, and the when branches in fromJson depend on
     * this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("reason", "sessionId")

    private val nullableTokenRefreshReasonAdapter: JsonAdapter<TokenRefreshReason?> = moshi.adapter(TokenRefreshReason::class.java, emptySet(), "reason")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "sessionId")

    override fun toString(): String {
        // Capacity 44 is the exact length: 21 for the prefix, 22 for the class name and 1 for the
        // parenthesis.
        return StringBuilder(44)
            .append("GeneratedJsonAdapter(")
            .append("ServerTokenRefreshData")
            .append(')')
            .toString()
    }

    override fun fromJson(reader: JsonReader): ServerTokenRefreshData {
        reader.beginObject()
        var reason: TokenRefreshReason? = null

        var sessionId: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> reason = nullableTokenRefreshReasonAdapter.fromJson(reader)
                1 -> sessionId = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ServerTokenRefreshData(reason, sessionId)
    }

    override fun toJson(writer: JsonWriter, value_: ServerTokenRefreshData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("reason")
        nullableTokenRefreshReasonAdapter.toJson(writer, value_.reason)
        writer.name("sessionId")
        nullableStringAdapter.toJson(writer, value_.sessionId)
        writer.endObject()
    }
}
