/*
 * Converts between Delimiters and a JSON object with string keys decimal and thousand, using one
 * String adapter from Moshi for both fields. Keys may appear in either order; each is captured
 * into its own nullable local, and the object is only built after endObject once both are known.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DelimitersJsonAdapter(moshi: Moshi) : JsonAdapter<Delimiters>() {

    /**
     * The order of names sets the indices selectName returns: 0 for decimal, 1 for thousand, -1
     * otherwise.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "decimal",
        "thousand",
    )

    /**
     * A single adapter serves both fields since both are non-null Strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "decimal")

    override fun toString(): String {
        // 32 characters: 21 prefix, 10 class name, 1 parenthesis.
        return buildString(32) {
            append("GeneratedJsonAdapter(").append("Delimiters").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): Delimiters {
        var decimal: String? = null
        var thousand: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    decimal = stringAdapter.fromJson(reader)
                    if (decimal == null) {
                        throw Util.unexpectedNull("decimal", "decimal", reader)
                    }
                }
                1 -> {
                    thousand = stringAdapter.fromJson(reader)
                    if (thousand == null) {
                        throw Util.unexpectedNull("thousand", "thousand", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                else -> Unit
            }
        }
        reader.endObject()
        // Decimal is checked first, so an object missing both keys reports decimal as the missing
        // property.
        return Delimiters(
                decimal = decimal ?: throw Util.missingProperty("decimal", "decimal", reader),
                thousand = thousand ?: throw Util.missingProperty("thousand", "thousand", reader)
                            )
    }

    override fun toJson(writer: JsonWriter, value_: Delimiters?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("decimal")
        stringAdapter.toJson(writer, value_.decimal)
        writer.name("thousand")
        stringAdapter.toJson(writer, value_.thousand)
        writer.endObject()
    }
}
