/*
 * Converts the variables object of the protect-profile-creation mutation to and from JSON with
 * Moshi; the object holds exactly one required key, updateProtectProfileCreationWithActionGrant.
 * In both directions the nested value is handed to an adapter for
 * UpdateProtectProfileCreationWithActionGrantInput, which is looked up once from the Moshi
 * instance in the constructor. This class only opens and closes the surrounding object and
 * enforces that the key is present and non-null. fromJson needs the key with a non-null value, and
 * toJson rejects a null root.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdateProtectProfileCreationWithActionGrantMutationRequestVariablesJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateProtectProfileCreationWithActionGrantMutationRequestVariables>() {
    /**
     * selectName matches names against this list: index 0 is the only known key, and any other
     * name returns -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("updateProtectProfileCreationWithActionGrant")

    /**
     * The third argument is the property name that Moshi reports in errors raised by the nested
     * adapter.
     */
    private val updateProtectProfileCreationWithActionGrantInputAdapter: JsonAdapter<UpdateProtectProfileCreationWithActionGrantInput> =
        moshi.adapter(UpdateProtectProfileCreationWithActionGrantInput::class.java, emptySet(),
            "updateProtectProfileCreationWithActionGrant")

    /**
     * Capacity 89 is the exact length: 21 characters of prefix, 67 for the class name and 1 for
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(89) {
        append("GeneratedJsonAdapter(").append("UpdateProtectProfileCreationWithActionGrantMutationRequestVariables").append(')')
    }

    public override fun fromJson(reader: JsonReader):
        UpdateProtectProfileCreationWithActionGrantMutationRequestVariables {
        var updateProtectProfileCreationWithActionGrant:
            UpdateProtectProfileCreationWithActionGrantInput? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key is read again and the last value wins; an explicit JSON null throws
            // at once instead of being stored.
            when (reader.selectName(options)) {
                0 ->
                    updateProtectProfileCreationWithActionGrant = updateProtectProfileCreationWithActionGrantInputAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("updateProtectProfileCreationWithActionGrant",
                            "updateProtectProfileCreationWithActionGrant", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the key never appeared, the local is still null here, so missingProperty throws a
        // JsonDataException naming the reader's path instead of building the object.
        return UpdateProtectProfileCreationWithActionGrantMutationRequestVariables(
            updateProtectProfileCreationWithActionGrant = updateProtectProfileCreationWithActionGrant
                ?: throw Util.missingProperty("updateProtectProfileCreationWithActionGrant",
                    "updateProtectProfileCreationWithActionGrant", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: UpdateProtectProfileCreationWithActionGrantMutationRequestVariables?)
        {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The property is non-null, so this member is always written and the output always has
        // exactly one member.
        writer.name("updateProtectProfileCreationWithActionGrant")
        updateProtectProfileCreationWithActionGrantInputAdapter.toJson(writer,
            value_.updateProtectProfileCreationWithActionGrant)
        writer.endObject()
    }
}
