/*
 * Converts NewsLetterList objects to and from JSON with Moshi, using the same pattern as the
 * NewsLetter adapter. Keys are matched against the options table, each value is decoded by a
 * delegate adapter built once from the Moshi instance, and required fields are checked after the
 * object closes. Only "name" and "links" are required. "checked", "text" and "textId" may be null
 * or absent.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class NewsLetterListJsonAdapter(moshi: Moshi) : JsonAdapter<NewsLetterList>() {

    /**
     * The position of each key is the index selectName returns: "name" is 0 and "links" is 4. The
     * when branches in fromJson depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "name",
            "checked",
            "text",
            "textId",
            "links")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "name")

    /**
     * Uses the boxed Boolean type, so a JSON null for "checked" is accepted instead of rejected.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "checked")

    /**
     * Shared by "text" and "textId", and neither field rejects null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "text")

    private val listOfMarketingLinkAdapter: JsonAdapter<List<MarketingLink>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, MarketingLink::class.java),
            emptySet(), "links")

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("NewsLetterList").append(')')
    }

    /**
     * Example: {"name":"n","links":[],"extra":1} yields checked, text and textId as null, and
     * "extra" is skipped.
     */
    override fun fromJson(reader: JsonReader): NewsLetterList {
        var name: String? = null
        var checked: Boolean? = null
        var text: String? = null
        var textId: String? = null
        var links: List<MarketingLink>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
                        reader)
                // No null check here, matching the nullable checked property.
                1 -> checked = nullableBooleanAdapter.fromJson(reader)
                2 -> text = nullableStringAdapter.fromJson(reader)
                3 -> textId = nullableStringAdapter.fromJson(reader)
                4 -> links = listOfMarketingLinkAdapter.fromJson(reader) ?: throw Util.unexpectedNull("links",
                        "links", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The key must be skipped before its value, because selectName returns -1
                    // without consuming it.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only name and links are validated, and only after endObject. A missing required key
        // therefore fails after the whole object has been read.
        return NewsLetterList(
                name = name ?: throw Util.missingProperty("name", "name", reader),
                checked = checked,
                text = text,
                textId = textId,
                links = links ?: throw Util.missingProperty("links", "links", reader)
        )
    }

    /**
     * Writes all five keys in options order. Nullable values pass through their nullable adapters.
     */
    override fun toJson(writer: JsonWriter, value_: NewsLetterList?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("checked")
        nullableBooleanAdapter.toJson(writer, value_.checked)
        writer.name("text")
        nullableStringAdapter.toJson(writer, value_.text)
        writer.name("textId")
        nullableStringAdapter.toJson(writer, value_.textId)
        writer.name("links")
        listOfMarketingLinkAdapter.toJson(writer, value_.links)
        writer.endObject()
    }
}
