/*
 * Converts between JSON objects and Item, reading and writing the same twenty keys. fromJson walks
 * the object once and dispatches each key, by its position in options, to a delegate adapter for
 * that field's type. It records in an int bit mask which keys appeared, then builds Item through a
 * reflectively found constructor that takes the mask, so keys missing from the JSON keep Item's
 * defaults. The constructor is looked up on first use and kept in constructorRef. toJson writes
 * every field in the same key order through the same delegates.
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
 * Generated json adapter for Item
 */
class ItemJsonAdapter(moshi: Moshi) : JsonAdapter<Item>() {

    /**
     * Filled on the first fromJson call and reused afterwards; volatile so a stored reference is
     * visible to other threads. Two threads racing on the first call may both do the reflective
     * lookup, and the last one to write is kept.
     */
    @Volatile
    private var constructorRef: Constructor<Item>? = null

    /**
     * Position in this list is both the index selectName returns and the mask bit fromJson clears:
     * "id" is index 0 and bit 0, "items" is index 19 and bit 19. Adding, removing or reordering a
     * name means changing the matching when branch and mask constant too.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "cellStyle",
            "cellType",
            "isPremium",
            "event",
            "article",
            "video",
            "parentDate",
            "parentId",
            "parentType",
            "publishedDate",
            "type",
            "autoPlaySettings",
            "nextVideoURL",
            "tracking",
            "articlePosition",
            "nowId",
            "videoId",
            "adTag",
            "items",
        )
    /**
     * Boxed Long type, so a missing or null id is held as null rather than as a primitive zero.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(
        Long::class.javaObjectType,
        emptySet(),
        "id",
    )
    /**
     * This one String adapter is reused for all eleven string fields, in both directions, not just
     * for cellStyle.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java,
        emptySet(),
        "cellStyle",
    )
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(
        Boolean::class.javaObjectType,
        emptySet(),
        "isPremium",
    )
    private val nullableEventAdapter: JsonAdapter<Event?> = moshi.adapter<Event?>(
        Event::class.java,
        emptySet(),
        "event",
    )
    private val nullableArticleAdapter: JsonAdapter<Article?> = moshi.adapter<Article?>(
        Article::class.java,
        emptySet(),
        "article",
    )
    private val nullableVideoAdapter: JsonAdapter<com.solrotix.model.onefeed.Video?> = moshi.adapter<com.solrotix.model.onefeed.Video?>(
        com.solrotix.model.onefeed.Video::class.java,
        emptySet(),
        "video",
    )
    /**
     * Built from a parameterized List<AutoPlaySettings> type, so Moshi supplies a list adapter
     * whose elements go through the AutoPlaySettings adapter.
     */
    private val nullableListOfAutoPlaySettingsAdapter: JsonAdapter<List<AutoPlaySettings>?> =
        moshi.adapter<List<AutoPlaySettings>?>(
            Types.newParameterizedType(
                List::class.java,
                AutoPlaySettings::class.java,
            ),
            emptySet(),
            "autoPlaySettings",
        )
    private val nullableTrackingAdapter: JsonAdapter<Tracking?> = moshi.adapter<Tracking?>(
        Tracking::class.java,
        emptySet(),
        "tracking",
    )
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(
        Int::class.javaObjectType,
        emptySet(),
        "articlePosition",
    )
    /**
     * Item holds a list of Item, so each element of items is parsed by the Item adapter Moshi
     * supplies, which lets Items nest to any depth. The element type is nullable, so null entries
     * in the JSON array can appear in the list.
     */
    private val nullableListOfNullableItemAdapter: JsonAdapter<List<Item?>?> =
        moshi.adapter<List<Item?>?>(
            Types.newParameterizedType(
                List::class.java,
                Item::class.java,
            ),
            emptySet(),
            "items",
        )

    /**
     * Capacity 26 matches the finished text: 21 characters for "GeneratedJsonAdapter(", 4 for
     * "Item" and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(26) {
        append("GeneratedJsonAdapter(").append("Item").append(')')
    }

    /**
     * Reads exactly one JSON object. beginObject throws if the reader is not positioned at one,
     * and any exception from a delegate propagates unchanged.
     */
    override fun fromJson(reader: JsonReader): Item {
        // All 32 bits start set, and each key read clears its own bit. Example: reading only "id"
        // and "isPremium" clears bits 0 and 3, which leaves 0xFFFFFFF6 (-10), so the other
        // eighteen fields take Item's defaults.
        var mask = -1
        var id: Long? = null
        var cellStyle: String? = null
        var cellType: String? = null
        var isPremium: Boolean? = null
        var event: Event? = null
        var article: Article? = null
        var video: com.solrotix.model.onefeed.Video? = null
        var parentDate: String? = null
        var parentId: String? = null
        var parentType: String? = null
        var publishedDate: String? = null
        var type: String? = null
        var autoPlaySettings: List<AutoPlaySettings>? = null
        var nextVideoURL: String? = null
        var tracking: Tracking? = null
        var articlePosition: Int? = null
        var nowId: String? = null
        var videoId: String? = null
        var adTag: String? = null
        var items: List<Item?>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for a key that is not listed. A
            // key repeated in the JSON is simply read again: the later value overwrites the
            // earlier one, and the bit stays cleared.
            when (reader.selectName(options)) {
                0 -> {
                    id = nullableLongAdapter.fromJson(reader)
                    // The bit is cleared even when the value read is null. So if the adapter
                    // returns null, an explicit "id": null yields null instead of Item's default,
                    // while an absent key keeps the default.
                    mask = mask and 0xFFFFFFFE.toInt()
                }

                1 -> {
                    cellStyle = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFD.toInt()
                }

                2 -> {
                    cellType = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFB.toInt()
                }

                3 -> {
                    isPremium = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFF7.toInt()
                }

                4 -> {
                    event = nullableEventAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFEF.toInt()
                }

                5 -> {
                    article = nullableArticleAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFDF.toInt()
                }

                6 -> {
                    video = nullableVideoAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFBF.toInt()
                }

                7 -> {
                    parentDate = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFF7F.toInt()
                }

                8 -> {
                    parentId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFEFF.toInt()
                }

                9 -> {
                    parentType = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFDFF.toInt()
                }

                10 -> {
                    publishedDate = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFBFF.toInt()
                }

                11 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFF7FF.toInt()
                }

                12 -> {
                    autoPlaySettings = nullableListOfAutoPlaySettingsAdapter.fromJson(reader)
                    mask = mask and 0xFFFFEFFF.toInt()
                }

                13 -> {
                    nextVideoURL = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFDFFF.toInt()
                }

                14 -> {
                    tracking = nullableTrackingAdapter.fromJson(reader)
                    mask = mask and 0xFFFFBFFF.toInt()
                }

                15 -> {
                    articlePosition = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xFFFF7FFF.toInt()
                }

                16 -> {
                    nowId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFEFFFF.toInt()
                }

                17 -> {
                    videoId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFDFFFF.toInt()
                }

                18 -> {
                    adTag = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFBFFFF.toInt()
                }

                19 -> {
                    // Bit 19 is the highest bit used, so bits 20 to 31 of mask are never cleared.
                    items = nullableListOfNullableItemAdapter.fromJson(reader)
                    mask = mask and 0xFFF7FFFF.toInt()
                }

                -1 -> {
                    // Both the name and its whole value, nested objects included, are consumed, so
                    // the loop stays aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, which leaves the reader just past this object for whatever
        // reads next, such as an enclosing list.
        reader.endObject()
        // The synthetic defaults constructor applies Item's default values for every field whose bit is still set in mask
        val localConstructor: Constructor<Item> = this.constructorRef
            ?: Item::class.java.getDeclaredConstructor(
                Long::class.javaObjectType,
                String::class.java,
                String::class.java,
                Boolean::class.javaObjectType,
                Event::class.java,
                Article::class.java,
                com.solrotix.model.onefeed.Video::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                List::class.java,
                String::class.java,
                Tracking::class.java,
                Int::class.javaObjectType,
                String::class.java,
                String::class.java,
                String::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        // Arguments follow the declared parameter order: the twenty field values, then mask, then
        // null for the trailing marker parameter. A mismatch in count or type surfaces as an
        // exception from newInstance.
        return localConstructor.newInstance(
            id,
            cellStyle,
            cellType,
            isPremium,
            event,
            article,
            video,
            parentDate,
            parentId,
            parentType,
            publishedDate,
            type,
            autoPlaySettings,
            nextVideoURL,
            tracking,
            articlePosition,
            nowId,
            videoId,
            adTag,
            items,
            mask,
            null,
        )
    }

    /**
     * Writes all twenty keys in options order whatever their values. Null fields are passed to the
     * delegates as null, and whether they appear as JSON null depends on the writer's
     * serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: Item?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableLongAdapter.toJson(writer, value.id)
        writer.name("cellStyle")
        nullableStringAdapter.toJson(writer, value.cellStyle)
        writer.name("cellType")
        nullableStringAdapter.toJson(writer, value.cellType)
        writer.name("isPremium")
        nullableBooleanAdapter.toJson(writer, value.isPremium)
        writer.name("event")
        nullableEventAdapter.toJson(writer, value.event)
        writer.name("article")
        nullableArticleAdapter.toJson(writer, value.article)
        writer.name("video")
        nullableVideoAdapter.toJson(writer, value.video)
        writer.name("parentDate")
        nullableStringAdapter.toJson(writer, value.parentDate)
        writer.name("parentId")
        nullableStringAdapter.toJson(writer, value.parentId)
        writer.name("parentType")
        nullableStringAdapter.toJson(writer, value.parentType)
        writer.name("publishedDate")
        nullableStringAdapter.toJson(writer, value.publishedDate)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)
        writer.name("autoPlaySettings")
        nullableListOfAutoPlaySettingsAdapter.toJson(writer, value.autoPlaySettings)
        writer.name("nextVideoURL")
        nullableStringAdapter.toJson(writer, value.nextVideoURL)
        writer.name("tracking")
        nullableTrackingAdapter.toJson(writer, value.tracking)
        writer.name("articlePosition")
        nullableIntAdapter.toJson(writer, value.articlePosition)
        writer.name("nowId")
        nullableStringAdapter.toJson(writer, value.nowId)
        writer.name("videoId")
        nullableStringAdapter.toJson(writer, value.videoId)
        writer.name("adTag")
        nullableStringAdapter.toJson(writer, value.adTag)
        writer.name("items")
        nullableListOfNullableItemAdapter.toJson(writer, value.items)
        writer.endObject()
    }
}
