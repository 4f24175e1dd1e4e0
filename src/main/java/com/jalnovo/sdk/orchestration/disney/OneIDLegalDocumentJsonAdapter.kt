/*
 * Reads and writes OneIDLegalDocument as a four-key JSON object, with one Boolean adapter shared
 * by both flag fields. fromJson stores each value in a nullable local as names arrive in any
 * order, and it skips unknown keys. It then builds the object, throwing when any of the three
 * required fields is absent or null. Only content may be missing or null, and in either case it
 * ends up null. toJson writes all four keys in a fixed order.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OneIDLegalDocumentJsonAdapter(moshi: Moshi) : JsonAdapter<OneIDLegalDocument>() {
    /**
     * selectName returns a key's position in this list, and the when branches in fromJson match on
     * those numbers. Reordering the list means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("disclosureCode", "requiresActiveConsent", "requiresActiveReview", "content")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "disclosureCode")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "requiresActiveConsent")
    private val nullableDocumentContentAdapter: JsonAdapter<DocumentContent?> = moshi.adapter(DocumentContent::class.java, emptySet(), "content")


    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("OneIDLegalDocument").append(')')
    }

    override fun fromJson(reader: JsonReader): OneIDLegalDocument {
        var disclosureCode: String? = null
        var requiresActiveConsent: Boolean? = null
        var requiresActiveReview: Boolean? = null
        var content: DocumentContent? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> disclosureCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("disclosureCode", "disclosureCode", reader)
                1 -> requiresActiveConsent = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("requiresActiveConsent", "requiresActiveConsent", reader)
                2 -> requiresActiveReview = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("requiresActiveReview", "requiresActiveReview", reader)
                // No null check here: an explicit JSON null for content is accepted and gives the
                // same result as an absent key.
                3 -> content = nullableDocumentContentAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Example: {"disclosureCode":"x","requiresActiveConsent":true} fails here because
        // requiresActiveReview is missing, while content simply defaults to null.
        return OneIDLegalDocument(
            disclosureCode = disclosureCode ?: throw Util.missingProperty("disclosureCode", "disclosureCode", reader),
            requiresActiveConsent = requiresActiveConsent ?: throw Util.missingProperty("requiresActiveConsent", "requiresActiveConsent", reader),
            requiresActiveReview = requiresActiveReview ?: throw Util.missingProperty("requiresActiveReview", "requiresActiveReview", reader),
            content = content
        )
    }

    override fun toJson(writer: JsonWriter, value_: OneIDLegalDocument?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("disclosureCode")
        stringAdapter.toJson(writer, value_.disclosureCode)
        writer.name("requiresActiveConsent")
        booleanAdapter.toJson(writer, value_.requiresActiveConsent)
        writer.name("requiresActiveReview")
        booleanAdapter.toJson(writer, value_.requiresActiveReview)
        writer.name("content")
        nullableDocumentContentAdapter.toJson(writer, value_.content)
        writer.endObject()
    }
}
