/*
 * Converts AvatarInput to and from a JSON object with a string id and a boolean userSelected.
 * fromJson matches keys against options by position, skips unknown keys along with their values,
 * and constructs the value only once both fields are known; toJson writes the two fields in a
 * fixed order.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AvatarInputJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AvatarInput>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "userSelected")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * javaPrimitiveType is never null for Boolean, so the !! cannot fail here.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(),
        "userSelected")

    override fun toString(): String =
        buildString(33) {
            append("GeneratedJsonAdapter(").append("AvatarInput").append(')')
        }

    override fun fromJson(reader: JsonReader): AvatarInput {
        var id: String? = null
        var userSelected: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives 0 for id and 1 for userSelected, following their order in options,
            // and -1 for any other key.
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> userSelected = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userSelected",
                        "userSelected", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If a key never appeared, for example in an object holding only id, the matching
        // missingProperty error is thrown here.
        return AvatarInput(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            userSelected = userSelected ?: throw Util.missingProperty("userSelected", "userSelected", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: AvatarInput?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("userSelected")
        booleanAdapter.toJson(writer, value_.userSelected)
        writer.endObject()
    }
}
