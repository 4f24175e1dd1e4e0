/*
 * Reads and writes LoginResultWrapper as a JSON object whose only recognized key, "login", holds a
 * LoginResult handled by the adapter Moshi supplies. The nested object must be present and
 * non-null, although its own actionGrant may be null. Unknown keys are skipped, and toJson writes
 * only "login".
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LoginResultWrapperJsonAdapter(moshi: Moshi) : JsonAdapter<LoginResultWrapper>() {
    private val options: JsonReader.Options = JsonReader.Options.of("login")
    private val loginResultAdapter: JsonAdapter<LoginResult> = moshi.adapter(LoginResult::class.java,
            emptySet(), "login")

    /**
     * Capacity 40 is 21 for the prefix, 18 for the class name and 1 for the parenthesis.
     */
    public override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("LoginResultWrapper").append(')')
    }

    public override fun fromJson(reader: JsonReader): LoginResultWrapper {
        var login: LoginResult? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    login = loginResultAdapter.fromJson(reader) ?: throw Util.unexpectedNull("login",
                            "login", reader)
                }
            }
        }
        reader.endObject()
        // Reached only after endObject, so an absent "login" key fails here with missingProperty
        // rather than during the read.
        return LoginResultWrapper(
            login = login ?: throw Util.missingProperty("login", "login", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: LoginResultWrapper?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("login")
        loginResultAdapter.toJson(writer, value_.login)
        writer.endObject()
    }
}
