/*
 * Converts GetMaturityRatingRequest to and from a JSON object with a required string "query" and a
 * required "variables" object, handing each value to an adapter obtained from the Moshi instance
 * at construction. Reading scans the object's names once against a fixed options table and builds
 * the request only after the closing brace, so key order in the input does not matter. Writing
 * emits both keys in a fixed order.
 */
package com.jalnovo.sdk.orchestration.internal.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

internal class GetMaturityRatingRequestJsonAdapter(moshi: Moshi) : JsonAdapter<GetMaturityRatingRequest>() {
    /**
     * The index of each name here drives the when branches in fromJson: 0 is query and 1 is
     * variables, so reordering these names without the branches would swap the fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("query", "variables")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
            String::class.java,
            emptySet(), "query")

    private val getMaturityRatingVariablesAdapter: JsonAdapter<GetMaturityRatingVariables> = moshi.adapter(
            GetMaturityRatingVariables::class.java,
            emptySet(), "variables")

    override fun toString(): String = buildString(46) {
            append("GeneratedJsonAdapter(").append("GetMaturityRatingRequest").append(')')
        }

    override fun fromJson(reader: JsonReader): GetMaturityRatingRequest {
        var query: String? = null
        var variables: GetMaturityRatingVariables? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any name outside the options table, and that name and its
            // whole value are skipped, so extra keys are tolerated.
            when (reader.selectName(options)) {
                0 -> query = stringAdapter.fromJson(reader) ?: throw unexpectedNull("query", "query", reader)

                1 -> variables = getMaturityRatingVariablesAdapter.fromJson(reader) ?:
                        throw unexpectedNull("variables", "variables", reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key present with JSON null already failed above as unexpectedNull; a key never seen
        // fails here as missingProperty.
        return GetMaturityRatingRequest(
                query = query ?: throw missingProperty("query", "query", reader),
                variables = variables ?: throw missingProperty("variables", "variables", reader))
    }

    override fun toJson(writer: JsonWriter, value_: GetMaturityRatingRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("query")
        stringAdapter.toJson(writer, value_.query)
        writer.name("variables")
        getMaturityRatingVariablesAdapter.toJson(writer, value_.variables)
        writer.endObject()
    }
}
