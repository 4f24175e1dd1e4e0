/*
 * Reads and writes the request body object, which has a query string and a variables object, as
 * CreateProfileWithActionGrantMutationRequest. Its variables value is passed to the variables
 * adapter. That adapter in turn delegates createProfile to the CreateProfileWithActionGrantInput
 * adapter, so one call here walks the whole nested request. Both keys are required on input, and
 * output always emits query first and then variables.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * ADAPTER: CreateProfileWithActionGrantMutationRequest
 * Reads and writes CreateProfileWithActionGrantMutationRequest as JSON.
 */
public class CreateProfileWithActionGrantMutationRequestJsonAdapter(moshi: Moshi) : JsonAdapter<CreateProfileWithActionGrantMutationRequest>() {
    /**
     * The positions here are the numbers selectName returns: 0 is query and 1 is variables. Any
     * other key yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("query", "variables")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "query")
    private val createProfileWithActionGrantMutationRequestVariablesAdapter = moshi.adapter<CreateProfileWithActionGrantMutationRequestVariables>(CreateProfileWithActionGrantMutationRequestVariables::class.java, emptySet(), "variables")
    /**
     * Capacity 65 is 21 characters for "GeneratedJsonAdapter(", plus 43 for the class name, plus
     * one for ')'.
     */
    override fun toString(): String = StringBuilder(65).apply { append("GeneratedJsonAdapter(").append("CreateProfileWithActionGrantMutationRequest").append(')') }.toString()

    override fun fromJson(reader: JsonReader): CreateProfileWithActionGrantMutationRequest {
        var query: String? = null
        var variables: CreateProfileWithActionGrantMutationRequestVariables? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> query = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("query", "query", reader)
                // A JSON null here is rejected even though the local is nullable, because the
                // local's null is kept to mean "key absent".
                1 -> variables = createProfileWithActionGrantMutationRequestVariablesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("variables", "variables", reader)
            }
        }
        reader.endObject()
        return CreateProfileWithActionGrantMutationRequest(query = query ?: throw Util.missingProperty("query", "query", reader),variables = variables ?: throw Util.missingProperty("variables", "variables", reader))
    }

    override fun toJson(writer: JsonWriter, value_: CreateProfileWithActionGrantMutationRequest?) {
        if (value_ == null) { throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.") }
        // Keys are written in a fixed order regardless of the order they were read in.
        writer.apply { beginObject(); name("query"); stringAdapter.toJson(this, value_.query); name("variables"); createProfileWithActionGrantMutationRequestVariablesAdapter.toJson(this, value_.variables); endObject() }
    }
}
