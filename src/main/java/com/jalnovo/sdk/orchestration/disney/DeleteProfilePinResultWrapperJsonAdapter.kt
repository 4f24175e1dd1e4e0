/*
 * Maps a JSON object holding a deleteProfilePin object to DeleteProfilePinResultWrapper, handing
 * the nested object to a DeleteProfilePinResult adapter fetched from Moshi once at construction.
 * Reading runs beginObject, the key loop, then endObject before the result is built; writing
 * mirrors that with one named value between the braces.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeleteProfilePinResultWrapperJsonAdapter(moshi: Moshi) : JsonAdapter<DeleteProfilePinResultWrapper>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "deleteProfilePin",
    )

    private val deleteProfilePinResultAdapter: JsonAdapter<DeleteProfilePinResult> =
            moshi.adapter(DeleteProfilePinResult::class.java, emptySet(), "deleteProfilePin");

    override fun toString(): String {
        // 51 is the exact label length: 21 prefix, 29 class name, 1 parenthesis.
        return buildString(51) {
            append("GeneratedJsonAdapter(").append("DeleteProfilePinResultWrapper").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): DeleteProfilePinResultWrapper {
        var deleteProfilePin: DeleteProfilePinResult? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // The nested adapter consumes the whole inner object before the loop moves to
                    // the next key.
                    deleteProfilePin = deleteProfilePinResultAdapter.fromJson(reader)
                    if (deleteProfilePin == null) {
                        throw Util.unexpectedNull("deleteProfilePin", "deleteProfilePin", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                else -> Unit
            }
        }
        reader.endObject()
        return DeleteProfilePinResultWrapper(
                deleteProfilePin = deleteProfilePin ?: throw Util.missingProperty("deleteProfilePin", "deleteProfilePin", reader)
                            )
    }

    override fun toJson(writer: JsonWriter, value_: DeleteProfilePinResultWrapper?) {
        // Callers writing a possibly null wrapper must use nullSafe(), since a null value here
        // throws rather than writing JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("deleteProfilePin")
        deleteProfilePinResultAdapter.toJson(writer, value_.deleteProfilePin)
        writer.endObject()
    }
}
