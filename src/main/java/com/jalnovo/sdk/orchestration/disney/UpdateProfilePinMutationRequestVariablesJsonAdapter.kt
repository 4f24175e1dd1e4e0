/*
 * Reads and writes UpdateProfilePinMutationRequestVariables as a JSON object with one key,
 * updateProfilePin, and hands the nested value to the adapter that Moshi looks up for
 * UpdateProfilePinInput. fromJson loops over the object's names, keeps the last updateProfilePin
 * value and skips every other name together with its value. toJson writes only that key.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdateProfilePinMutationRequestVariablesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UpdateProfilePinMutationRequestVariables>() {
    /**
     * selectName returns 0 for updateProfilePin and -1 for any other name, and the when below
     * branches on those two results.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("updateProfilePin")

    private val updateProfilePinInputAdapter: JsonAdapter<UpdateProfilePinInput> =
        moshi.adapter(UpdateProfilePinInput::class.java, emptySet(), "updateProfilePin")

    override fun toString(): String = "GeneratedJsonAdapter(UpdateProfilePinMutationRequestVariables)"

    override fun fromJson(reader: JsonReader): UpdateProfilePinMutationRequestVariables {
        var updateProfilePinValue: UpdateProfilePinInput? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    updateProfilePinValue = updateProfilePinInputAdapter.fromJson(reader)
                    // A JSON null for the key fails here, so it never reaches the non-null
                    // constructor parameter.
                    if (updateProfilePinValue == null) {
                        throw Util.unexpectedNull("updateProfilePin", "updateProfilePin", reader)
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // If the key is absent from the object, the value is still null here and fails as a
        // missing property instead.
        return UpdateProfilePinMutationRequestVariables(
            updateProfilePin = updateProfilePinValue ?: throw Util.missingProperty("updateProfilePin", "updateProfilePin", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: UpdateProfilePinMutationRequestVariables?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("updateProfilePin")
        updateProfilePinInputAdapter.toJson(writer, value_.updateProfilePin)
        writer.endObject()
    }
}
