/*
 * Converts CheckIsProfileCreationProtectedRequest to and from a JSON object with the keys query
 * and variables. Each value goes through an adapter obtained from the Moshi instance at
 * construction. Reading collects both fields, skips unknown keys, and throws if either field is
 * null or absent. Writing always emits both keys, query first and then variables.
 */
package com.jalnovo.sdk.internal.account

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@OptIn(ExperimentalStdlibApi::class)
internal class CheckIsProfileCreationProtectedRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CheckIsProfileCreationProtectedRequest>() {
    /**
     * The order of these names matters: selectName returns 0 for query and 1 for variables, and
     * the when in fromJson depends on those indexes.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("query", "variables")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "query")

    private val checkIsProfileCreationProtectedVariablesAdapter:
            JsonAdapter<CheckIsProfileCreationProtectedVariables> =
            moshi.adapter(CheckIsProfileCreationProtectedVariables::class.java, emptySet(),
                    "variables")

    public override fun toString(): String = buildString(60) {
            append("GeneratedJsonAdapter(").append("CheckIsProfileCreationProtectedRequest")
        append(')')
    }

    public override fun fromJson(reader: JsonReader): CheckIsProfileCreationProtectedRequest {
        var query: String? = null
        var variables: CheckIsProfileCreationProtectedVariables? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A name outside options returns -1, for example an extra operationName key, and that
            // name and its value are skipped. If a known key repeats, the last value read wins.
            when (reader.selectName(options)) {
                0 -> query =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("query", "query",
                            reader)
                1 -> variables =
                    checkIsProfileCreationProtectedVariablesAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("variables", "variables", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared is still null here. For example, {"query":"q"} on its own
        // reaches this point and throws a missing-property error for variables.
        return CheckIsProfileCreationProtectedRequest(
                query = query ?: throw Util.missingProperty("query", "query", reader),
                variables = variables ?: throw Util.missingProperty("variables", "variables",
                        reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: CheckIsProfileCreationProtectedRequest?) {
        // A null request is refused here rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("query")
        stringAdapter.toJson(writer, value_.query)
        writer.name("variables")
        checkIsProfileCreationProtectedVariablesAdapter.toJson(writer, value_.variables)
        writer.endObject()
    }
}
