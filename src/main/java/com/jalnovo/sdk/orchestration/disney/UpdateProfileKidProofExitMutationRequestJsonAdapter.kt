/*
 * Converts UpdateProfileKidProofExitMutationRequest to and from a JSON object holding query and
 * variables, matching the query-and-variables body of a GraphQL request. The variables value is
 * delegated to the adapter Moshi supplies for UpdateProfileKidProofExitMutationRequestVariables.
 * Both keys are required when reading, and unknown keys are skipped.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Generated json adapter for UpdateProfileKidProofExitMutationRequest
 */
public class UpdateProfileKidProofExitMutationRequestJsonAdapter(moshi: Moshi) :
        JsonAdapter<UpdateProfileKidProofExitMutationRequest>() {
    /**
     * Index 0 is query and 1 is variables, matching the when branches below.
     */
    private val options = JsonReader.Options.of("query", "variables")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "query")
    private val updateProfileKidProofExitMutationRequestVariablesAdapter =
            moshi.adapter<UpdateProfileKidProofExitMutationRequestVariables>(UpdateProfileKidProofExitMutationRequestVariables::class.java,
            emptySet(), "variables")

    override fun fromJson(reader: JsonReader): UpdateProfileKidProofExitMutationRequest {
        var query: String? = null
        var variables: UpdateProfileKidProofExitMutationRequestVariables? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> query = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("query", "query", reader)
                // An explicit null for variables throws immediately; an absent variables key is
                // caught only after endObject by missingProperty.
                1 -> variables = updateProfileKidProofExitMutationRequestVariablesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("variables", "variables",
                            reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName and skipValue both run, so an unknown key and its whole value,
                    // including any nested object, are consumed before hasNext is checked again.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UpdateProfileKidProofExitMutationRequest(
                query = query ?: throw Util.missingProperty("query", "query", reader),
                variables = variables ?: throw Util.missingProperty("variables", "variables", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: UpdateProfileKidProofExitMutationRequest?) {
        // Same contract as the other generated adapters: a null request is refused, and nullSafe()
        // is needed to write JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("query")
        stringAdapter.toJson(writer, value_.query)
        writer.name("variables")
        updateProfileKidProofExitMutationRequestVariablesAdapter.toJson(writer, value_.variables)
        writer.endObject()
    }

    override fun toString(): String =
            "GeneratedJsonAdapter(${"UpdateProfileKidProofExitMutationRequest"})"
}
