/*
 * Converts AuthenticateResult to and from a JSON object holding one string, actionGrant. fromJson
 * reads the object in one pass, skips unknown keys, and builds the result only after the object is
 * closed; toJson writes that single field.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AuthenticateResultJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AuthenticateResult>() {
    private val options: JsonReader.Options = JsonReader.Options.of("actionGrant")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "actionGrant")

    /**
     * Capacity 40 is the exact length of the text: 21 for the prefix, 18 for the class name and 1
     * for the closing parenthesis.
     */
    override fun toString(): String =
        buildString(40) {
            append("GeneratedJsonAdapter(").append("AuthenticateResult").append(')')
        }

    override fun fromJson(reader: JsonReader): AuthenticateResult {
        var actionGrant: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails here, while a repeated key simply overwrites the
                // earlier value.
                0 -> actionGrant = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("actionGrant",
                        "actionGrant", reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key fails only here, after endObject, so the whole object has already been
        // consumed.
        return AuthenticateResult(actionGrant ?: throw Util.missingProperty("actionGrant", "actionGrant", reader))
    }

    override fun toJson(writer: JsonWriter, value_: AuthenticateResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("actionGrant")
        stringAdapter.toJson(writer, value_.actionGrant)
        writer.endObject()
    }
}
