/*
 * Reads and writes LoginMutationRequest as a JSON object with a "query" string and a "variables"
 * object. Both nested adapters are fetched from Moshi once, in the constructor. fromJson walks the
 * object's keys, sends each known key to its adapter and builds the request only after the closing
 * brace. toJson always writes both keys in the same order. Both properties are required, so a
 * missing key or an explicit null fails the read.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class LoginMutationRequestJsonAdapter(moshi: Moshi) : JsonAdapter<LoginMutationRequest>() {
    /**
     * Indices follow this order, with 0 for query and 1 for variables, matching the branches in
     * fromJson; reordering the names breaks that mapping.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("query", "variables")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "query")
    private val loginMutationRequestVariablesAdapter: JsonAdapter<LoginMutationRequestVariables>
            = moshi.adapter(LoginMutationRequestVariables::class.java, emptySet(), "variables")

    /**
     * Capacity 42 is 21 characters for the prefix, 20 for the class name and one for the closing
     * parenthesis.
     */
    public override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("LoginMutationRequest").append(')')
    }

    public override fun fromJson(reader: JsonReader): LoginMutationRequest {
        var query: String? = null
        var variables: LoginMutationRequestVariables? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A repeated key overwrites the earlier value, while an explicit JSON null
                    // throws right away.
                    query = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("query",
                            "query",
                            reader)
                }
                1 -> {
                    variables = loginMutationRequestVariablesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("variables",
                            "variables",
                            reader)
                }
            }
        }
        reader.endObject()
        // Runs only after endObject, so an absent key is reported here with missingProperty rather
        // than during the key loop.
        return LoginMutationRequest(
            query = query ?: throw Util.missingProperty("query", "query", reader),
            variables = variables ?: throw Util.missingProperty("variables", "variables", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: LoginMutationRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("query")
        stringAdapter.toJson(writer, value_.query)
        writer.name("variables")
        loginMutationRequestVariablesAdapter.toJson(writer, value_.variables)
        writer.endObject()
    }
}
