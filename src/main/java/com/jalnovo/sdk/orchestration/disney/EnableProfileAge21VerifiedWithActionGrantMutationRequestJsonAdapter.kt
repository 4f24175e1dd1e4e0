/*
 * Serializes the request to a JSON object with query and variables keys and parses it back. The
 * query string goes to a String adapter and the nested object to the variables adapter, both
 * fetched from Moshi once at construction. Both keys are required and non-null when reading, and
 * unknown keys are skipped.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EnableProfileAge21VerifiedWithActionGrantMutationRequestJsonAdapter(moshi: Moshi) :
        JsonAdapter<EnableProfileAge21VerifiedWithActionGrantMutationRequest>() {
    /**
     * Order here fixes the selectName indices: query is 0 and variables is 1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("query", "variables")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "query")

    private val enableProfileAge21VerifiedWithActionGrantMutationRequestVariablesAdapter: JsonAdapter<EnableProfileAge21VerifiedWithActionGrantMutationRequestVariables> =
            moshi.adapter<EnableProfileAge21VerifiedWithActionGrantMutationRequestVariables>(EnableProfileAge21VerifiedWithActionGrantMutationRequestVariables::class.java,
            emptySet(), "variables")

    override fun toString(): String {
        // Capacity 78 equals 21 for the prefix, 56 for the class name and 1 for the parenthesis.
        return buildString(78) {
            append("GeneratedJsonAdapter(").append("EnableProfileAge21VerifiedWithActionGrantMutationRequest").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): EnableProfileAge21VerifiedWithActionGrantMutationRequest {
        var query: String? = null
        var variables: EnableProfileAge21VerifiedWithActionGrantMutationRequestVariables? =
                null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                  query = stringAdapter.fromJson(reader)
                  // A JSON null for either key throws as soon as it is read; a repeated key simply
                  // overwrites the earlier value.
                  if (query == null) {
                      throw Util.unexpectedNull("query", "query", reader)
                  }
                }
                1 -> {
                  variables = enableProfileAge21VerifiedWithActionGrantMutationRequestVariablesAdapter.fromJson(reader)
                  if (variables == null) {
                      throw Util.unexpectedNull("variables", "variables", reader)
                  }
                }
                -1 -> {
                  // Skipping both name and value leaves the reader at the next key, so extra
                  // fields are tolerated.
                  reader.skipName()
                  reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Presence is checked only after endObject, so a missing key fails once the whole object
        // has been consumed.
        return EnableProfileAge21VerifiedWithActionGrantMutationRequest(
                query = query ?: throw Util.missingProperty("query", "query", reader),
                variables = variables ?: throw Util.missingProperty("variables", "variables", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: EnableProfileAge21VerifiedWithActionGrantMutationRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are always written in the order query then variables, whatever order they were read
        // in.
        writer.beginObject()
        writer.name("query")
        stringAdapter.toJson(writer, value_.query)
        writer.name("variables")
        enableProfileAge21VerifiedWithActionGrantMutationRequestVariablesAdapter.toJson(writer,
                value_.variables)
        writer.endObject()
    }
}
