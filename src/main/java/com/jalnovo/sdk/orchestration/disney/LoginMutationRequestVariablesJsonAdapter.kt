/*
 * Reads and writes LoginMutationRequestVariables as a JSON object holding a single "login" key.
 * Its value is handled by the LoginInput adapter that Moshi supplies at construction. fromJson
 * skips any other keys, keeps the last "login" it sees and builds the object after endObject;
 * toJson writes just that one key.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LoginMutationRequestVariablesJsonAdapter(moshi: Moshi) : JsonAdapter<LoginMutationRequestVariables>() {
    private val options: JsonReader.Options = JsonReader.Options.of("login")
    private val loginInputAdapter: JsonAdapter<LoginInput> = moshi.adapter(LoginInput::class.java,
            emptySet(), "login")

    /**
     * Capacity 51 is 21 for the prefix, 29 for the class name and 1 for the closing parenthesis.
     */
    public override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("LoginMutationRequestVariables").append(')')
    }

    public override fun fromJson(reader: JsonReader): LoginMutationRequestVariables {
        var login: LoginInput? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null here throws unexpectedNull, which is a different error
                    // from the missingProperty raised below when the key never appears.
                    login = loginInputAdapter.fromJson(reader) ?: throw Util.unexpectedNull("login",
                            "login", reader)
                }
            }
        }
        reader.endObject()
        return LoginMutationRequestVariables(
            login = login ?: throw Util.missingProperty("login", "login", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: LoginMutationRequestVariables?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("login")
        loginInputAdapter.toJson(writer, value_.login)
        writer.endObject()
    }
}
