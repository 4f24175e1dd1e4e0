/*
 * Converts Article to and from a JSON object with nine keys, reusing one string adapter for the
 * five text fields and separate adapters from Moshi for images, share and source label. fromJson
 * reads keys in any order, skips unknown ones, and marks each key it met by clearing one bit of a
 * mask. When every key appeared it calls the constructor directly; otherwise it passes the mask to
 * Kotlin's defaults constructor, found by reflection and cached, so absent fields get their
 * declared defaults. toJson writes the nine keys in the same order as the options list.
 */
package com.solrotix.model.componentfeed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ArticleJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Article>() {
    /**
     * Index positions here drive the when branches below and the mask bit each branch clears, so
     * reordering names means renumbering both.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "description", "headline", "images", "linkText", "share", "url", "sourceLabel", "byline")
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "id")
    private val imagesAdapter: JsonAdapter<Images?> =
        moshi.adapter<Images?>(Images::class.java, emptySet(), "images")
    private val shareAdapter: JsonAdapter<Share?> =
        moshi.adapter<Share?>(Share::class.java, emptySet(), "share")
    private val sourceLabelAdapter: JsonAdapter<SourceLabel?> =
        moshi.adapter<SourceLabel?>(SourceLabel::class.java, emptySet(), "sourceLabel")
    @Volatile
    private var constructorRef: Constructor<Article>? = null
    override fun fromJson(reader: JsonReader): Article {
        // All bits are set at first; the key at index i clears bit i, so only the low nine bits
        // ever change.
        var mask0 = -1
        var id: String? = null
        var description: String? = null
        var headline: String? = null
        var images: Images? = null
        var linkText: String? = null
        var share: Share? = null
        var url: String? = null
        var sourceLabel: SourceLabel? = null
        var byline: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    description = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    headline = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    images = imagesAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    linkText = stringAdapter.fromJson(reader)
                    // -17 is 16.inv(), the same form the other branches write with inv().
                    mask0 = mask0 and -17
                }
                5 -> {
                    share = shareAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }
                6 -> {
                    url = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 64.inv()
                }
                7 -> {
                    sourceLabel = sourceLabelAdapter.fromJson(reader)
                    mask0 = mask0 and 128.inv()
                }
                8 -> {
                    byline = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 256.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -512 is 511.inv(), meaning all nine low bits were cleared. For JSON holding only id and
        // headline, the mask is -1 with bits 0 and 2 cleared, which is -6, so it takes the
        // reflective branch.
        return if (mask0 == -512) {
            @Suppress("UNCHECKED_CAST")
            Article(
                id = id,
                description = description,
                headline = headline,
                images = images,
                linkText = linkText,
                share = share,
                url = url,
                sourceLabel = sourceLabel,
                byline = byline
            )
        } else {
            // Parameter types follow Article's constructor order, then the Int mask and the
            // defaults marker; adding, removing or reordering an Article field must change this
            // list and the newInstance arguments together.
            val localConstructorRef = constructorRef ?: kotlin.run {
                @Suppress("UNCHECKED_CAST")
                val ctor = Article::class.java.getDeclaredConstructor(java.lang.String::class.java,
                    java.lang.String::class.java, java.lang.String::class.java, Images::class.java,
                    java.lang.String::class.java, Share::class.java, java.lang.String::class.java,
                    SourceLabel::class.java, java.lang.String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
                // Cached in the volatile field so later calls skip the lookup; concurrent first
                // calls may each look it up and store an equivalent constructor.
                this@ArticleJsonAdapter.constructorRef = ctor
                @Suppress("UNCHECKED_CAST")
                ctor
            }
            // Values for absent keys are still passed as null, but the set mask bits make the
            // constructor use the defaults instead; the trailing null fills the marker slot.
            localConstructorRef.newInstance(
                id,
                description,
                headline,
                images,
                linkText,
                share,
                url,
                sourceLabel,
                byline,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: Article?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("headline")
        stringAdapter.toJson(writer, value.headline)
        writer.name("images")
        imagesAdapter.toJson(writer, value.images)
        writer.name("linkText")
        stringAdapter.toJson(writer, value.linkText)
        writer.name("share")
        shareAdapter.toJson(writer, value.share)
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.name("sourceLabel")
        sourceLabelAdapter.toJson(writer, value.sourceLabel)
        writer.name("byline")
        stringAdapter.toJson(writer, value.byline)
        writer.endObject()
    }

    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("Article").append(')')
    }
}
