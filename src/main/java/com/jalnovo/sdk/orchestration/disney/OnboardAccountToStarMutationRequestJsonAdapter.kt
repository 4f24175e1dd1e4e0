/*
 * Reads and writes OnboardAccountToStarMutationRequest as a JSON object with a query string and a
 * nested variables object, which the Moshi adapter for the variables type handles. Both members
 * are required. fromJson gathers them into nullable locals while it loops over the object and
 * checks that both are present only after endObject. toJson always writes both.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OnboardAccountToStarMutationRequestJsonAdapter(moshi: Moshi) :
        JsonAdapter<OnboardAccountToStarMutationRequest>() {
    /**
     * Index 0 maps to query and index 1 to variables in the when branches of fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("query", "variables")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "query")

    private val onboardAccountToStarMutationRequestVariablesAdapter:
            JsonAdapter<OnboardAccountToStarMutationRequestVariables> =
            moshi.adapter(OnboardAccountToStarMutationRequestVariables::class.java, emptySet(),
                    "variables")

    /**
     * Capacity 57 equals 21 prefix characters, 35 for the type name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(57) {
            append("GeneratedJsonAdapter(").append("OnboardAccountToStarMutationRequest")
            .append(')') }

    override fun fromJson(reader: JsonReader): OnboardAccountToStarMutationRequest {
        var query: String? = null
        var variables: OnboardAccountToStarMutationRequestVariables? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for query fails at once with unexpectedNull, before the
                // rest of the object is read.
                0 -> {
                        query = stringAdapter.fromJson(reader)
                        if (query == null) {
                            throw Util.unexpectedNull("query", "query", reader)
                        }
                    }

                1 -> {
                        variables = onboardAccountToStarMutationRequestVariablesAdapter.fromJson(reader)
                        if (variables == null) {
                            throw Util.unexpectedNull("variables", "variables", reader)
                        }
                    }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A member that never appeared is reported here instead; for example, {"query":"q"}
        // reaches this point with variables still null and fails with missingProperty for
        // variables.
        if (query == null) {
            throw Util.missingProperty("query", "query", reader)
        }
        if (variables == null) {
            throw Util.missingProperty("variables", "variables", reader)
        }
        return OnboardAccountToStarMutationRequest(
                query = query,
                variables = variables
        )
    }

    /**
     * A null request is rejected with NullPointerException rather than written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: OnboardAccountToStarMutationRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("query")
        stringAdapter.toJson(writer, value_.query)
        writer.name("variables")
        onboardAccountToStarMutationRequestVariablesAdapter.toJson(writer, value_.variables)
        writer.endObject()
    }
}
