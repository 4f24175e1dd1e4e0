/*
 * Converts RetrieveProfilePinRequestVariables to and from a JSON object with three string keys,
 * profileId, email and password, through Moshi. Reading walks the object once and matches each key
 * against a fixed options table. It holds the values in local variables and builds the instance
 * only after the object ends. Writing emits the three keys in that same order, and both directions
 * share one string adapter taken from Moshi at construction.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RetrieveProfilePinRequestVariablesJsonAdapter(moshi: Moshi) : JsonAdapter<RetrieveProfilePinRequestVariables>() {
    private val options: JsonReader.Options = JsonReader.Options.of("profileId", "email", "password")
    /**
     * One adapter serves all three fields, and a JSON null it returns is what the per-field checks
     * below reject.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(), "profileId")

    /**
     * Capacity 56 is the exact result length: 21 for the prefix, 34 for the class name and 1 for
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(56) {
        append("GeneratedJsonAdapter(").append("RetrieveProfilePinRequestVariables").append(')')
    }

    override fun fromJson(reader: JsonReader): RetrieveProfilePinRequestVariables {
        var profileId: String? = null
        var email: String? = null
        var password: String? = null
        reader.beginObject()
        while (true) {
            if (!reader.hasNext()) {
                break
            }
            // selectName gives the key's index in options, or -1 for any other key, whose name and
            // value are skipped; a repeated key overwrites the earlier value.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    val result0 = this.stringAdapter.fromJson(reader)
                    if (result0 == null) {
                        throw Util.unexpectedNull("profileId", "profileId", reader)
                    }
                    profileId = result0
                }
                1 -> {
                    val result1 = this.stringAdapter.fromJson(reader)
                    if (result1 == null) {
                        throw Util.unexpectedNull("email", "email", reader)
                    }
                    email = result1
                }
                2 -> {
                    val result2 = this.stringAdapter.fromJson(reader)
                    if (result2 == null) {
                        throw Util.unexpectedNull("password", "password", reader)
                    }
                    password = result2
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its variable null, so the first missing one, checked in
        // profileId, email, password order, raises a missing-property error after the whole object
        // is consumed.
        if (profileId == null) {
            throw Util.missingProperty("profileId", "profileId", reader)
        }
        if (email == null) {
            throw Util.missingProperty("email", "email", reader)
        }
        if (password == null) {
            throw Util.missingProperty("password", "password", reader)
        }
        return RetrieveProfilePinRequestVariables(profileId, email, password)
    }

    /**
     * Only a non-null value can be written; nullSafe() is the way to let null through.
     */
    override fun toJson(writer: JsonWriter, value_: RetrieveProfilePinRequestVariables?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("profileId")
            this.stringAdapter.toJson(writer, value_.profileId)
            writer.name("email")
            this.stringAdapter.toJson(writer, value_.email)
            writer.name("password")
            this.stringAdapter.toJson(writer, value_.password)
            writer.endObject()
        }
    }
}
