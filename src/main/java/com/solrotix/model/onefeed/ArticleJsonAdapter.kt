/*
 * Converts Article to and from JSON objects through Moshi. fromJson matches each key against a
 * fixed name table, decodes its value with a per-type delegate adapter, and records in a bit mask
 * which of the nine properties were present. It then builds the instance through Article's
 * defaults constructor, found by reflection once and cached. toJson writes all nine keys in the
 * same order, reusing the same delegates. Unknown keys are skipped, so extra input fields do not
 * fail parsing.
 */
package com.solrotix.model.onefeed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ArticleJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Article>() {
    /**
     * Each name's position here is the index matched by the when branches in fromJson, so
     * reordering this list means renumbering those branches and their mask bits.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "description", "headline",
            "images", "linkText", "share", "url", "sourceLabel", "byline")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "id")

    /**
     * Shared by all five String properties, not just description.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "description")

    private val nullableImagesAdapter: JsonAdapter<Images?> = moshi.adapter(Images::class.java,
            emptySet(), "images")

    private val nullableShareAdapter: JsonAdapter<Share?> = moshi.adapter(Share::class.java,
            emptySet(), "share")

    private val nullableSourceLabelAdapter: JsonAdapter<SourceLabel?> =
            moshi.adapter(SourceLabel::class.java, emptySet(), "sourceLabel")

    /**
     * Volatile so a constructor looked up by one thread is visible to others; a concurrent first
     * call at worst looks it up twice.
     */
    @Volatile
    private var constructorRef: Constructor<Article>? = null

    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("Article").append(')')
    }

    override fun fromJson(reader: JsonReader): Article {
        var id: Int? = null
        var description: String? = null
        var headline: String? = null
        var images: Images? = null
        var linkText: String? = null
        var share: Share? = null
        var url: String? = null
        var sourceLabel: SourceLabel? = null
        var byline: String? = null
        // A set bit tells the defaults constructor to use the parameter's default value
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for any other key, whose name
            // and value are then skipped.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = nullableIntAdapter.fromJson(reader)
                    // Example: input {"headline":"x"} clears only bit 2, leaving mask0 =
                    // 0xfffffffb, so the other eight parameters fall back to their defaults.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    headline = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    images = nullableImagesAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    linkText = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    share = nullableShareAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    sourceLabel = nullableSourceLabelAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    byline = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
            }
        }
        reader.endObject()
        // The types mirror Article's primary constructor, then the Int mask and the marker type
        // that selects the defaults constructor; changing Article's properties means changing this
        // list, options and the mask branches together.
        @Suppress("DEPRECATION")
        val constructorRef = this.constructorRef ?:
                Article::class.java.getDeclaredConstructor(Int::class.javaObjectType, String::class.java,
                String::class.java, Images::class.java, String::class.java,
                Share::class.java, String::class.java, SourceLabel::class.java,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The trailing null fills the marker parameter; an explicit JSON null and an absent key
        // both yield null here because every default is null.
        return constructorRef.newInstance(id, description, headline, images, linkText, share, url,
                sourceLabel, byline, mask0, null)
    }

    /**
     * A null Article is rejected rather than written as JSON null; wrap the adapter with
     * nullSafe() to allow that.
     */
    override fun toJson(writer: JsonWriter, value: Article?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, value.id)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("headline")
        nullableStringAdapter.toJson(writer, value.headline)
        writer.name("images")
        nullableImagesAdapter.toJson(writer, value.images)
        writer.name("linkText")
        nullableStringAdapter.toJson(writer, value.linkText)
        writer.name("share")
        nullableShareAdapter.toJson(writer, value.share)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value.url)
        writer.name("sourceLabel")
        nullableSourceLabelAdapter.toJson(writer, value.sourceLabel)
        writer.name("byline")
        nullableStringAdapter.toJson(writer, value.byline)
        writer.endObject()
    }
}
