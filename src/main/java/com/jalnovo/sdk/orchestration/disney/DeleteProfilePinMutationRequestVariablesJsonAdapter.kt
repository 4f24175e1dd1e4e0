/*
 * Converts between a JSON object and DeleteProfilePinMutationRequestVariables, handing the one
 * nested value to a DeleteProfilePinInput adapter taken from Moshi at construction. fromJson keeps
 * the last deleteProfilePin seen, skips other keys and builds the result after the closing brace;
 * toJson writes that single key.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeleteProfilePinMutationRequestVariablesJsonAdapter(moshi: Moshi) :
    JsonAdapter<DeleteProfilePinMutationRequestVariables>() {

    /**
     * selectName returns 0 for deleteProfilePin and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "deleteProfilePin",
    )

    private val deleteProfilePinInputAdapter: JsonAdapter<DeleteProfilePinInput> =
            moshi.adapter(DeleteProfilePinInput::class.java, emptySet(), "deleteProfilePin");

    override fun toString(): String {
        // Capacity 62 fits the label exactly: 21 prefix characters, 40 for the class name, 1 for
        // the parenthesis.
        return buildString(62) {
            append("GeneratedJsonAdapter(").append("DeleteProfilePinMutationRequestVariables").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): DeleteProfilePinMutationRequestVariables {
        var deleteProfilePin: DeleteProfilePinInput? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    deleteProfilePin = deleteProfilePinInputAdapter.fromJson(reader)
                    if (deleteProfilePin == null) {
                        // A JSON null is rejected here instead of being stored.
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
        // An absent key leaves the variable null, so this throws a missing-property error naming
        // the field and reader path.
        return DeleteProfilePinMutationRequestVariables(
                deleteProfilePin = deleteProfilePin ?: throw Util.missingProperty("deleteProfilePin", "deleteProfilePin", reader)
                            )
    }

    override fun toJson(writer: JsonWriter, value_: DeleteProfilePinMutationRequestVariables?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("deleteProfilePin")
        deleteProfilePinInputAdapter.toJson(writer, value_.deleteProfilePin)
        writer.endObject()
    }
}
