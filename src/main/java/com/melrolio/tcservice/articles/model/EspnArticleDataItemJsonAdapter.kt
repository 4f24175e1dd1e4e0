/*
 * Reads and writes EspnArticleDataItem as a JSON object. fromJson matches each key by index,
 * rejects a null or missing id, and marks in a bit mask which of the five defaulted fields
 * appeared. When all five did, it calls the primary constructor. Otherwise it uses Kotlin's
 * defaults constructor, looked up by reflection once and kept in constructorRef.
 */
package com.melrolio.tcservice.articles.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EspnArticleDataItemJsonAdapter(moshi: Moshi) : JsonAdapter<EspnArticleDataItem>() {
    /**
     * Positions in this list are the indices the when branches in fromJson test, so reordering
     * names needs matching changes there.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "isPremium", "type", "publishedDate", "lastModified", "cellType", "article")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * The boxed Boolean type is used so that premium can hold null.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "premium")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "type")

    private val articleItemAdapter: JsonAdapter<EspnArticleItem?> = moshi.adapter(EspnArticleItem::class.java, emptySet(), "article")

    @Volatile
    private var constructorRef: Constructor<EspnArticleDataItem>? = null

    override fun toString(): String = "GeneratedJsonAdapter(EspnArticleDataItem)"

    override fun fromJson(reader: JsonReader): EspnArticleDataItem {
        var id: String? = null
        var premium: Boolean? = null
        var type: String? = null
        var publishedDate: String? = null
        var lastModified: String? = null
        var cellType: String? = null
        var article: EspnArticleItem? = null
        // Bits 0x4 to 0x40 track type, publishedDate, lastModified, cellType and article; id and
        // premium have no defaults, so bits 0 and 1 are never cleared.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    {
                        // An explicit null for id fails here at once; an absent id is caught only
                        // after the loop.
                        id =
                            stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                                "id",
                                "id",
                                reader
                            )
                    }
                // premium clears no bit: it has no default, so it is just null when the key is
                // absent.
                1 -> premium = booleanAdapter.fromJson(reader)
                2 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    publishedDate = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    lastModified = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    cellType = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    article = articleItemAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffff83 is -1 with bits 0x4 through 0x40 cleared, so it means every defaulted key was
        // read; if cellType was missing, the mask stays 0xffffffa3 and the else branch runs.
        if (mask == 0xffffff83.toInt()) {
            return EspnArticleDataItem(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                premium = premium,
                type = type,
                publishedDate = publishedDate,
                lastModified = lastModified,
                cellType = cellType,
                article = article
            )
        } else {
            // The parameter list mirrors the data class fields in order, plus the int mask and the
            // marker type that Kotlin adds to its defaults constructor.
            val localConstructor: Constructor<EspnArticleDataItem> =
                constructorRef
                    ?: EspnArticleDataItem::class.java.getDeclaredConstructor(
                        String::class.java,
                        Boolean::class.javaObjectType,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        EspnArticleItem::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    )
                        .also { constructorRef = it }
            // The set bits in mask choose which defaulted parameters get their declared default;
            // the final null fills the marker slot.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                premium,
                type,
                publishedDate,
                lastModified,
                cellType,
                article,
                mask,
                null
            )
        }
    }

    /**
     * Every property is written under the name fromJson reads, with premium as isPremium; a null
     * value argument throws instead.
     */
    override fun toJson(writer: JsonWriter, value: EspnArticleDataItem?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("isPremium")
        booleanAdapter.toJson(writer, value.premium)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)
        writer.name("publishedDate")
        nullableStringAdapter.toJson(writer, value.publishedDate)
        writer.name("lastModified")
        nullableStringAdapter.toJson(writer, value.lastModified)
        writer.name("cellType")
        nullableStringAdapter.toJson(writer, value.cellType)
        writer.name("article")
        articleItemAdapter.toJson(writer, value.article)
        writer.endObject()
    }
}
