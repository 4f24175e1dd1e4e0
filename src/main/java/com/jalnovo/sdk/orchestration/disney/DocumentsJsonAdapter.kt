/*
 * Converts Documents to and from a JSON object holding three arrays, each parsed by a list adapter
 * built once from Moshi. fromJson fills nullable locals in any key order and validates them after
 * endObject. toJson always emits all three keys in the order legal, marketing, newsletters.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class DocumentsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Documents>() {
    /**
     * Indices 0 to 2 returned by selectName map to these names in this order, matching the when
     * branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("legal", "marketing", "newsletters")

    /**
     * The parameterized List type keeps the element type, which Moshi needs to pick the element
     * adapter; a raw List class would lose it.
     */
    private val listOfOneIDLegalDocumentAdapter: JsonAdapter<List<OneIDLegalDocument>> =
        moshi.adapter<List<OneIDLegalDocument>>(Types.newParameterizedType(List::class.java,
            OneIDLegalDocument::class.java), emptySet(), "legal")

    private val listOfOneIDMarketingEntityAdapter: JsonAdapter<List<OneIDMarketingEntity>> =
        moshi.adapter<List<OneIDMarketingEntity>>(Types.newParameterizedType(List::class.java,
            OneIDMarketingEntity::class.java), emptySet(), "marketing")

    private val listOfOneIDNewsLetterAdapter: JsonAdapter<List<OneIDNewsLetter>> =
        moshi.adapter<List<OneIDNewsLetter>>(Types.newParameterizedType(List::class.java, OneIDNewsLetter::class.java), emptySet(), "newsletters")

    /**
     * 31 is 21 characters for GeneratedJsonAdapter( plus 9 for Documents plus 1 for the closing
     * paren.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("Documents").append(')')
    }

    override fun fromJson(reader: JsonReader): Documents {
        var legal: List<OneIDLegalDocument>? = null
        var marketing: List<OneIDMarketingEntity>? = null
        var newsletters: List<OneIDNewsLetter>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // A JSON null array fails here, but an empty array [] is accepted and yields an
                // empty list.
                0 -> legal = this.listOfOneIDLegalDocumentAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("legal", "legal", reader)
                1 -> marketing = this.listOfOneIDMarketingEntityAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("marketing", "marketing", reader)
                2 -> newsletters = this.listOfOneIDNewsLetterAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("newsletters", "newsletters", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each of the three keys must appear; for example {"legal":[],"marketing":[]} throws
        // missingProperty for newsletters.
        return Documents(
            legal = legal ?: throw	Util.missingProperty("legal", "legal", reader),
            marketing = marketing ?: throw	Util.missingProperty("marketing", "marketing", reader),
            newsletters = newsletters ?: throw	Util.missingProperty("newsletters", "newsletters", reader))
    }

    override fun toJson(writer: JsonWriter, value_: Documents?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("legal")
        this.listOfOneIDLegalDocumentAdapter.toJson(writer, value_.legal)
        writer.name("marketing")
        this.listOfOneIDMarketingEntityAdapter.toJson(writer, value_.marketing)
        writer.name("newsletters")
        this.listOfOneIDNewsLetterAdapter.toJson(writer, value_.newsletters)
        writer.endObject()
    }
}
