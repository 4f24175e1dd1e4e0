/*
 * Reads and writes RequestLicensePlateMutationRequest as a JSON object with two required members,
 * query and variables. fromJson throws if either member is JSON null or is missing, so any request
 * it returns has both. Names it does not know are skipped. toJson writes query, then variables.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class RequestLicensePlateMutationRequestJsonAdapter(moshi: Moshi) :
        JsonAdapter<RequestLicensePlateMutationRequest>() {
    /**
     * Index 0 is "query" and index 1 is "variables", matching the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("query", "variables")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "query")

    private val requestLicensePlateMutationRequestVariablesAdapter:
            JsonAdapter<RequestLicensePlateMutationRequestVariables> =
            moshi.adapter<RequestLicensePlateMutationRequestVariables>(RequestLicensePlateMutationRequestVariables::class.java,
                    emptySet(), "variables")

    override fun toString(): String = buildString(56) {
        append("GeneratedJsonAdapter(").append("RequestLicensePlateMutationRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): RequestLicensePlateMutationRequest {
        var query: String? = null
        var variables: RequestLicensePlateMutationRequestVariables? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null is rejected here, while it is being read; a key that
                    // is entirely absent is caught after the loop instead.
                    query = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("query",
                            "query", reader)
                }
                1 -> {
                    variables = requestLicensePlateMutationRequestVariablesAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("variables", "variables", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key absent from the input leaves its local null, and missingProperty reports it. For
        // example, {"query":"q"} with no variables key fails on variables.
        return RequestLicensePlateMutationRequest(
                query = query ?: throw Util.missingProperty("query", "query", reader),
                variables = variables ?: throw Util.missingProperty("variables", "variables", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: RequestLicensePlateMutationRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("query")
        stringAdapter.toJson(writer, value_.query)
        writer.name("variables")
        requestLicensePlateMutationRequestVariablesAdapter.toJson(writer, value_.variables)
        writer.endObject()
    }
}
