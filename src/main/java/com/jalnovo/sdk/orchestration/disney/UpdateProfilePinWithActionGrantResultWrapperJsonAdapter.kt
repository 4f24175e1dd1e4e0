/*
 * Converts UpdateProfilePinWithActionGrantResultWrapper to and from a JSON object with one key,
 * passing the nested value to the adapter Moshi supplies for UpdateProfilePinResult. Reading
 * matches names against a prebuilt options table and discards unknown keys. A null or absent value
 * throws an exception. Writing always emits the one key.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class UpdateProfilePinWithActionGrantResultWrapperJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateProfilePinWithActionGrantResultWrapper>() {
    private val options: JsonReader.Options = JsonReader.Options.of("updateProfilePinWithActionGrant")

    private val updateProfilePinResultAdapter: JsonAdapter<UpdateProfilePinResult> = moshi.adapter<UpdateProfilePinResult>(UpdateProfilePinResult::class.java, emptySet(), "updateProfilePinWithActionGrant")

    override fun toString(): String {
        // Capacity 66 is exact: 21 characters of prefix, 44 of class name and the closing
        // parenthesis.
        return buildString(66) {
            append("GeneratedJsonAdapter(").append("UpdateProfilePinWithActionGrantResultWrapper").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): UpdateProfilePinWithActionGrantResultWrapper {
        var updateProfilePinWithActionGrant: UpdateProfilePinResult? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here throws at once; if the key repeats, the later value replaces
                // the earlier one.
                0 -> updateProfilePinWithActionGrant = updateProfilePinResultAdapter.fromJson(reader) ?: throw Util.unexpectedNull("updateProfilePinWithActionGrant", "updateProfilePinWithActionGrant", reader)
                -1 -> {
                    // Unknown keys are dropped with their values, so extra server fields don't
                    // stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object without the key reaches here with null and throws a missing-property error.
        return UpdateProfilePinWithActionGrantResultWrapper(
            updateProfilePinWithActionGrant = updateProfilePinWithActionGrant ?: throw Util.missingProperty("updateProfilePinWithActionGrant", "updateProfilePinWithActionGrant", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: UpdateProfilePinWithActionGrantResultWrapper?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("updateProfilePinWithActionGrant")
        updateProfilePinResultAdapter.toJson(writer, value_.updateProfilePinWithActionGrant)
        writer.endObject()
    }
}
