/*
 * Reads and writes UpdateProtectProfileCreationWithActionGrantMutationRequest as a JSON object
 * with query and variables keys. The nested variables object is handled by an adapter fetched from
 * Moshi at construction. fromJson accepts keys in any order, skips unknown ones, and throws if
 * either field is null or absent.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdateProtectProfileCreationWithActionGrantMutationRequestJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateProtectProfileCreationWithActionGrantMutationRequest>() {
    /**
     * Positions here are the numbers matched in fromJson: 0 for query, 1 for variables.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("query", "variables")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "query")

    private val updateProtectProfileCreationWithActionGrantMutationRequestVariablesAdapter:
            JsonAdapter<UpdateProtectProfileCreationWithActionGrantMutationRequestVariables> =
            moshi.adapter(UpdateProtectProfileCreationWithActionGrantMutationRequestVariables::class.java,
            emptySet(), "variables")

    override fun fromJson(reader: JsonReader): UpdateProtectProfileCreationWithActionGrantMutationRequest {
        var query: String? = null
        var variables: UpdateProtectProfileCreationWithActionGrantMutationRequestVariables? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    query = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("query",
                            "query", reader)
                }
                1 -> {
                    // A JSON null for variables throws immediately instead of reaching the
                    // constructor.
                    variables = updateProtectProfileCreationWithActionGrantMutationRequestVariablesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("variables", "variables", reader)
                }
                -1 -> {
                    // Any other key, for example extensions, is dropped along with its whole
                    // value, nested or not.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Checked only after endObject, so an object holding just query fails here naming
        // variables.
        return UpdateProtectProfileCreationWithActionGrantMutationRequest(
                query = query ?: throw Util.missingProperty("query", "query", reader),
                variables = variables ?: throw Util.missingProperty("variables", "variables", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: UpdateProtectProfileCreationWithActionGrantMutationRequest?) {
        // Non-null input is required; callers wanting null output must wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("query")
        stringAdapter.toJson(writer, value_.query)
        writer.name("variables")
        updateProtectProfileCreationWithActionGrantMutationRequestVariablesAdapter.toJson(writer,
                value_.variables)
        writer.endObject()
    }

    /**
     * Capacity 80 only presizes the builder; the text is the adapter name inside
     * GeneratedJsonAdapter(...).
     */
    override fun toString(): String = buildString(80) {
        append("GeneratedJsonAdapter(")
                .append("UpdateProtectProfileCreationWithActionGrantMutationRequest")
                .append(')')
    }
}
