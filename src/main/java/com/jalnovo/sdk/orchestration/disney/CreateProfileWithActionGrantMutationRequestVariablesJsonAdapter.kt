/*
 * Maps the single-key JSON object {"createProfile": {...}} to
 * CreateProfileWithActionGrantMutationRequestVariables and back. All the work on the inner object
 * is passed to the CreateProfileWithActionGrantInput adapter, which Moshi resolves once when this
 * adapter is constructed. Reading ignores any other keys and fails if createProfile is null or
 * absent. Writing always produces exactly that one key.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * ADAPTER: CreateProfileWithActionGrantMutationRequestVariables
 * Reads and writes CreateProfileWithActionGrantMutationRequestVariables as JSON.
 */
public class CreateProfileWithActionGrantMutationRequestVariablesJsonAdapter(moshi: Moshi) : JsonAdapter<CreateProfileWithActionGrantMutationRequestVariables>() {
    private val options: JsonReader.Options = JsonReader.Options.of("createProfile")
    private val createProfileWithActionGrantInputAdapter = moshi.adapter<CreateProfileWithActionGrantInput>(CreateProfileWithActionGrantInput::class.java, emptySet(), "createProfile")
    /**
     * Capacity 74 is 21 characters for "GeneratedJsonAdapter(", plus 52 for the class name, plus
     * the closing parenthesis.
     */
    override fun toString(): String = StringBuilder(74).apply { append("GeneratedJsonAdapter(").append("CreateProfileWithActionGrantMutationRequestVariables").append(')') }.toString()

    override fun fromJson(reader: JsonReader): CreateProfileWithActionGrantMutationRequestVariables {
        var createProfile: CreateProfileWithActionGrantInput? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                // The inner adapter consumes the entire nested object before control returns to
                // this loop.
                0 -> createProfile = createProfileWithActionGrantInputAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createProfile", "createProfile", reader)
            }
        }
        reader.endObject()
        // For example, an input of {} or {"other":1} reaches this point with createProfile still
        // null and throws.
        return CreateProfileWithActionGrantMutationRequestVariables(createProfile = createProfile ?: throw Util.missingProperty("createProfile", "createProfile", reader))
    }

    override fun toJson(writer: JsonWriter, value_: CreateProfileWithActionGrantMutationRequestVariables?) {
        // Writing a null value throws rather than emitting JSON null. Callers that need null
        // output must go through Moshi's nullSafe() wrapper of this adapter.
        if (value_ == null) { throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.") }
        writer.apply { beginObject(); name("createProfile"); createProfileWithActionGrantInputAdapter.toJson(this, value_.createProfile); endObject() }
    }
}
