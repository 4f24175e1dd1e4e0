/*
 * Moshi adapter for ArticleData. fromJson walks the object once, routes each known key by its
 * index in options to a typed adapter and skips any other key. id must be present and non-null,
 * while the other fields may stay null. Only adTag has a constructor default, so only its bit in
 * mask0 decides between the direct constructor and the cached reflective defaults constructor.
 * toJson writes all five keys, id first.
 */
package com.evtetec.cuento.webapp.article.espn.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ArticleDataJsonAdapter(moshi: Moshi) : JsonAdapter<ArticleData>() {
    /**
     * Indices 0 to 4 here are the case labels of the when in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "isPremium", "article", "tracking", "adTag")

    /**
     * Typed non-null, yet fromJson can still yield null, which the id branch turns into an
     * exception.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "premium")
    private val articleAdapter: JsonAdapter<Article?> = moshi.adapter(Article::class.java, emptySet(), "article")
    private val trackingAdapter: JsonAdapter<Tracking?> = moshi.adapter(Tracking::class.java, emptySet(), "tracking")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "adTag")

    @Volatile
    private var constructor: Constructor<ArticleData>? = null

    override fun fromJson(reader: JsonReader): ArticleData {
        var id: String? = null
        var premium: Boolean? = null
        var article: Article? = null
        var tracking: Tracking? = null
        var adTag: String? = null

        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for id throws here, unlike a missing id, which is caught after
                    // the loop.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }

                1 -> {
                    // premium, article and tracking have no default, so reading them leaves mask0
                    // alone and absent ones stay null.
                    premium = booleanAdapter.fromJson(reader)
                }

                2 -> {
                    article = articleAdapter.fromJson(reader)
                }

                3 -> {
                    tracking = trackingAdapter.fromJson(reader)
                }

                4 -> {
                    adTag = nullableStringAdapter.fromJson(reader)
                    // Clears bit 4, the fifth parameter, marking adTag as supplied.
                    mask0 = mask0 and 0xffffffef.toInt()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // True only when adTag was read; for example, {"id":"a"} leaves mask0 at -1 and takes the
        // reflective path, where adTag gets its default null.
        if (mask0 == 0xffffffef.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return ArticleData(
                    id = id ?: throw Util.missingProperty("id", "id", reader),
                    premium = premium,
                    article = article,
                    tracking = tracking,
                    adTag = adTag
            )
        } else {
            @Suppress("DEPRECATION")
            val localConstructor = this.constructor ?: ArticleData::class.java.getDeclaredConstructor(String::class.java,
                    Boolean::class.javaObjectType,
                    Article::class.java,
                    Tracking::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructor = it }

            // A mask0 of -1 also sets the bits of required parameters, but the synthetic
            // constructor checks only the bit of adTag, the sole defaulted one.
            return localConstructor.newInstance(id ?: throw Util.missingProperty("id", "id", reader),
                    premium,
                    article,
                    tracking,
                    adTag,
                    mask0,
                    null)
        }
    }

    override fun toJson(writer: JsonWriter, value: ArticleData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)

        writer.name("isPremium")
        booleanAdapter.toJson(writer, value.premium)

        writer.name("article")
        articleAdapter.toJson(writer, value.article)

        writer.name("tracking")
        trackingAdapter.toJson(writer, value.tracking)

        writer.name("adTag")
        nullableStringAdapter.toJson(writer, value.adTag)

        writer.endObject()
    }

    override fun toString(): String {
        // 33 is the length of "GeneratedJsonAdapter(ArticleData)".
        return buildString(33) {
            append("GeneratedJsonAdapter(")
            append("ArticleData")
            append(')')
        }
    }
}
