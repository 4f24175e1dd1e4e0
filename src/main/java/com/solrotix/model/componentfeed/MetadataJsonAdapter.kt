/*
 * Reads and writes Metadata as a JSON object with seven optional keys, using one String adapter
 * for the five text fields and list adapters for "flags" and "taxonomy". Metadata declares no
 * default values, so fromJson keeps no bitmask or reflective constructor. Each key missing from
 * the input leaves its local at null, and the constructor is called directly. toJson writes all
 * seven names in options order.
 */
package com.solrotix.model.componentfeed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class MetadataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Metadata>() {
    /**
     * The index of each name here must match its branch in fromJson's when, so reordering one
     * requires reordering the other.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("accessibilityCaption",
        "canonicalUrl", "created", "excerpt", "flags", "published", "taxonomy")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "accessibilityCaption")

    /**
     * Types.newParameterizedType builds the List<String> type so Moshi picks an adapter for the
     * element type. The Taxonomy list below resolves its element adapter from the same Moshi
     * instance.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "flags")

    private val nullableListOfTaxonomyAdapter: JsonAdapter<List<Taxonomy>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Taxonomy::class.java), emptySet(), "taxonomy")

    /**
     * Capacity 30 is the exact length of "GeneratedJsonAdapter(Metadata)".
     */
    override fun toString(): String = buildString(30) {
            append("GeneratedJsonAdapter(").append("Metadata").append(')')
        }

    override fun fromJson(reader: JsonReader): Metadata {
        var accessibilityCaption: String? = null
        var canonicalUrl: String? = null
        var created: String? = null
        var excerpt: String? = null
        var flags: List<String>? = null
        var published: String? = null
        var taxonomy: List<Taxonomy>? = null
        reader.beginObject()
        // A key repeated in the input overwrites the earlier value. An explicit JSON null and an
        // absent key both end up as null.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    accessibilityCaption = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    canonicalUrl = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    created = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    excerpt = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    flags = nullableListOfStringAdapter.fromJson(reader)
                }
                5 -> {
                    published = nullableStringAdapter.fromJson(reader)
                }
                6 -> {
                    taxonomy = nullableListOfTaxonomyAdapter.fromJson(reader)
                }
                -1 -> {
                    // Because -1 leaves the unknown name unconsumed, skipName must run before
                    // skipValue.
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

    /**
     * Throws on a null Metadata rather than writing null; wrapping the adapter with nullSafe()
     * handles that case. Null properties are written subject to the writer's serializeNulls
     * setting.
     */
    override fun toJson(writer: JsonWriter, value_: Metadata?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("accessibilityCaption")
        nullableStringAdapter.toJson(writer, value_.accessibilityCaption)
        writer.name("canonicalUrl")
        nullableStringAdapter.toJson(writer, value_.canonicalUrl)
        writer.name("created")
        nullableStringAdapter.toJson(writer, value_.created)
        writer.name("excerpt")
        nullableStringAdapter.toJson(writer, value_.excerpt)
        writer.name("flags")
        nullableListOfStringAdapter.toJson(writer, value_.flags)
        writer.name("published")
        nullableStringAdapter.toJson(writer, value_.published)
        writer.name("taxonomy")
        nullableListOfTaxonomyAdapter.toJson(writer, value_.taxonomy)
        writer.endObject()
    }
}
