/*
 * Converts a MeRequest to and from a JSON object with two required members, "query" and
 * "variables". Reading walks the object once, matches each name through a prebuilt options table
 * and hands each value to a delegate adapter obtained from the Moshi instance at construction. It
 * rejects both explicit nulls and absent members. Writing emits both members in fixed order
 * through the same delegates.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MeRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MeRequest>() {
    /**
     * Index order matters: selectName returns 0 for "query" and 1 for "variables", which the
     * branches in fromJson depend on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("query", "variables")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "query")

    private val meRequestVariablesAdapter: JsonAdapter<MeRequestVariables> =
            moshi.adapter(MeRequestVariables::class.java, emptySet(), "variables")

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("MeRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): MeRequest {
        var query: String? = null
        var variables: MeRequestVariables? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    query = stringAdapter.fromJson(reader)
                    // An explicit JSON null is rejected here, while an absent member is caught
                    // only after the loop ends.
                    if (query == null) {
                        throw Util.unexpectedNull("query", "query", reader)
                    }
                }
                1 -> {
                    variables = meRequestVariablesAdapter.fromJson(reader)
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
        // A member seen twice keeps its last value, and a member that never appeared throws a
        // JsonDataException naming the missing property.
        @Suppress("UNCHECKED_CAST")
        return MeRequest(
                query = query ?: throw Util.missingProperty("query", "query", reader),
                variables = variables ?: throw Util.missingProperty("variables", "variables",
                        reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: MeRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("query")
        stringAdapter.toJson(writer, value_.query)
        writer.name("variables")
        meRequestVariablesAdapter.toJson(writer, value_.variables)
        writer.endObject()
    }
}
