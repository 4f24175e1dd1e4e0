/*
 * Converts RegisterMutationRequest objects, a query string plus a variables object, to and from
 * JSON through Moshi. fromJson gathers both values in any order and rejects either one if it is
 * null or absent; only then does it construct the request. toJson writes query first and variables
 * second, nesting the variables through their own adapter.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class RegisterMutationRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<RegisterMutationRequest>() {
    /**
     * Position 0 is "query" and position 1 is "variables", matching the branch numbers in
     * fromJson.
     */
    private val options: JsonReader.Options
    private val stringAdapter: JsonAdapter<String>
    private val registerMutationRequestVariablesAdapter: JsonAdapter<RegisterMutationRequestVariables>

    override fun toJson(writer: JsonWriter, value_: RegisterMutationRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("query")
        stringAdapter.toJson(writer, value_.query)
        writer.name("variables")
        registerMutationRequestVariablesAdapter.toJson(writer, value_.variables)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): RegisterMutationRequest {
        var string: String? = null
        var registerMutationRequestVariables: RegisterMutationRequestVariables? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unmatched keys (-1) are skipped along with their values, and a repeated key
            // overwrites the value read earlier.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    string = stringAdapter.fromJson(reader)
                    // A null value under a present key and an absent key raise different errors:
                    // unexpectedNull here, missingProperty after the loop.
                    if (string == null) {
                        throw Util.unexpectedNull("query", "query", reader)
                    }
                }
                1 -> {
                    registerMutationRequestVariables =
                        registerMutationRequestVariablesAdapter.fromJson(reader)
                    if (registerMutationRequestVariables == null) {
                        throw Util.unexpectedNull(
                            "variables",
                            "variables",
                            reader
                        )
                    }
                }
            }
        }
        reader.endObject()
        // The checks run in declaration order, so input lacking both keys reports query as
        // missing, not variables.
        return if (string == null) {
            throw Util.missingProperty("query", "query", reader)
        } else if (registerMutationRequestVariables == null) {
            throw Util.missingProperty(
                "variables",
                "variables",
                reader
            )
        } else {
            var result = RegisterMutationRequest(
                query = string,
                variables = registerMutationRequestVariables
            )
            result
        }
    }

    override fun toString(): String {
        // 45 is the exact final length: 20 for the prefix, 1 for each parenthesis and 23 for
        // "RegisterMutationRequest".
        val stringBuilder = StringBuilder(45)
        stringBuilder.append("GeneratedJsonAdapter")
        stringBuilder.append('(')
        stringBuilder.append("RegisterMutationRequest")
        stringBuilder.append(')')
        return stringBuilder.toString()
    }

    init {
        val of = JsonReader.Options.of("query", "variables")
        this.options = of
        // Both adapters come from the given Moshi once, at construction, and are reused on every
        // call.
        val adapter = moshi.adapter<String>(String::class.java, emptySet(), "query")
        this.stringAdapter = adapter
        val adapter2 =
            moshi.adapter<RegisterMutationRequestVariables>(
                RegisterMutationRequestVariables::class.java,
                emptySet(),
                "variables"
            )
        this.registerMutationRequestVariablesAdapter = adapter2
    }
}
