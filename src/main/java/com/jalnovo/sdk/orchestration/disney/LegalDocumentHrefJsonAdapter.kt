/*
 * Maps LegalDocumentHref to and from a JSON object with "start", "href" and "label" keys. fromJson
 * collects each recognised key into a nullable local and skips unknown keys. It builds the object
 * only if all three keys were present and none was null. toJson writes the three keys in that
 * fixed order through the Int and String adapters.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LegalDocumentHrefJsonAdapter(moshi: Moshi): JsonAdapter<LegalDocumentHref>()
 {
    public override fun toString(): String = buildString(39) {
          append("GeneratedJsonAdapter(").append("LegalDocumentHref").append(')')
        }

    private val options: JsonReader.Options = JsonReader.Options.of("start", "href", "label")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "start")

    /**
     * This single String adapter is reused for both href and label.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "href")

    public override fun fromJson(reader: JsonReader): LegalDocumentHref {
        var start: Int? = null
        var href: String? = null
        var label: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
          when (reader.selectName(this.options)) {
            0 -> {
                // Moshi's Int adapter rejects fractional or out-of-range numbers, so {"start":
                // 1.5} throws rather than being truncated.
                start = this.intAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("start", "start", reader)
            }
            1 -> {
                href = this.stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("href", "href", reader)
            }
            2 -> {
                label = this.stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("label", "label", reader)
            }
            -1 -> {
                // Unknown name, skip it.
                reader.skipName()
                reader.skipValue()
            }
          }
        }
        reader.endObject()
        // Example: {"href":"h","label":"l","x":0} skips x and then fails here, because start was
        // never read.
        return LegalDocumentHref(
            start = start ?: throw Util.missingProperty("start", "start", reader),
            href = href ?: throw Util.missingProperty("href", "href", reader),
            label = label ?: throw Util.missingProperty("label", "label", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: LegalDocumentHref?) {
        // Nullable values need a nullSafe() wrapper, because this adapter throws instead of
        // emitting a JSON null.
        if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("start")
        this.intAdapter.toJson(writer, value_.start)
        writer.name("href")
        this.stringAdapter.toJson(writer, value_.href)
        writer.name("label")
        this.stringAdapter.toJson(writer, value_.label)
        writer.endObject()
    }
}
