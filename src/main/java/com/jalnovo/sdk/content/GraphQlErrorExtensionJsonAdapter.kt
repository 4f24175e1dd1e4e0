/*
 * Converts GraphQlErrorExtension to and from JSON, reading one required "code" string and skipping
 * every other key.
 */
package com.jalnovo.sdk.content

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GraphQlErrorExtensionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GraphQlErrorExtension>() {
    /**
     * Matches key names by index: 0 for "code", and -1 for any name not listed.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("code")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "code")

    /**
     * Capacity 43 is the exact length: 21 for the prefix, 21 for the type name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = StringBuilder(43)
            .append("GeneratedJsonAdapter(")
            .append("GraphQlErrorExtension")
            .append(')')
            .toString()

    override fun fromJson(reader: JsonReader): GraphQlErrorExtension {
        var code: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for code fails here with a data exception, rather than being left
                // for the missing-property check after the loop.
                0 -> code = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("code", "code", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reached only after the whole object is consumed; if "code" never appeared,
        // missingProperty throws here.
        return GraphQlErrorExtension(
                code = code ?: throw Util.missingProperty("code", "code", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: GraphQlErrorExtension?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.endObject()
    }
}
