/*
 * Reads and writes DocumentsResultWrapper as a JSON object with one "documents" key. Unlike the
 * request adapters, it treats documents as optional. A JSON null and a missing key both give a
 * wrapper holding null, and no exception is thrown. Other keys are skipped with their values.
 * toJson always names the key and passes the value, null included, to the nested adapter.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused")
internal class DocumentsResultWrapperJsonAdapter(moshi: Moshi) :
    JsonAdapter<DocumentsResultWrapper>() {
    private val options: JsonReader.Options = JsonReader.Options.of("documents")

    /**
     * The nullable type lets a JSON null for documents pass through to the wrapper without
     * throwing.
     */
    private val nullableDocumentsAdapter: JsonAdapter<Documents?> = moshi.adapter(Documents::class.java, emptySet(),
        "documents")

    /**
     * 44 is the length of "GeneratedJsonAdapter(DocumentsResultWrapper)": 21 + 22 + 1.
     */
    override fun toString(): String =
        buildString(44) { append("GeneratedJsonAdapter(").append("DocumentsResultWrapper").append(')') }

    override fun fromJson(reader: JsonReader): DocumentsResultWrapper {
        var documents: Documents? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Because there is no null check here, a repeated key with a null value clears a
                // documents value read earlier.
                0 -> documents = nullableDocumentsAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // There is no missing-property check, so an empty JSON object yields
        // DocumentsResultWrapper(documents = null).
        return DocumentsResultWrapper(
            documents = documents
        )
    }

    override fun toJson(writer: JsonWriter, value_: DocumentsResultWrapper?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("documents")
        // When documents is null, whether the key appears in the output depends on the writer's
        // serializeNulls setting.
        nullableDocumentsAdapter.toJson(writer, value_.documents)
        writer.endObject()
    }
}
