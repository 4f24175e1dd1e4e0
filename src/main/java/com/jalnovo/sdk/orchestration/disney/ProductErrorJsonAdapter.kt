/*
 * Reads and writes a ProductError as a JSON object with "code" and "description" string members.
 * fromJson walks the object once, matching member names against a prebuilt options table, and
 * builds the error only after the closing brace. toJson writes both members in a fixed order.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ProductErrorJsonAdapter(moshi: Moshi) : JsonAdapter<ProductError>() {
    /**
     * The order of these names sets the case numbers in fromJson: 0 is code and 1 is description.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "description")

    /**
     * A single non-null String adapter serves both members. A JSON null makes it return null,
     * which fromJson rejects.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "code")

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("ProductError").append(')')
    }

    override fun fromJson(reader: JsonReader): ProductError {
        var code: String? = null
        var description: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code",
                        "code", reader)
                }
                1 -> {
                    description = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("description", "description", reader)
                }
                -1 -> {
                    // Unknown names are skipped together with their values instead of failing the
                    // read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A member absent from the object throws here, after endObject. If a member appears twice,
        // its last value wins.
        return ProductError(
            code = code ?: throw Util.missingProperty("code", "code", reader),
            description = description ?: throw Util.missingProperty("description",
                "description", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ProductError?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value.code)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.endObject()
    }
}
