/*
 * Converts OneIDMarketingEntity to and from a JSON object with the keys code, displayCheckbox,
 * checked, textId, text and links, using Moshi adapters built once in the constructor. Reading
 * gathers each value into a local, skips unknown keys, and builds the entity only after the object
 * closes. Writing emits all six keys in a fixed order.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class OneIDMarketingEntityJsonAdapter(moshi: Moshi) : JsonAdapter<OneIDMarketingEntity>() {
    /**
     * The order of these keys sets the indices that selectName returns, from code at 0 to links at
     * 5, and the when branches in fromJson rely on them, so reordering one without the other
     * mislabels fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code",
            "displayCheckbox", "checked", "textId", "text", "links")
    /**
     * Shared by the code and text fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "code")
    /**
     * Shared by the displayCheckbox and checked fields.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "displayCheckbox")
    /**
     * Only textId may be null; the other string fields go through stringAdapter and reject null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "textId")
    private val listOfMarketingLinkAdapter: JsonAdapter<List<MarketingLink>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, MarketingLink::class.java),
            emptySet(), "links")

    /**
     * A capacity of 42 is the exact result length: 21 characters for the prefix, 20 for the type
     * name and one for the parenthesis.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("OneIDMarketingEntity").append(')')
    }

    override fun fromJson(reader: JsonReader): OneIDMarketingEntity {
        var code: String? = null
        var displayCheckbox: Boolean? = null
        var checked: Boolean? = null
        var textId: String? = null
        var text: String? = null
        var links: List<MarketingLink>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An unmatched name is not consumed by selectName, so both the name and its value are
            // skipped to keep the reader in place; a key that appears twice keeps its last value,
            // since each branch just assigns.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for a required field fails here, while a key that is
                    // absent fails only after the loop.
                    code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
                        reader)
                }
                1 -> {
                    displayCheckbox = booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("displayCheckbox", "displayCheckbox", reader)
                }
                2 -> {
                    checked = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("checked",
                        "checked", reader)
                }
                // A null value and an absent key both leave textId null without error.
                3 -> textId = nullableStringAdapter.fromJson(reader)
                4 -> {
                    text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text",
                        "text", reader)
                }
                5 -> {
                    links = listOfMarketingLinkAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("links", "links", reader)
                }
            }
        }
        reader.endObject()
        // A required local that is still null means its key never appeared, and missingProperty
        // reports it; arguments are checked in the order written, so an object holding only code
        // and text fails on displayCheckbox first.
        return OneIDMarketingEntity(
            code = code ?: throw Util.missingProperty("code", "code", reader),
            displayCheckbox = displayCheckbox ?: throw Util.missingProperty("displayCheckbox",
                "displayCheckbox", reader),
            checked = checked ?: throw Util.missingProperty("checked", "checked", reader),
            textId = textId,
            text = text ?: throw Util.missingProperty("text", "text", reader),
            links = links ?: throw Util.missingProperty("links", "links", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: OneIDMarketingEntity?) {
        // A null entity must be handled by a nullSafe wrapper, because this adapter rejects it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.name("displayCheckbox")
        booleanAdapter.toJson(writer, value_.displayCheckbox)
        writer.name("checked")
        booleanAdapter.toJson(writer, value_.checked)
        // The name is always written, but when textId is null Moshi's writer drops the name and
        // the null unless serializeNulls is on.
        writer.name("textId")
        nullableStringAdapter.toJson(writer, value_.textId)
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.name("links")
        listOfMarketingLinkAdapter.toJson(writer, value_.links)
        writer.endObject()
    }
}
