/*
 * Converts OperationsRequest to and from a JSON object with the keys "query" and "variables"
 * through Moshi. Reading walks the object key by key, keeps each known value in a nullable local
 * and skips any other key. It builds the request only after the closing brace, so both keys must
 * be present and non-null. The variables object is read and written by the adapter Moshi supplies
 * for OperationsRequestVariables, so that adapter's key rules apply inside it.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class OperationsRequestJsonAdapter(moshi: Moshi) : JsonAdapter<OperationsRequest>() {
    /**
     * selectName returns a key's position in this list: 0 for "query", 1 for "variables" and -1
     * for any other key. The when branches below must follow this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("query", "variables")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "query")
    private val operationsRequestVariablesAdapter: JsonAdapter<OperationsRequestVariables> =
        moshi.adapter(OperationsRequestVariables::class.java, emptySet(), "variables")
    override fun toString(): String {
        // 39 is the exact result length: a 21-character prefix, the 17-character type name and 1
        // closing parenthesis.
        return StringBuilder(39).apply {
            append("GeneratedJsonAdapter(").append("OperationsRequest").append(')') }.toString()

    }

    override fun fromJson(reader: JsonReader): OperationsRequest {
        var query: String? = null
        var variables: OperationsRequestVariables? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    query = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("query",
                        "query", reader)
        }
                1 -> {
                    variables = operationsRequestVariablesAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("variables", "variables", reader)
        }
                -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue must follow skipName so the reader passes the whole value, nested objects
          // included, before the next hasNext check.
          reader.skipValue()
        }
      }
    }
        reader.endObject()
    // A key that never appeared fails here with missingProperty. A key given as JSON null has
    // already failed above with unexpectedNull.
    return OperationsRequest(
        query = query ?: throw Util.missingProperty("query", "query", reader),
        variables = variables ?: throw Util.missingProperty("variables", "variables", reader)
    )
  }

    override fun toJson(writer: JsonWriter, value_: OperationsRequest?) {
        if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("query")
    stringAdapter.toJson(writer, value_.query)
    writer.name("variables")
    operationsRequestVariablesAdapter.toJson(writer, value_.variables)
    writer.endObject()
  }
}
