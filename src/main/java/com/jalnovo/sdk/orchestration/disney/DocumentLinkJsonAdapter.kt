/*
 * Converts DocumentLink to and from a JSON object with five known keys, handing each value to an
 * adapter fetched once from Moshi at construction. fromJson gathers values into nullable locals
 * while scanning keys in any order, and checks the required ones only after the whole object is
 * consumed. toJson always writes all five keys in a fixed order, and unknown input keys are
 * skipped rather than rejected.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DocumentLinkJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DocumentLink>() {
    /**
     * Key order here defines the indices selectName returns below, so inserting or reordering a
     * key means renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("documentCode", "start", "href",
        "label", "legalDoc")

    /**
     * One nullable String adapter serves both documentCode and href; label gets its own adapter,
     * but its non-nullness is enforced only by the explicit throws in fromJson.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "documentCode")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType!!,
        emptySet(), "start")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "label")

    private val legalDocumentAdapter: JsonAdapter<LegalDocument> =
        moshi.adapter<LegalDocument>(LegalDocument::class.java, emptySet(), "legalDoc")

    /**
     * Capacity 34 is exactly the length of the result: 21 for GeneratedJsonAdapter( plus 12 for
     * DocumentLink plus 1 for the closing paren.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("DocumentLink").append(')')
    }

    override fun fromJson(reader: JsonReader): DocumentLink {
        var documentCode: String? = null
        var start: Int? = null
        var href: String? = null
        var label: String? = null
        var legalDoc: LegalDocument? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> documentCode = this.nullableStringAdapter.fromJson(reader)
                // An explicit JSON null for start, label or legalDoc fails at once, while a
                // repeated key simply overwrites the earlier value.
                1 -> start = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("start",
                    "start", reader)
                2 -> href = this.nullableStringAdapter.fromJson(reader)
                3 -> label = this.stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("label", "label", reader)
                4 -> legalDoc = this.legalDocumentAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("legalDoc", "legalDoc", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent keys are caught here: for {"start":3,"label":"Terms","legalDoc":{...}}
        // documentCode and href end up null, while leaving out label throws missingProperty.
        return DocumentLink(
            documentCode = documentCode,
            start = start ?: throw	Util.missingProperty("start", "start", reader),
            href = href,
            label = label ?: throw	Util.missingProperty("label", "label", reader),
            legalDoc = legalDoc ?: throw	Util.missingProperty("legalDoc", "legalDoc", reader))
    }

    override fun toJson(writer: JsonWriter, value_: DocumentLink?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("documentCode")
        this.nullableStringAdapter.toJson(writer, value_.documentCode)
        writer.name("start")
        this.intAdapter.toJson(writer, value_.start)
        writer.name("href")
        this.nullableStringAdapter.toJson(writer, value_.href)
        writer.name("label")
        this.stringAdapter.toJson(writer, value_.label)
        writer.name("legalDoc")
        this.legalDocumentAdapter.toJson(writer, value_.legalDoc)
        writer.endObject()
    }
}
