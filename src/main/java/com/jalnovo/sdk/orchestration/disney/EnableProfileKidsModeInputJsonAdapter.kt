/*
 * Serializes the input object to and from JSON as a single profileId string field. Decoding
 * matches keys against options, skips any others, and requires a non-null string. Encoding writes
 * the one key through the String adapter.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class EnableProfileKidsModeInputJsonAdapter(moshi: Moshi) : JsonAdapter<EnableProfileKidsModeInput>() {
    /**
     * The options pre-encode the key so that selectName can match it. Index 0 maps to the 0 branch
     * in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("profileId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "profileId")

    public override fun toString(): String {
        val sb = StringBuilder(48)
        sb.append("GeneratedJsonAdapter(").append("EnableProfileKidsModeInput").append(')')
        return sb.toString()
    }

    public override fun fromJson(reader: JsonReader): EnableProfileKidsModeInput {
        var profileId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for profileId throws here rather than being stored.
                    val _fromJsonGeneratedInternal: String = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("profileId", "profileId", reader)
                    profileId = _fromJsonGeneratedInternal
                }
            }
        }
        reader.endObject()
        // Throws when profileId never appeared, for example for {"id":"x"}. If the key appears
        // more than once, the last value wins.
        return EnableProfileKidsModeInput(profileId = profileId ?: throw
                Util.missingProperty("profileId", "profileId", reader))
    }

    public override fun toJson(writer: JsonWriter, value_: EnableProfileKidsModeInput?) {
        // Null values are rejected. Callers writing nullable values must wrap this adapter with
        // nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("profileId")
        stringAdapter.toJson(writer, value_.profileId)
        writer.endObject()
    }
}
