/*
 * Converts between JSON objects and ArticleEspnResponse values for Moshi, reading the keys id,
 * articles, analytics, adTag and adUnit through delegate adapters built once from the Moshi
 * instance. fromJson collects each field into a local. It then builds the object with the plain
 * constructor when adUnit was read. Otherwise it goes through a reflected constructor that takes a
 * bit mask, so the class's own default for that parameter can apply. toJson writes every key back
 * in a fixed order.
 */
package com.evtetec.cuento.webapp.article.espn.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi adapter for ArticleEspnResponse
 */
class ArticleEspnResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ArticleEspnResponse>() {
    /**
     * The position of each key is the index selectName returns and the branch number matched in
     * fromJson, so reordering keys means renumbering those branches.
     */
    private val options =
        JsonReader.Options.of("id", "articles", "analytics", "adTag", "adUnit")
    private val idAdapter = moshi.adapter<String>(String::class.java, emptySet(), "id")
    /**
     * Built with MutableList as the raw type, which on the JVM is java.util.List and so matches
     * the List<ArticleData> field.
     */
    private val articlesAdapter =
        moshi.adapter<List<ArticleData>>(
            Types.newParameterizedType(
                MutableList::class.java,
                ArticleData::class.java
            ), emptySet(), "articles"
        )
    private val analyticsAdapter =
        moshi.adapter<ArticleResponseAnalytics>(
            ArticleResponseAnalytics::class.java,
            emptySet(), "analytics"
        )
    private val adTagAdapter = moshi.adapter<String>(String::class.java, emptySet(), "adTag")

    @Volatile
    private var constructorRef: Constructor<ArticleEspnResponse>? = null
    /**
     * Produces "GeneratedJsonAdapter(ArticleEspnResponse)".
     */
    override fun toString(): String {
        var result = "GeneratedJsonAdapter("
        result = result.plus(("ArticleEspnResponse"))
        result = result.plus(')')
        return result.toString()
    }

    override fun fromJson(reader: JsonReader): ArticleEspnResponse {
        var id: String? = null
        var articles: List<ArticleData>? = null
        var analytics: ArticleResponseAnalytics? = null
        var adTag: String? = null
        var adUnit: String? = null
        reader.beginObject()
        // Starts with every bit set, and only bit 16 (adUnit) is ever cleared, so the mask ends as
        // either -1 or -17.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for id fails here at once, while a missing id key fails later
                    // through missingProperty.
                    id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> articles =
                    articlesAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "articles",
                        "articles", reader
                    )
                // analytics and adTag accept both JSON null and absence, leaving the local null.
                2 -> analytics =
                    analyticsAdapter.fromJson(reader)
                3 -> adTag =
                    adTagAdapter.fromJson(reader)
                4 -> {
                    adUnit =
                        adTagAdapter.fromJson(reader)
                    // Cleared even when the value is JSON null, so an explicit null reaches the
                    // constructor instead of any default.
                    mask = mask and 16.inv()
                }
            }
        }
        reader.endObject()
        // -1 and 16.inv() equals -17, so this direct path runs only when the adUnit key was read.
        if (mask == -17) {
            return ArticleEspnResponse(
                id = id
                    ?: throw Util.missingProperty("id", "id", reader),
                articles = articles ?: throw Util.missingProperty(
                    "articles", "articles", reader
                ),
                analytics, adTag, adUnit
            )
        }
        // The trailing Int and DefaultConstructorMarker parameters select Kotlin's synthetic
        // defaults constructor; with mask -1, any parameter that declares a default receives it.
        val localConstructor: Constructor<ArticleEspnResponse> =
            this.constructorRef ?: ArticleEspnResponse::class.java.getDeclaredConstructor(
                String::class.java, List::class.java, ArticleResponseAnalytics::class.java, String::class.java, String::class.java,
                Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        return localConstructor.newInstance(
            id
                ?: throw Util.missingProperty("id", "id", reader),
            articles
                ?: throw Util.missingProperty("articles", "articles", reader),
            analytics,
            adTag,
            adUnit,
            mask, null
        )
    }

    /**
     * A null response is rejected rather than written; wrap this adapter with nullSafe() to write
     * nullable values.
     */
    override fun toJson(writer: JsonWriter, value: ArticleEspnResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        writer.name("articles")
        articlesAdapter.toJson(writer, value.articles)
        writer.name("analytics")
        analyticsAdapter.toJson(writer, value.analytics)
        writer.name("adTag")
        adTagAdapter.toJson(writer, value.adTag)
        writer.name("adUnit")
        // adUnit is written through the String adapter built for adTag.
        adTagAdapter.toJson(writer, value.adUnit)
        writer.endObject()
    }
}
