/*
 * Reads and writes DocumentContent as a JSON object of text and links through Moshi. fromJson
 * collects both values while scanning names and builds the object after the closing brace. toJson
 * writes them back in the same order.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class DocumentContentJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DocumentContent>() {
    /**
     * Positions in this list are the indices matched by the branches in fromJson: text is 0 and
     * links is 1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("text", "links")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "text")

    /**
     * The parameterized type List<DocumentLink> makes Moshi supply a list adapter that hands each
     * element to the DocumentLink adapter.
     */
    private val listOfDocumentLinkAdapter: JsonAdapter<List<DocumentLink>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, DocumentLink::class.java),
            emptySet(), "links")

    /**
     * 37 is the exact length of GeneratedJsonAdapter(DocumentContent), 21 + 15 + 1 characters.
     */
    public override fun toString(): String = buildString(37) {
            append("GeneratedJsonAdapter(").append("DocumentContent").append(')') }

    public override fun fromJson(reader: JsonReader): DocumentContent {
        var text: String? = null
        var links: List<DocumentLink>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text",
                        reader)

                // Both fields are required. A JSON null throws here, an empty array is accepted as
                // an empty list, and an absent key fails only after the object ends.
                1 -> links = listOfDocumentLinkAdapter.fromJson(reader) ?: throw Util.unexpectedNull("links",
                        "links", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DocumentContent(
            text = text ?: throw Util.missingProperty("text", "text", reader),
            links = links ?: throw Util.missingProperty("links", "links", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: DocumentContent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.name("links")
        listOfDocumentLinkAdapter.toJson(writer, value_.links)
        writer.endObject()
    }
}
