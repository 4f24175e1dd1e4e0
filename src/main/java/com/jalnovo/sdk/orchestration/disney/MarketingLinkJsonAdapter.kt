/*
 * Converts MarketingLink to and from a JSON object with four keys. fromJson accepts the keys in
 * any order. It matches each one by its index in options, keeps it in a nullable local, and checks
 * the required ones after endObject. documentCode may be absent or null. start, href and text
 * raise an unexpected-null error when given as null and a missing-property error when absent.
 * toJson writes all four keys in a fixed order and uses one string adapter for both href and text.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MarketingLinkJsonAdapter(moshi: Moshi) : JsonAdapter<MarketingLink>() {
    /**
     * The position of each name is the index that the when branches in fromJson match on:
     * documentCode is 0, start 1, href 2 and text 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "documentCode", "start", "href", "text"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "documentCode")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(),
            "start")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "href")

    override fun toString(): String {
        return buildString(35) {
            append("GeneratedJsonAdapter(").append("MarketingLink").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): MarketingLink {
        var documentCode: String? = null
        // Boxed so that null can mean the key was never read, which keeps a real 0 apart from an
        // absent start.
        var start: Int? = null
        var href: String? = null
        var text: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    documentCode = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    start = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("start",
                            "start", reader)
                }
                2 -> {
                    href = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("href",
                            "href", reader)
                }
                3 -> {
                    text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text",
                            "text", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"start":5,"href":"h","text":"t"} gives MarketingLink(null, 5, "h", "t"), while
        // leaving out "text" throws a missing-property error for text.
        return MarketingLink(
            documentCode,
            start = start ?: throw Util.missingProperty("start", "start",
                    reader),
            href = href ?: throw Util.missingProperty("href", "href",
                    reader),
            text = text ?: throw Util.missingProperty("text", "text",
                    reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: MarketingLink?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("documentCode")
        nullableStringAdapter.toJson(writer, value_.documentCode)
        writer.name("start")
        intAdapter.toJson(writer, value_.start)
        writer.name("href")
        stringAdapter.toJson(writer, value_.href)
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.endObject()
    }
}
