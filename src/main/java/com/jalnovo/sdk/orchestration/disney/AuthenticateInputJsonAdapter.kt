/*
 * Maps AuthenticateInput to and from a JSON object with the keys email, password and reasons. Both
 * string fields share one String adapter. The reasons list uses an adapter built for the
 * parameterized type List<AuthenticateReason>. Both adapters are looked up from Moshi at
 * construction. fromJson accepts the keys in any order, skips unknown keys, and requires all three
 * keys with non-null values.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class AuthenticateInputJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AuthenticateInput>() {
    /**
     * The order of keys here fixes the indices 0, 1 and 2 that the when branches in fromJson rely
     * on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("email", "password", "reasons")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "email")

    /**
     * The parameterized type keeps the element type, so each list item is decoded as an
     * AuthenticateReason.
     */
    private val listOfAuthenticateReasonAdapter: JsonAdapter<List<AuthenticateReason>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, AuthenticateReason::class.java), emptySet(),
            "reasons")

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("AuthenticateInput").append(')')
    }

    override fun fromJson(reader: JsonReader): AuthenticateInput {
        var email: String? = null
        var password: String? = null
        var reasons: List<AuthenticateReason>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so the last occurrence wins.
            when (reader.selectName(this.options)) {
                0 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email", reader)
                1 -> password = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("password", "password", reader)
                2 -> reasons = listOfAuthenticateReasonAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("reasons", "reasons", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run in declaration order, so if both email and password are missing, the
        // error reports email.
        return AuthenticateInput(
                email = email ?: throw Util.missingProperty("email", "email", reader),
                password = password ?: throw Util.missingProperty("password", "password", reader),
                reasons = reasons ?: throw Util.missingProperty("reasons", "reasons", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: AuthenticateInput?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.name("password")
        stringAdapter.toJson(writer, value_.password)
        writer.name("reasons")
        listOfAuthenticateReasonAdapter.toJson(writer, value_.reasons)
        writer.endObject()
    }
}
