/*
 * Converts DocumentsRequest to and from a JSON object with "query" and "variables" keys through
 * Moshi. fromJson walks the object's names, sends "query" to a String adapter and "variables" to
 * the DocumentsRequestVariables adapter, and skips any other key. Both values must be present and
 * non-null. toJson writes the two keys in a fixed order and refuses a null request.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class DocumentsRequestJsonAdapter(moshi: Moshi) : JsonAdapter<DocumentsRequest>() {
    /**
     * selectName returns the index in this list, so 0 is "query", 1 is "variables" and -1 is any
     * other name; the when branches below depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("query", "variables")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "query")

    private val documentsRequestVariablesAdapter: JsonAdapter<DocumentsRequestVariables> =
        moshi.adapter(DocumentsRequestVariables::class.java, emptySet(), "variables")

    /**
     * 38 is the exact length of "GeneratedJsonAdapter(DocumentsRequest)": 21 + 16 + 1.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("DocumentsRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): DocumentsRequest {
        var query: String? = null
        var variables: DocumentsRequestVariables? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws here at once, while a missing key is only caught
                // after the object ends; a repeated key overwrites the earlier value.
                0 -> query = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("query", "query", reader)
                1 -> variables = documentsRequestVariablesAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("variables", "variables", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and its value keeps the reader on the next key,
                    // whether the value is a scalar, array or object.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The check waits until the object is closed, so the keys may come in any order.
        return DocumentsRequest(
            query = query ?: throw Util.missingProperty("query", "query", reader),
            variables = variables ?: throw Util.missingProperty("variables", "variables", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: DocumentsRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("query")
        stringAdapter.toJson(writer, value_.query)
        writer.name("variables")
        documentsRequestVariablesAdapter.toJson(writer, value_.variables)
        writer.endObject()
    }
}
