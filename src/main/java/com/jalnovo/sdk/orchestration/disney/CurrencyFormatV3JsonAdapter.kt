/*
 * Converts CurrencyFormatV3 to and from a JSON object with the keys "format" and "origin". The
 * nested object goes to Moshi's CurrencyFormat adapter and the text goes to its String adapter.
 * Reading fills two locals as the names arrive, in any order, and skips unknown names. It builds
 * the result only after the object is fully consumed, so both keys must be present and non-null.
 * Writing emits both keys in a fixed order.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CurrencyFormatV3JsonAdapter(moshi: Moshi) : JsonAdapter<CurrencyFormatV3>() {
    /**
     * The position of each name is what selectName returns: 0 for "format" and 1 for "origin".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("format", "origin")
    private val currencyFormatAdapter: JsonAdapter<CurrencyFormat> =
        moshi.adapter<CurrencyFormat>(CurrencyFormat::class.java, emptySet(), "format")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
        "origin")
    override fun toString(): String {
        // The capacity matches the result exactly: 21 characters of prefix, 16 of type name and 1
        // parenthesis make 38.
        val generatedCode: Int = 38
        val sb: StringBuilder = StringBuilder(generatedCode)
        return sb.apply{
            append("GeneratedJsonAdapter(")
            append("CurrencyFormatV3")
            append(')')
        }.toString()
    }

    public override fun fromJson(reader: JsonReader): CurrencyFormatV3 {
        var format: CurrencyFormat? = null
        var origin: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier value. An explicit JSON null throws here
                // at once rather than at the end.
                0 -> format = currencyFormatAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("format",
                            "format", reader)
                1 -> origin = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("origin",
                            "origin", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared is still null here and fails with a missing-property error.
        return CurrencyFormatV3(
            format =
            format ?: throw Util.missingProperty("format", "format", reader),
            origin =
            origin ?: throw Util.missingProperty("origin", "origin", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: CurrencyFormatV3?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("format")
        currencyFormatAdapter.toJson(writer, value_.format)
        writer.name("origin")
        stringAdapter.toJson(writer, value_.origin)
        writer.endObject()
    }
}
