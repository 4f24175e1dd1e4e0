/*
 * Converts a JSON object holding the keys actionGrant and createProfile to a
 * CreateProfileWithActionGrantInput and back. A fixed options table maps each key to a branch of
 * fromJson. The string value goes through Moshi's String adapter, and the createProfile object is
 * handed to the adapter Moshi supplies for CreateProfileFieldInput. Both keys must be present when
 * reading, and both are always written.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * ADAPTER: CreateProfileWithActionGrantInput
 * Reads and writes CreateProfileWithActionGrantInput as JSON.
 */
public class CreateProfileWithActionGrantInputJsonAdapter(moshi: Moshi) : JsonAdapter<CreateProfileWithActionGrantInput>() {
    /**
     * Index 0 is actionGrant and index 1 is createProfile, so reordering these names without
     * reordering the when branches would put each value in the wrong field.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("actionGrant", "createProfile")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "actionGrant")
    private val createProfileFieldInputAdapter = moshi.adapter<CreateProfileFieldInput>(CreateProfileFieldInput::class.java, emptySet(), "createProfile")
    /**
     * Capacity 55 is the 21 characters of "GeneratedJsonAdapter(", plus the 33 of the class name,
     * plus the closing parenthesis.
     */
    override fun toString(): String = StringBuilder(55).apply { append("GeneratedJsonAdapter(").append("CreateProfileWithActionGrantInput").append(')') }.toString()

    override fun fromJson(reader: JsonReader): CreateProfileWithActionGrantInput {
        var actionGrant: String? = null
        var createProfile: CreateProfileFieldInput? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                // An explicit JSON null fails here at once. A repeated key simply overwrites the
                // earlier value, so the last one wins.
                0 -> actionGrant = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("actionGrant", "actionGrant", reader)
                1 -> createProfile = createProfileFieldInputAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createProfile", "createProfile", reader)
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local still null, so this throws naming that
        // property instead of building a half-filled object.
        return CreateProfileWithActionGrantInput(actionGrant = actionGrant ?: throw Util.missingProperty("actionGrant", "actionGrant", reader),createProfile = createProfile ?: throw Util.missingProperty("createProfile", "createProfile", reader))
    }

    override fun toJson(writer: JsonWriter, value_: CreateProfileWithActionGrantInput?) {
        if (value_ == null) { throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.") }
        writer.apply { beginObject(); name("actionGrant"); stringAdapter.toJson(this, value_.actionGrant); name("createProfile"); createProfileFieldInputAdapter.toJson(this, value_.createProfile); endObject() }
    }
}
