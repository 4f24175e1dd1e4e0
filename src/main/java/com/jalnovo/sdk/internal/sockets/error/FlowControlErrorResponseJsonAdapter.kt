/*
 * Converts FlowControlErrorResponse to and from a JSON object whose errors key holds an array of
 * FlowControlError objects. The list adapter comes from Moshi for List<FlowControlError>, so each
 * element is parsed by whatever adapter Moshi resolves for FlowControlError. Unknown keys are
 * skipped, and a missing or null errors key throws.
 */
package com.jalnovo.sdk.internal.sockets.error

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class FlowControlErrorResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FlowControlErrorResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("errors")

    /**
     * This adapter is built once at construction from the parameterized type, so Moshi can find
     * the element adapter for FlowControlError.
     */
    private val listOfFlowControlErrorAdapter: JsonAdapter<List<FlowControlError>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            FlowControlError::class.java), emptySet(), "errors")

    public override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("FlowControlErrorResponse").append(')')
    }

    public override fun fromJson(reader: JsonReader): FlowControlErrorResponse {
        var errors: List<FlowControlError>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An empty array is accepted and yields an empty list; only a JSON null is
                // rejected here.
                0 -> errors = listOfFlowControlErrorAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("errors", "errors", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FlowControlErrorResponse(
            errors = errors ?: throw Util.missingProperty("errors", "errors", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: FlowControlErrorResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("errors")
        listOfFlowControlErrorAdapter.toJson(writer, value_.errors)
        writer.endObject()
    }
}
