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
class ContentFeedResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ContentFeedResponse>() {
    @Volatile
    private var constructorRef: Constructor<ContentFeedResponse>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("lead", "cards", "metadata",
            "pageInfo", "reflection", "title")

    private val nullableCardAdapter: JsonAdapter<Card?> = moshi.adapter(Card::class.java, emptySet(),
            "lead")

    private val listOfCardAdapter: JsonAdapter<List<Card>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Card::class.java), emptySet(),
            "cards")

    private val nullableMetadataAdapter: JsonAdapter<Metadata?> =
            moshi.adapter(Metadata::class.java, emptySet(), "metadata")

    private val nullablePageInfoAdapter: JsonAdapter<PageInfo?> =
            moshi.adapter(PageInfo::class.java, emptySet(), "pageInfo")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "reflection")

    public override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("ContentFeedResponse").append(')')
    }

    public override fun fromJson(reader: JsonReader): ContentFeedResponse {
        var lead: Card? = null
        var cards: List<Card>? = null
        var metadata: Metadata? = null
        var pageInfo: PageInfo? = null
        var reflection: String? = null
        var title: String? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> lead = nullableCardAdapter.fromJson(reader)
                1 -> {
                    cards = listOfCardAdapter.fromJson(reader)
                    if (cards == null) throw Util.unexpectedNull("cards", "cards", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> metadata = nullableMetadataAdapter.fromJson(reader)
                3 -> pageInfo = nullablePageInfoAdapter.fromJson(reader)
                4 -> reflection = nullableStringAdapter.fromJson(reader)
                5 -> title = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        @Suppress("UNCHECKED_CAST")
        val localConstructor: Constructor<ContentFeedResponse> = this.constructorRef ?:
                ContentFeedResponse::class.java.getDeclaredConstructor(Card::class.java,
                List::class.java, Metadata::class.java, PageInfo::class.java, String::class.java,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
        return localConstructor.newInstance(
            lead,
            cards,
            metadata,
            pageInfo,
            reflection,
            title,
            mask0,
            null
        )
    }

    public override fun toJson(writer: JsonWriter, value: ContentFeedResponse?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("lead")
        nullableCardAdapter.toJson(writer, value.lead)
        writer.name("cards")
        listOfCardAdapter.toJson(writer, value.cards)
        writer.name("metadata")
        nullableMetadataAdapter.toJson(writer, value.metadata)
        writer.name("pageInfo")
        nullablePageInfoAdapter.toJson(writer, value.pageInfo)
        writer.name("reflection")
        nullableStringAdapter.toJson(writer, value.reflection)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.endObject()
    }
}
