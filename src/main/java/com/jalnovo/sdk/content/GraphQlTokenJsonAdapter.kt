/*
 * Reads and writes GraphQlToken as a JSON object whose five keys are all required and non-null.
 * fromJson checks for null as each value is read and checks for absence once the object closes, so
 * the two failures raise different errors. Unknown keys are skipped and a repeated key keeps its
 * last value. toJson writes only the five constructor fields.
 */
package com.jalnovo.sdk.content

import com.jalnovo.sdk.token.AccessTokenType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GraphQlTokenJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GraphQlToken>() {
    /**
     * Positions here must match the numbered branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("accessToken",
            "accessTokenType", "tokenType", "expiresIn", "refreshToken")

    /**
     * This one String adapter serves accessToken, tokenType and refreshToken.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "accessToken")

    private val accessTokenTypeAdapter: JsonAdapter<AccessTokenType> =
            moshi.adapter(AccessTokenType::class.java, emptySet(), "accessTokenType")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "expiresIn")

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("GraphQlToken").append(')')
    }

    override fun fromJson(reader: JsonReader): GraphQlToken {
        // Locals start null; after the loop a null one means its key never appeared, since a JSON
        // null has already thrown.
        var accessToken: String? = null
        var accessTokenType: AccessTokenType? = null
        var tokenType: String? = null
        var expiresIn: Int? = null
        var refreshToken: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    accessToken = stringAdapter.fromJson(reader)
                    // A key given with JSON null fails here at once with unexpectedNull rather
                    // than reaching the missing-property check.
                    if (accessToken == null) {
                        throw Util.unexpectedNull("accessToken", "accessToken", reader)
                    }
                }

                1 -> {
                    accessTokenType = accessTokenTypeAdapter.fromJson(reader)
                    if (accessTokenType == null) {
                        throw Util.unexpectedNull("accessTokenType", "accessTokenType", reader)
                    }
                }

                2 -> {
                    tokenType = stringAdapter.fromJson(reader)
                    if (tokenType == null) {
                        throw Util.unexpectedNull("tokenType", "tokenType", reader)
                    }
                }

                3 -> {
                    expiresIn = intAdapter.fromJson(reader)
                    if (expiresIn == null) {
                        throw Util.unexpectedNull("expiresIn", "expiresIn", reader)
                    }
                }

                4 -> {
                    refreshToken = stringAdapter.fromJson(reader)
                    if (refreshToken == null) {
                        throw Util.unexpectedNull("refreshToken", "refreshToken", reader)
                    }
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are dropped, so extra fields in the payload don't stop parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only keys never seen reach these checks, and the first absent one in declaration order
        // is reported. Getting through the chain lets the constructor call use each local as
        // non-null.
        if (accessToken == null) {
            throw Util.missingProperty("accessToken", "accessToken", reader)
        } else if (accessTokenType == null) {
            throw Util.missingProperty("accessTokenType", "accessTokenType", reader)
        } else if (tokenType == null) {
            throw Util.missingProperty("tokenType", "tokenType", reader)
        } else if (expiresIn == null) {
            throw Util.missingProperty("expiresIn", "expiresIn", reader)
        } else if (refreshToken == null) {
            throw Util.missingProperty("refreshToken", "refreshToken", reader)
        }
        return GraphQlToken(
            accessToken = accessToken,
            accessTokenType = accessTokenType,
            tokenType = tokenType,
            expiresIn = expiresIn,
            refreshToken = refreshToken
        )
    }

    override fun toJson(writer: JsonWriter, value_: GraphQlToken?) {
        if (value_ == null) {
            // Writing a null token needs the nullSafe() wrapper, which handles null before this
            // method is reached.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("accessToken")
        stringAdapter.toJson(writer, value_.accessToken)
        writer.name("accessTokenType")
        accessTokenTypeAdapter.toJson(writer, value_.accessTokenType)
        writer.name("tokenType")
        stringAdapter.toJson(writer, value_.tokenType)
        writer.name("expiresIn")
        // expiresIn is written as stored, not as time remaining, so whoever reads it back counts
        // it again from their own parse time.
        intAdapter.toJson(writer, value_.expiresIn)
        writer.name("refreshToken")
        stringAdapter.toJson(writer, value_.refreshToken)
        writer.endObject()
    }
}
