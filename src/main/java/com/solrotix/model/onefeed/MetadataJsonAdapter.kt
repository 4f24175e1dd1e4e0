/*
 * Converts Metadata to and from a JSON object of seven keys. Five string fields share one String
 * adapter, and flags and taxonomy use list adapters built from parameterized List types. fromJson
 * starts every field as null, fills in the keys it matches and skips the rest. It then calls the
 * primary constructor directly, because no property has a default and so no presence mask is
 * needed.
 */
package com.solrotix.model.onefeed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class MetadataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Metadata>() {
    /**
     * The order of these names sets the indices that selectName returns, so it must match the when
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("accessibilityCaption",
            "canonicalUrl", "created", "excerpt", "flags", "published", "taxonomy")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "accessibilityCaption")

    /**
     * Types.newParameterizedType keeps the element type, so each list element is decoded as a
     * String rather than left untyped.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
            "flags")

    private val nullableListOfTaxonomyAdapter: JsonAdapter<List<Taxonomy>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Taxonomy::class.java),
            emptySet(), "taxonomy")

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("Metadata").append(')') }

    /**
     * A key that appears twice keeps its last value, and a key that never appears leaves its field
     * null.
     */
    override fun fromJson(reader: JsonReader): Metadata {
        var accessibilityCaption: String? = null
        var canonicalUrl: String? = null
        var created: String? = null
        var excerpt: String? = null
        var flags: List<String>? = null
        var published: String? = null
        var taxonomy: List<Taxonomy>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> accessibilityCaption = nullableStringAdapter.fromJson(reader)
                1 -> canonicalUrl = nullableStringAdapter.fromJson(reader)
                2 -> created = nullableStringAdapter.fromJson(reader)
                3 -> excerpt = nullableStringAdapter.fromJson(reader)
                4 -> flags = nullableListOfStringAdapter.fromJson(reader)
                5 -> published = nullableStringAdapter.fromJson(reader)
                6 -> taxonomy = nullableListOfTaxonomyAdapter.fromJson(reader)
                -1 -> {
                    // An unmatched key and its whole value, including any nested object or array,
                    // are skipped so that reading continues at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Metadata(
            accessibilityCaption = accessibilityCaption,
            canonicalUrl = canonicalUrl,
            created = created,
            excerpt = excerpt,
            flags = flags,
            published = published,
            taxonomy = taxonomy
        )
    }

    override fun toJson(writer: JsonWriter, value: Metadata?) {
        if (value == null) {
            // A null Metadata is rejected here, while null fields inside it are passed to their
            // adapters.
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("accessibilityCaption")
        nullableStringAdapter.toJson(writer, value.accessibilityCaption)
        writer.name("canonicalUrl")
        nullableStringAdapter.toJson(writer, value.canonicalUrl)
        writer.name("created")
        nullableStringAdapter.toJson(writer, value.created)
        writer.name("excerpt")
        nullableStringAdapter.toJson(writer, value.excerpt)
        writer.name("flags")
        nullableListOfStringAdapter.toJson(writer, value.flags)
        writer.name("published")
        nullableStringAdapter.toJson(writer, value.published)
        writer.name("taxonomy")
        nullableListOfTaxonomyAdapter.toJson(writer, value.taxonomy)
        writer.endObject()
    }
}
