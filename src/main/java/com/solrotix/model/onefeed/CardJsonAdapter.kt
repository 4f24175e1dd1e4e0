/*
 * Turns Card objects into JSON and back using Moshi. Each JSON field is handed to a sub-adapter
 * that is looked up once from the Moshi instance when this adapter is built. fromJson matches
 * field names by their position in options, collects the values in locals and records in a bitmask
 * which optional fields appeared. It then builds Card through a reflectively found constructor
 * that is cached for later calls. toJson writes the same fifteen names in the same order, and id
 * is the only field that must be present and non-null.
 */
package com.solrotix.model.onefeed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Needs a Moshi that can supply adapters for each nested type below; every lookup runs while this
 * object is constructed, so a type Moshi cannot handle fails here rather than on the first parse.
 */
class CardJsonAdapter(moshi: Moshi) : JsonAdapter<Card>() {
    /**
     * The position of each name here is the index selectName returns, so the when branches in
     * fromJson and the bits they clear depend on this order; inserting a name in the middle shifts
     * every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("actions", "attributes",
            "availabilityBadge", "content", "contentTypeBadge", "detailTags", "id", "metadataTags",
            "primaryText", "secondaryText", "thumbnail", "logo", "type", "cards", "header")

    private val nullableActionsAdapter: JsonAdapter<Actions?> =
            moshi.adapter(Actions::class.java, emptySet(), "actions")

    private val nullableAttributesAdapter: JsonAdapter<Attributes?> =
            moshi.adapter(Attributes::class.java, emptySet(), "attributes")

    private val nullableAvailabilityBadgeAdapter: JsonAdapter<AvailabilityBadge?> =
            moshi.adapter(AvailabilityBadge::class.java, emptySet(), "availabilityBadge")

    /**
     * This Content is the one from com.evtetec.model.onefeed, not the Content declared in this
     * package.
     */
    private val nullableContentAdapter: JsonAdapter<com.evtetec.model.onefeed.Content?> =
        moshi.adapter(com.evtetec.model.onefeed.Content::class.java, emptySet(), "content")

    private val nullableContentTypeBadgeAdapter: JsonAdapter<ContentTypeBadge?> =
            moshi.adapter(ContentTypeBadge::class.java, emptySet(), "contentTypeBadge")

    private val nullableListOfDetailTagAdapter: JsonAdapter<List<DetailTag>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, DetailTag::class.java),
                    emptySet(), "detailTags")

    /**
     * Non-null String adapter used only for id; a JSON null for id is rejected in fromJson rather
     * than stored.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    private val nullableListOfMetadataTagAdapter: JsonAdapter<List<MetadataTag>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, MetadataTag::class.java),
                    emptySet(), "metadataTags")

    /**
     * Shared by primaryText, secondaryText and type, since all three are optional strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "primaryText")

    /**
     * Serves both thumbnail and logo, which share the Thumbnail type.
     */
    private val nullableThumbnailAdapter: JsonAdapter<Thumbnail?> =
            moshi.adapter(Thumbnail::class.java, emptySet(), "thumbnail")

    /**
     * Resolves back to a Card adapter, so a card can hold nested child cards parsed by this same
     * logic.
     */
    private val nullableListOfCardAdapter: JsonAdapter<List<Card>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Card::class.java), emptySet(),
                    "cards")

    private val nullableHeaderAdapter: JsonAdapter<Header?> = moshi.adapter(Header::class.java, emptySet(), "header")

    /**
     * Holds the Card constructor after the first fromJson call. Volatile makes a stored value
     * visible to other threads; if two threads race, both look it up and either result works.
     */
    @Volatile
    private var constructorRef: Constructor<Card>? = null

    /**
     * The builder capacity of 26 matches the length of the finished text.
     */
    override fun toString(): String {
        return StringBuilder(26).apply {
            append("GeneratedJsonAdapter(").append("Card").append(')')
        }.toString()
    }

    /**
     * Reads one JSON object into a Card. Unknown names are skipped, a repeated name keeps its last
     * value, and a missing or null id throws an error that carries the reader's path.
     */
    override fun fromJson(reader: JsonReader): Card {
        var actions: Actions? = null
        var attributes: Attributes? = null
        var availabilityBadge: AvailabilityBadge? = null
        var content: com.evtetec.model.onefeed.Content? = null
        var contentTypeBadge: ContentTypeBadge? = null
        var detailTags: List<DetailTag>? = null
        var id: String? = null
        var metadataTags: List<MetadataTag>? = null
        var primaryText: String? = null
        var secondaryText: String? = null
        var thumbnail: Thumbnail? = null
        var logo: Thumbnail? = null
        var type: String? = null
        var cards: List<Card>? = null
        var header: Header? = null
        // Starts with all bits set, meaning every constructor parameter uses its default; each
        // branch below clears the bit at its parameter's position once that field is read. For
        // example, a body with only actions and id leaves mask0 at 0xfffffffe, so actions takes
        // the parsed value and every other optional parameter its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // selectName gives -1 for a name not in options; both the name and its whole
                    // value, nested objects included, must be consumed to keep the reader on the
                    // next name.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // The bit is cleared even when the JSON value is null, so an explicit null is
                    // passed to Card instead of the default.
                    actions = this.nullableActionsAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    attributes = this.nullableAttributesAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    availabilityBadge = this.nullableAvailabilityBadgeAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    content = this.nullableContentAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    contentTypeBadge = this.nullableContentTypeBadgeAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    detailTags = this.nullableListOfDetailTagAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                // id clears no bit and is checked again after the loop; a JSON null here throws at
                // once.
                6 -> {
                    id = this.stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("id", "id", reader)
                }
                7 -> {
                    metadataTags = this.nullableListOfMetadataTagAdapter.fromJson(reader)
                    // The bit positions follow constructor parameter positions, so metadataTags,
                    // at index 7, clears bit 7 even though id, at index 6, clears nothing.
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    primaryText = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    secondaryText = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    thumbnail = this.nullableThumbnailAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    logo = this.nullableThumbnailAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    type = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    cards = this.nullableListOfCardAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                14 -> {
                    header = this.nullableHeaderAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffbfff.toInt()
                }
            }
        }
        reader.endObject()
        // Reads the Volatile field once into a local so the null check and the use see the same
        // value.
        var localConstructor: Constructor<Card>? = this.constructorRef
        if (localConstructor == null) {
            // Looks up Kotlin's default-arguments constructor: the fifteen Card parameters in
            // declaration order, then the Int mask and the marker type. The List parameters appear
            // as raw List because generic types are erased at runtime.
            localConstructor = Card::class.java.getDeclaredConstructor(Actions::class.java, Attributes::class.java,
                    AvailabilityBadge::class.java, com.evtetec.model.onefeed.Content::class.java,
                            ContentTypeBadge::class.java,
                    List::class.java, String::class.java, List::class.java, String::class.java,
                    String::class.java,
                    Thumbnail::class.java, Thumbnail::class.java, String::class.java, List::class.java, Header::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = localConstructor
        }
        // mask0 tells the constructor which parameters to replace with their defaults, and the
        // trailing null fills the marker slot. The id check runs here, after the whole object has
        // been consumed, so it throws only when no id name was seen at all.
        val instance = localConstructor!!.newInstance(
                actions,
                attributes,
                availabilityBadge,
                content,
                contentTypeBadge,
                detailTags,
                id ?: throw Util.missingProperty("id", "id", reader),
                metadataTags,
                primaryText,
                secondaryText,
                thumbnail,
                logo,
                type,
                cards,
                header,
                mask0,
                null
        )

        return instance
    }

    /**
     * Writes a Card as one JSON object with all fifteen names in options order. Null fields still
     * go through their adapters, so whether they appear in the output depends on the writer's
     * serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: Card?) {
        val value = value ?: throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("actions")
        this.nullableActionsAdapter.toJson(writer, value.actions)
        writer.name("attributes")
        this.nullableAttributesAdapter.toJson(writer, value.attributes)
        writer.name("availabilityBadge")
        this.nullableAvailabilityBadgeAdapter.toJson(writer, value.availabilityBadge)
        writer.name("content")
        this.nullableContentAdapter.toJson(writer, value.content)
        writer.name("contentTypeBadge")
        this.nullableContentTypeBadgeAdapter.toJson(writer, value.contentTypeBadge)
        writer.name("detailTags")
        this.nullableListOfDetailTagAdapter.toJson(writer, value.detailTags)
        writer.name("id")
        this.stringAdapter.toJson(writer, value.id)
        writer.name("metadataTags")
        this.nullableListOfMetadataTagAdapter.toJson(writer, value.metadataTags)
        writer.name("primaryText")
        this.nullableStringAdapter.toJson(writer, value.primaryText)
        writer.name("secondaryText")
        this.nullableStringAdapter.toJson(writer, value.secondaryText)
        writer.name("thumbnail")
        this.nullableThumbnailAdapter.toJson(writer, value.thumbnail)
        writer.name("logo")
        this.nullableThumbnailAdapter.toJson(writer, value.logo)
        writer.name("type")
        this.nullableStringAdapter.toJson(writer, value.type)
        writer.name("cards")
        this.nullableListOfCardAdapter.toJson(writer, value.cards)
        writer.name("header")
        this.nullableHeaderAdapter.toJson(writer, value.header)
        writer.endObject()
    }
}
