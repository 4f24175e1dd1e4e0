/*
 * Reads and writes Operations as a JSON object with one optional key, operations, holding a list
 * of Operation values. Nothing is required here: an absent key or an explicit null both give a
 * null list, and unknown keys are skipped.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class OperationsJsonAdapter(moshi: Moshi) : JsonAdapter<Operations>() {
    private val options: JsonReader.Options = JsonReader.Options.of("operations")
    private val nullableListOfOperationAdapter: JsonAdapter<List<Operation>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Operation::class.java),
            emptySet(), "operations")

    /**
     * A capacity of 32 is the exact result length: a 21-character prefix, a 10-character name and
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("Operations").append(')')
    }

    override fun fromJson(reader: JsonReader): Operations {
        var operations: List<Operation>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // There is no null check, and a repeated key keeps its last value.
                0 -> operations = nullableListOfOperationAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return Operations(
            operations = operations
        )
    }

    override fun toJson(writer: JsonWriter, value_: Operations?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("operations")
        // A null list is written as null, which Moshi drops along with the name unless
        // serializeNulls is set.
        nullableListOfOperationAdapter.toJson(writer, value_.operations)
        writer.endObject()
    }
}
