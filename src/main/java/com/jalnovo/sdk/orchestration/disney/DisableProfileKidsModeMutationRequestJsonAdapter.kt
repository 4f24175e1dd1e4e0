/*
 * Reads and writes DisableProfileKidsModeMutationRequest as a JSON object with a query string and
 * a nested variables object. Parsing of the nested object is handed to the adapter Moshi returns
 * for DisableProfileKidsModeMutationRequestVariables, which in turn delegates its input field. One
 * call here therefore walks the whole request tree. Both fields are required and non-null, and
 * toJson writes query before variables.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION")
class DisableProfileKidsModeMutationRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DisableProfileKidsModeMutationRequest>() {

    /**
     * Index 0 maps to query and 1 to variables in the when below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "query",
        "variables"
        )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "query")

    private val
            disableProfileKidsModeMutationRequestVariablesAdapter:
            JsonAdapter<DisableProfileKidsModeMutationRequestVariables> =
            moshi.adapter(DisableProfileKidsModeMutationRequestVariables::class.java, emptySet(),
                    "variables")

    override fun toString(): String = buildString(59) {
        append("GeneratedJsonAdapter(").append("DisableProfileKidsModeMutationRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): DisableProfileKidsModeMutationRequest {
        var query: String? = null
        var variables: DisableProfileKidsModeMutationRequestVariables? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> query = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("query", "query", reader)
                // The nested adapter consumes the whole variables object, including its braces,
                // before the loop asks for the next name.
                1 -> variables =
                        disableProfileKidsModeMutationRequestVariablesAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("variables", "variables", reader)
                -1 -> {
                    // Keys other than query and variables are dropped with their values instead of
                    // failing the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Throws if either key never appeared; for example, {"query":"..."} on its own fails on
        // variables.
        return DisableProfileKidsModeMutationRequest(
                query = query ?: throw Util.missingProperty("query", "query", reader),
                variables = variables ?: throw Util.missingProperty("variables", "variables", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: DisableProfileKidsModeMutationRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("query")
        stringAdapter.toJson(writer, value_.query)
        writer.name("variables")
        disableProfileKidsModeMutationRequestVariablesAdapter.toJson(writer, value_.variables)
        writer.endObject()
    }
}
