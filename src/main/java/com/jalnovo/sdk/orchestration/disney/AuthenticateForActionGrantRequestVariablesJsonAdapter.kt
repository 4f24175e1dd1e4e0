/*
 * Converts AuthenticateForActionGrantRequestVariables to and from a JSON object with a single
 * field, input. The nested object is handled by the AuthenticateInput adapter, which is fetched
 * from Moshi once at construction and reused on every call. Reading accepts unknown keys and skips
 * them, and writing emits only the input key.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class AuthenticateForActionGrantRequestVariablesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AuthenticateForActionGrantRequestVariables>() {
    /**
     * selectName returns index 0 for input and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("input")

    private val authenticateInputAdapter: JsonAdapter<AuthenticateInput> =
            moshi.adapter(AuthenticateInput::class.java, emptySet(), "input")

    override fun toString(): String = buildString(64) {
        append("GeneratedJsonAdapter(").append("AuthenticateForActionGrantRequestVariables").append(')')
    }

    override fun fromJson(reader: JsonReader): AuthenticateForActionGrantRequestVariables {
        var input: AuthenticateInput? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // A JSON null for input fails here instead of leaving the property null.
                0 -> input = authenticateInputAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("input", "input", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the object ended without an input key, the variable is still null, so construction
        // fails with a missing-property error.
        return AuthenticateForActionGrantRequestVariables(
                input = input ?: throw Util.missingProperty("input", "input", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: AuthenticateForActionGrantRequestVariables?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("input")
        authenticateInputAdapter.toJson(writer, value_.input)
        writer.endObject()
    }
}
