/*
 * Reads and writes AuthenticateForActionGrantResultWrapper as a JSON object whose only known key,
 * authenticate, maps to the Kotlin property authenticateResult. The nested value goes through the
 * AuthenticateResult adapter, which is fetched from Moshi once at construction and reused on every
 * call.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class AuthenticateForActionGrantResultWrapperJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AuthenticateForActionGrantResultWrapper>() {
    /**
     * Options are matched against the JSON name authenticate, not against the property name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("authenticate")

    private val authenticateResultAdapter: JsonAdapter<AuthenticateResult> =
            moshi.adapter(AuthenticateResult::class.java, emptySet(), "authenticateResult")

    override fun toString(): String = buildString(61) {
        append("GeneratedJsonAdapter(").append("AuthenticateForActionGrantResultWrapper").append(')')
    }

    override fun fromJson(reader: JsonReader): AuthenticateForActionGrantResultWrapper {
        var authenticateResult: AuthenticateResult? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // The error names both the property and its JSON key, so a null authenticate value
                // can be traced from either side.
                0 -> authenticateResult = authenticateResultAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("authenticateResult", "authenticate", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The variable is set only when the key appears, so a response without authenticate ends
        // in a missing-property error.
        return AuthenticateForActionGrantResultWrapper(
                authenticateResult = authenticateResult ?: throw Util.missingProperty("authenticateResult",
                "authenticate", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: AuthenticateForActionGrantResultWrapper?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Writing under the JSON name rather than the property name lets fromJson read the output
        // back.
        writer.name("authenticate")
        authenticateResultAdapter.toJson(writer, value_.authenticateResult)
        writer.endObject()
    }
}
