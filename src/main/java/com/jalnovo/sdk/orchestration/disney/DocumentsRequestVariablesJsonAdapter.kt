/*
 * Reads and writes DocumentsRequestVariables as a JSON object with a single "language" key through
 * a String adapter taken from Moshi. fromJson loops over the object's names, keeps the language
 * value and skips every other name together with its value. A JSON null for language throws at
 * once, and a missing language throws once the object is closed. toJson writes the one key and
 * rejects a null value.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
internal class DocumentsRequestVariablesJsonAdapter(moshi: Moshi) :
    JsonAdapter<DocumentsRequestVariables>() {
    private val options: JsonReader.Options = JsonReader.Options.of("language")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "language")

    /**
     * 47 is the length of "GeneratedJsonAdapter(DocumentsRequestVariables)": 21 + 25 + 1.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("DocumentsRequestVariables").append(')')
    }

    override fun fromJson(reader: JsonReader): DocumentsRequestVariables {
        var language: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If "language" appears twice, the last value wins, and a null for it throws even
                // if an earlier value was valid.
                0 -> language = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("language", "language", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reaching this point with language still null means the key never appeared, so the
        // missing-property error is raised instead of the unexpected-null one.
        return DocumentsRequestVariables(
            language = language ?: throw Util.missingProperty("language", "language", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: DocumentsRequestVariables?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("language")
        stringAdapter.toJson(writer, value_.language)
        writer.endObject()
    }
}
