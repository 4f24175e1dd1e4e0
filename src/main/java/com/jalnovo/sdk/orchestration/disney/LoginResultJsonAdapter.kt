/*
 * Reads and writes LoginResult as a JSON object with one optional "actionGrant" string. Unlike the
 * required-field adapters, it does not throw for an absent or null value: both leave actionGrant
 * null. Other keys are skipped.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LoginResultJsonAdapter(moshi: Moshi) : JsonAdapter<LoginResult>() {
    private val options: JsonReader.Options = JsonReader.Options.of("actionGrant")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "actionGrant")

    /**
     * Capacity 33 is 21 for the prefix, 11 for the class name and 1 for the parenthesis.
     */
    public override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("LoginResult").append(')')
    }

    public override fun fromJson(reader: JsonReader): LoginResult {
        var actionGrant: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // If the key repeats, the last occurrence wins, and a JSON null stores null
                    // instead of failing.
                    actionGrant = nullableStringAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        return LoginResult(
            actionGrant = actionGrant
        )
    }

    public override fun toJson(writer: JsonWriter, value_: LoginResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("actionGrant")
        // When actionGrant is null, whether the key is written depends on the writer's
        // serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.actionGrant)
        writer.endObject()
    }
}
