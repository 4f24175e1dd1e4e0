/*
 * Reads and writes UpdateProfilePinMutationRequest as a JSON object with two required keys, query
 * and variables. The query goes through a String adapter and the variables through an
 * UpdateProfilePinMutationRequestVariables adapter. Moshi resolves both once for each instance of
 * this adapter. fromJson skips unknown keys, and toJson always writes query before variables.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Generated JSON adapter for [UpdateProfilePinMutationRequest].
 *
 * DO NOT MODIFY this class directly.
 */
internal class UpdateProfilePinMutationRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<UpdateProfilePinMutationRequest>() {
    /**
     * Index 0 is query and index 1 is variables, as the when branches expect.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("query", "variables")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "query")

    private val updateProfilePinMutationRequestVariablesAdapter:
            JsonAdapter<UpdateProfilePinMutationRequestVariables> =
            moshi.adapter(UpdateProfilePinMutationRequestVariables::class.java, emptySet(),
            "variables")

    /**
     * 53 is 21 for the prefix, 31 for the class name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("UpdateProfilePinMutationRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): UpdateProfilePinMutationRequest {
        var query: String? = null
        var variables: UpdateProfilePinMutationRequestVariables? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key keeps only its last value, and an explicit null for either key throws
            // at once.
            when (reader.selectName(options)) {
                0 -> {
                    // query
                    query = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("query",
                            "query", reader)
                }
                1 -> {
                    // variables
                    variables = updateProfilePinMutationRequestVariablesAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("variables", "variables", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are checked in declaration order, so an object that lacks both keys reports
        // query.
        return UpdateProfilePinMutationRequest(
            query = query ?: throw Util.missingProperty("query", "query", reader),
            variables = variables ?: throw Util.missingProperty("variables", "variables", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_:
            UpdateProfilePinMutationRequest?) {
        // Null input throws instead of being written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("query")
        stringAdapter.toJson(writer, value_.query)
        writer.name("variables")
        updateProfilePinMutationRequestVariablesAdapter.toJson(writer,
                value_.variables)
        writer.endObject()
    }
}
