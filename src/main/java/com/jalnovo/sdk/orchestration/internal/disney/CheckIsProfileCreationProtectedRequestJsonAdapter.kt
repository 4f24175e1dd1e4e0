/*
 * Serializes and parses CheckIsProfileCreationProtectedRequest as a JSON object with query and
 * variables members. Writing emits both names in a fixed order and delegates variables to its own
 * adapter. Reading accepts keys in any order, skips unknown ones, and requires both fields to be
 * present and non-null.
 */
package com.jalnovo.sdk.orchestration.internal.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CheckIsProfileCreationProtectedRequestJsonAdapter(moshi: Moshi) : JsonAdapter<CheckIsProfileCreationProtectedRequest>() {

    /**
     * selectName returns 0 for query, 1 for variables and -1 for anything else.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("query", "variables")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "query")

    private val checkIsProfileCreationProtectedVariablesAdapter = moshi.adapter<CheckIsProfileCreationProtectedVariables>(CheckIsProfileCreationProtectedVariables::class.java, emptySet(), "variables")

    override fun toString(): String = "GeneratedJsonAdapter(" + "CheckIsProfileCreationProtectedRequest" + ")"

    override fun fromJson(reader: JsonReader): CheckIsProfileCreationProtectedRequest {
        reader.beginObject()
        var query: String? = null
        var variables: CheckIsProfileCreationProtectedVariables? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // If query appears twice, the later value wins; a null value throws immediately.
                0 -> query = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("query", "query", reader)
                1 -> variables = checkIsProfileCreationProtectedVariablesAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("variables", "variables", reader)
            }
        }
        reader.endObject()

        // Missing-field checks happen only here, after endObject, so an object lacking variables
        // is fully consumed before the error is raised.
        return CheckIsProfileCreationProtectedRequest(
                query = query ?: throw Util.missingProperty("query", "query", reader),
                variables = variables ?: throw Util.missingProperty("variables", "variables", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CheckIsProfileCreationProtectedRequest?) {
        // Null requests are rejected; wrapping this adapter with nullSafe writes JSON null
        // instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("query")
        stringAdapter.toJson(writer, value_.query)
        writer.name("variables")
        checkIsProfileCreationProtectedVariablesAdapter.toJson(writer, value_.variables)
        writer.endObject()
    }
}
