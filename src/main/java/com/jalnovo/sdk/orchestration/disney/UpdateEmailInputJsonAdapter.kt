/*
 * Converts UpdateEmailInput to and from a JSON object with the keys newEmail, oldEmail and
 * password. fromJson reads the object key by key, so keys may come in any order, and it builds the
 * instance only after the object closes. All three fields are required. A JSON null fails as soon
 * as it is read, and a missing key fails after the whole object has been read. One String adapter
 * serves all three fields.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdateEmailInputJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateEmailInput>() {

    /**
     * selectName returns 0, 1 or 2 by position in this list, and those numbers are the branches of
     * the when in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("newEmail", "oldEmail",
            "password")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "newEmail")

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("UpdateEmailInput").append(')') }

    override fun fromJson(reader: JsonReader): UpdateEmailInput {
        var newEmail: String? = null
        var oldEmail: String? = null
        var password: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A repeated key overwrites the earlier value. An explicit null fails
                    // immediately, naming the field.
                    newEmail = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("newEmail", "newEmail", reader)
                }
                1 -> {
                    oldEmail = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("oldEmail", "oldEmail", reader)
                }
                2 -> {
                    password = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("password", "password", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole unknown value, including nested objects or
                    // arrays, so the loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Presence is checked only here, in argument order. For example, {"newEmail":"a"} reports
        // oldEmail as missing.
        return UpdateEmailInput(
                newEmail ?: throw Util.missingProperty("newEmail", "newEmail", reader),
                oldEmail ?: throw Util.missingProperty("oldEmail", "oldEmail", reader),
                password ?: throw Util.missingProperty("password", "password", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: UpdateEmailInput?) {
        // A null top-level value is rejected instead of being written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("newEmail")
        stringAdapter.toJson(writer, value_.newEmail)
        writer.name("oldEmail")
        stringAdapter.toJson(writer, value_.oldEmail)
        writer.name("password")
        stringAdapter.toJson(writer, value_.password)
        writer.endObject()
    }
}
