/*
 * Converts a Token to and from a JSON object with the keys accessToken, expiresIn, refreshToken
 * and tokenType. fromJson walks the object one key at a time and matches each name against
 * options. It sends each value to the adapter for its type and builds the Token only after the
 * whole object is read. toJson writes the same four keys in a fixed order. The String, Float and
 * nullable String adapters are taken from the Moshi instance once, at construction, and reused on
 * every call.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TokenJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Token>() {
    /**
     * selectName returns the position of a key in this list, so the order here must match the
     * numbered branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("accessToken", "expiresIn",
            "refreshToken", "tokenType")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "accessToken")

    /**
     * Uses the primitive float type, so a JSON number such as 3600 is stored as 3600.0f.
     */
    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType,
            emptySet(), "expiresIn")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "refreshToken")

    /**
     * The capacity 27 is the exact length of the text built: 21 characters of prefix, 5 for the
     * type name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("Token").append(')') }

    override fun fromJson(reader: JsonReader): Token {
        var accessToken1: String? = null
        var expiresIn1: Float? = null
        var refreshToken: String? = null
        var tokenType1: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // A key not in options, such as "scope", gives -1; its name and its value are
                    // both skipped so the reader stays on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    accessToken1 = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("accessToken", "accessToken", reader)
                }
                1 -> {
                    expiresIn1 = floatAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("expiresIn", "expiresIn", reader)
                }
                2 -> {
                    // Only refreshToken may be JSON null or absent, and in either case it stays
                    // null.
                    refreshToken = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    tokenType1 = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("tokenType", "tokenType", reader)
                }
            }
        }
        reader.endObject()
        // Required keys that never appeared throw here, after endObject; a key seen twice keeps
        // its last value.
        var result = Token(
            accessToken = accessToken1 ?: throw Util.missingProperty("accessToken",
                    "accessToken", reader),
            expiresIn = expiresIn1 ?: throw Util.missingProperty("expiresIn", "expiresIn", reader),
            refreshToken = refreshToken,
            tokenType = tokenType1 ?: throw Util.missingProperty("tokenType", "tokenType", reader)
        )
        return result
    }

    override fun toJson(writer: JsonWriter, value_: Token?) {
        if (value_ == null) {
            // Null can't be written directly, so callers must wrap the adapter with nullSafe(),
            // which deals with null before this method runs.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("accessToken")
        stringAdapter.toJson(writer, value_.accessToken)
        writer.name("expiresIn")
        floatAdapter.toJson(writer, value_.expiresIn)
        writer.name("refreshToken")
        nullableStringAdapter.toJson(writer, value_.refreshToken)
        writer.name("tokenType")
        stringAdapter.toJson(writer, value_.tokenType)
        writer.endObject()
    }
}
