/*
 * Serializes RetrieveProfilePinRequest as {"query": ..., "variables": {...}}. Reading collects
 * each known key into a local nullable and skips other keys. Only after the object closes does it
 * check that both keys were present. Writing always emits query before variables. The string goes
 * through a String adapter and the variables through the adapter Moshi supplies for
 * RetrieveProfilePinRequestVariables; both are looked up once, in the constructor.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

/**
 * ```
 * // GENERATED CODE - DO NOT MODIFY BY HAND
 * ```
 */
internal class RetrieveProfilePinRequestJsonAdapter(moshi: Moshi) :
        JsonAdapter<RetrieveProfilePinRequest>() {
    public override fun toString(): String {
        // 47 = 21 for "GeneratedJsonAdapter(", plus 25 for the class name, plus 1 for ")".
        val result = StringBuilder(47)
        result.append("GeneratedJsonAdapter(").append("RetrieveProfilePinRequest").append(')')
        return result.toString()
    }

    /**
     * The order of names sets the indices: 0 is "query" and 1 is "variables", matching the when
     * branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("query", "variables")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "query")

    private val retrieveProfilePinRequestVariablesAdapter: JsonAdapter<RetrieveProfilePinRequestVariables>
            = moshi.adapter<RetrieveProfilePinRequestVariables>(RetrieveProfilePinRequestVariables::class.java,
            emptySet(), "variables")

    @Throws(IOException::class)
    public override fun fromJson(reader: JsonReader): RetrieveProfilePinRequest {
        var query: String? = null
        var variables: RetrieveProfilePinRequestVariables? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null for either key fails immediately with a JsonDataException
                    // naming that key. A duplicate key keeps its last value.
                    query = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("query",
                            "query", reader)
                }
                1 -> {
                    variables = retrieveProfilePinRequestVariablesAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("variables", "variables", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Presence is checked after endObject, so input key order does not matter. For example,
        // {"variables":{...}} alone fails on "query".
        return RetrieveProfilePinRequest(
                query = query ?: throw Util.missingProperty("query", "query", reader),
                variables = variables ?: throw Util.missingProperty("variables", "variables",
                        reader)
                )
    }

    @Throws(IOException::class)
    public override fun toJson(writer: JsonWriter, value_: RetrieveProfilePinRequest?) {
        // Null values are rejected. Wrap with nullSafe() to write them.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("query")
        stringAdapter.toJson(writer, value_.query)
        writer.name("variables")
        retrieveProfilePinRequestVariablesAdapter.toJson(writer, value_.variables)
        writer.endObject()
    }
}
