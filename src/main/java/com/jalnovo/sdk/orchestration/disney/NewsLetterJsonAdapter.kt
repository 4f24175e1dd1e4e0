/*
 * Converts NewsLetter objects to and from JSON objects with Moshi. fromJson reads each key,
 * matches it by index against the options table and passes its value to a delegate adapter. The
 * results are kept in local nullable variables, and required fields are checked only after the
 * object closes. toJson writes all six keys in a fixed order through the same delegates. The
 * delegates are resolved once, when the adapter is built from the supplied Moshi instance, and
 * reused on every call.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class NewsLetterJsonAdapter(moshi: Moshi) : JsonAdapter<NewsLetter>() {

    /**
     * The order of keys here fixes the indices that selectName returns: "name" is 0 and "lists" is
     * 5. The when branches in fromJson must stay aligned with this list.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "name",
            "checked",
            "text",
            "textId",
            "links",
            "lists")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "name")

    /**
     * Resolved for the primitive boolean type, so "checked" is handled as a non-null value.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "checked")

    /**
     * Resolves the same String class as stringAdapter but is typed nullable. Only "textId" is read
     * through it, so only that field may be null or absent.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "textId")

    private val listOfMarketingLinkAdapter: JsonAdapter<List<MarketingLink>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, MarketingLink::class.java),
            emptySet(), "links")

    private val listOfNewsLetterListAdapter: JsonAdapter<List<NewsLetterList>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, NewsLetterList::class.java),
            emptySet(), "lists")

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("NewsLetter").append(')')
    }

    /**
     * Example: {"name":"a","checked":true,"text":"t","links":[],"lists":[]} yields a NewsLetter
     * whose textId is null. If a key appears twice, its branch runs twice and the last value wins.
     */
    override fun fromJson(reader: JsonReader): NewsLetter {
        var name: String? = null
        var checked: Boolean? = null
        var text: String? = null
        var textId: String? = null
        var links: List<MarketingLink>? = null
        var lists: List<NewsLetterList>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a required key fails here with unexpectedNull. An
                // absent key is caught later by missingProperty.
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
                        reader)
                1 -> checked = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("checked",
                        "checked", reader)
                2 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text",
                        reader)
                // There is no null check, so an explicit null and a missing "textId" both leave it
                // null.
                3 -> textId = nullableStringAdapter.fromJson(reader)
                4 -> links = listOfMarketingLinkAdapter.fromJson(reader) ?: throw Util.unexpectedNull("links",
                        "links", reader)
                5 -> lists = listOfNewsLetterListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lists",
                        "lists", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName returns -1 without consuming the key, so the name must be skipped
                    // before its value. Unknown keys are ignored rather than rejected.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields are checked only here, after endObject. A missing key is reported only
        // once the whole object has been consumed.
        return NewsLetter(
                name = name ?: throw Util.missingProperty("name", "name", reader),
                checked = checked ?: throw Util.missingProperty("checked", "checked", reader),
                text = text ?: throw Util.missingProperty("text", "text", reader),
                textId = textId,
                links = links ?: throw Util.missingProperty("links", "links", reader),
                lists = lists ?: throw Util.missingProperty("lists", "lists", reader)
        )
    }

    /**
     * Keys are written in the same order as the options table. A null textId goes through the
     * nullable adapter, and the writer's null settings decide whether it shows up in the output.
     */
    override fun toJson(writer: JsonWriter, value_: NewsLetter?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("checked")
        booleanAdapter.toJson(writer, value_.checked)
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.name("textId")
        nullableStringAdapter.toJson(writer, value_.textId)
        writer.name("links")
        listOfMarketingLinkAdapter.toJson(writer, value_.links)
        writer.name("lists")
        listOfNewsLetterListAdapter.toJson(writer, value_.lists)
        writer.endObject()
    }
}
