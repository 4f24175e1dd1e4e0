/*
 * Converts TokenRefreshData to and from JSON. It requires refreshToken to be present and non-null,
 * while actionGrant may be missing or null. Values go through two string adapters from the
 * supplied Moshi, one non-null and one nullable, chosen by key position.
 */
package com.jalnovo.sdk.sockets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class TokenRefreshDataJsonAdapter( moshi: Moshi ) : JsonAdapter<TokenRefreshData>() {

    private val options: JsonReader.Options = JsonReader.Options.of("refreshToken", "actionGrant")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "refreshToken")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "actionGrant")

    override fun toString(): String {
        // 38 is 21 prefix characters plus 16 for the class name plus 1.
        return StringBuilder(38)
            .append("GeneratedJsonAdapter(")
            .append("TokenRefreshData")
            .append(')')
            .toString()
    }

    override fun fromJson(reader: JsonReader): TokenRefreshData {
        reader.beginObject()
        // A nullable local lets the loop tell an absent refreshToken from one that has been read,
        // until the object ends.
        var refreshToken: String? = null
        var actionGrant: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null here fails at once through unexpectedNull instead of
                // waiting for the end.
                0 -> refreshToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refreshToken", "refreshToken", reader)
                1 -> actionGrant = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the key never appeared, missingProperty is thrown after endObject; for example, input
        // holding only actionGrant fails here.
        return TokenRefreshData(
            refreshToken
                ?: throw Util.missingProperty("refreshToken", "refreshToken", reader),
            actionGrant)
    }

    override fun toJson(writer: JsonWriter, value_: TokenRefreshData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("refreshToken")
        stringAdapter.toJson(writer, value_.refreshToken)
        writer.name("actionGrant")
        nullableStringAdapter.toJson(writer, value_.actionGrant)
        writer.endObject()
    }
}
