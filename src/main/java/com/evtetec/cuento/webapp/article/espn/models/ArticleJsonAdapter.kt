/*
 * Reads and writes Article objects for Moshi across nine keys, decoding every field as nullable so
 * neither a JSON null nor a missing key raises an error. fromJson records which keys it saw in a
 * bit mask. When all nine were present it calls the normal constructor. Otherwise it passes the
 * mask to a reflected defaults constructor so each absent field takes the default declared on
 * Article. One String adapter serves all six text fields, and toJson emits all nine keys in a
 * fixed order.
 */
package com.evtetec.cuento.webapp.article.espn.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi adapter for Article
 */
class ArticleJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Article>() {
    /**
     * The position in this list is both the index selectName returns and the bit cleared in
     * fromJson (position n clears the bit worth 2^n), so the three must stay in step.
     */
    private val options =
        JsonReader.Options.of(
            "id",
            "description",
            "headline",
            "images",
            "linkText",
            "share",
            "url",
            "sourceLabel",
            "byline"
        )
    /**
     * Shared by id, description, headline, linkText, url and byline.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "id")
    private val imagesAdapter = moshi.adapter<Images>(Images::class.java, emptySet(), "images")
    private val shareAdapter = moshi.adapter<Share>(Share::class.java, emptySet(), "share")
    private val sourceLabelAdapter =
        moshi.adapter<SourceLabel>(
            SourceLabel::class.java,
            emptySet(), "sourceLabel"
        )

    @Volatile
    private var constructorRef: Constructor<Article>? = null
    override fun toString(): String {
        var result = "GeneratedJsonAdapter("
        result = result.plus(("Article"))
        result = result.plus(')')
        return result.toString()
    }

    override fun fromJson(reader: JsonReader): Article {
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
        // All bits start set; bit n is cleared when the key at index n is read, whether its value
        // is a string or null.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    // Example: reading only id and headline gives -1 and 1.inv() and 4.inv(),
                    // which is -6. That is not -512, so the defaults constructor runs.
                    mask = mask and 1.inv()
                }
                1 -> {
                    description =
                        stringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    headline =
                        stringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    images =
                        imagesAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    linkText =
                        stringAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }
                5 -> {
                    share =
                        shareAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                }
                6 -> {
                    url =
                        stringAdapter.fromJson(reader)
                    mask = mask and 64.inv()
                }
                7 -> {
                    sourceLabel =
                        sourceLabelAdapter.fromJson(reader)
                    mask = mask and 128.inv()
                }
                8 -> {
                    byline =
                        stringAdapter.fromJson(reader)
                    mask = mask and 256.inv()
                }
            }
        }
        // Fails if the reader is not at the end of the object opened above.
        reader.endObject()
        // -1 with its low nine bits cleared is -512, so this direct call happens only when every
        // one of the nine keys was present.
        if (mask == -512) {
            return Article(
                id, description, headline,
                images, linkText, share, url,
                sourceLabel, byline
            )
        }
        // The signature is the nine field types followed by the Int mask and
        // DefaultConstructorMarker that Kotlin adds for constructors with default arguments.
        val localConstructor: Constructor<Article> = this.constructorRef ?: Article::class.java.getDeclaredConstructor(
            String::class.java, String::class.java, String::class.java, Images::class.java,
            String::class.java, Share::class.java, String::class.java, SourceLabel::class.java,
            String::class.java,
            Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
        // Bits still set mark absent fields, and for those the constructor ignores the passed null
        // and uses the declared default; the final null fills the marker slot.
        return localConstructor.newInstance(
            id, description, headline,
            images, linkText, share, url,
            sourceLabel, byline, mask, null
        )
    }

    /**
     * Throws on a null Article instead of writing JSON null; nullSafe() is needed for that.
     */
    override fun toJson(writer: JsonWriter, value: Article?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as the options list, each through the adapter that
        // decoded it.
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
}
