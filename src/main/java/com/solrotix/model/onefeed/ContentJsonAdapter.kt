package com.solrotix.model.onefeed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Generated Moshi adapter - DO NOT EDIT
 */
class ContentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Content>() {
    @Volatile
    private var constructorRef: Constructor<Content>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("footer", "header", "id",
            "items", "publishedDate", "type")

    private val nullableFooterAdapter: JsonAdapter<Footer?> = moshi.adapter(Footer::class.java,
            emptySet(), "footer")

    private val nullableHeaderAdapter: JsonAdapter<Header?> = moshi.adapter(Header::class.java,
            emptySet(), "header")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "id")

    private val listOfItemAdapter: JsonAdapter<List<Item>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Item::class.java), emptySet(),
            "items")

    public override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("Content").append(')')
    }

    public override fun fromJson(reader: JsonReader): Content {
        var footer: Footer? = null
        var header: Header? = null
        var id: String? = null
        var items: List<Item>? = null
        var publishedDate: String? = null
        var type: String? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    footer = nullableFooterAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    header = nullableHeaderAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> items = listOfItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items",
                    "items", reader)
                4 -> {
                    publishedDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        @Suppress("UNCHECKED_CAST")
        val localConstructor: Constructor<Content> = this.constructorRef ?:
                Content::class.java.getDeclaredConstructor(Footer::class.java, Header::class.java,
                String::class.java, List::class.java, String::class.java, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
        return localConstructor.newInstance(
            footer,
            header,
            id,
            items ?: throw Util.missingProperty("items", "items", reader),
            publishedDate,
            type,
            mask0,
            null
        )
    }

    public override fun toJson(writer: JsonWriter, value: Content?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("footer")
        nullableFooterAdapter.toJson(writer, value.footer)
        writer.name("header")
        nullableHeaderAdapter.toJson(writer, value.header)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("items")
        listOfItemAdapter.toJson(writer, value.items)
        writer.name("publishedDate")
        nullableStringAdapter.toJson(writer, value.publishedDate)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)
        writer.endObject()
    }
}
