/*
 * Reads and writes RegisterResultWrapper as a one-key JSON object and delegates the inner value to
 * the RegisterResult adapter obtained from Moshi. Unknown keys are skipped. The register key is
 * required, and both a null value and an absent key raise an error.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RegisterResultWrapperJsonAdapter(moshi: Moshi) : JsonAdapter<RegisterResultWrapper>() {
    /**
     * Index 0 here is the branch number used in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("register")

    /**
     * Non-nullable type, so fromJson rejects a JSON null under register.
     */
    private val registerResultAdapter: JsonAdapter<RegisterResult> = moshi.adapter(RegisterResult::class.java,
            emptySet(), "register")

    /**
     * Capacity 43 is 21 for the prefix, 21 for the type name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("RegisterResultWrapper").append(')')
    }

    override fun fromJson(reader: JsonReader): RegisterResultWrapper {
        var register: RegisterResult? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A repeated register key overwrites the earlier value, and a null value fails
                // immediately.
                0 -> register = registerResultAdapter.fromJson(reader) ?: throw Util.unexpectedNull("register",
                        "register", reader)
            }
        }
        reader.endObject()
        // A missing register key is reported only after the object is closed.
        return RegisterResultWrapper(
                register = register ?: throw Util.missingProperty("register", "register", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: RegisterResultWrapper?) {
        // A null value is refused; callers must wrap the adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("register")
        registerResultAdapter.toJson(writer, value.register)
        writer.endObject()
    }
}
