/*
 * Converts ArticleResponse to and from a JSON object with Moshi, using per-field adapters fetched
 * from the Moshi instance once at construction. Reading matches keys against a fixed options
 * table, keeps values in locals, and builds the object only after the closing brace. Writing emits
 * all four keys in fixed order.
 */
package com.solrotix.model.article

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.util.Objects

class ArticleResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ArticleResponse>() {

    /**
     * Key order sets the indexes selectName returns: 0 is id, 1 articles, 2 analytics, 3 adTag.
     */
    private val options = JsonReader.Options.of("id",
        "articles",
        "analytics",
        "adTag")

    private val intAdapter = moshi.adapter<Int>(Int::class.java, emptySet(), "id")

    private val listOfArticleDataAdapter =
        moshi.adapter<List<ArticleData>>(com.squareup.moshi.Types.newParameterizedType(List::class.java,
            ArticleData::class.java), emptySet(), "articles")

    private val nullableArticleResponseAnalyticsAdapter =
        moshi.adapter<ArticleResponseAnalytics?>(ArticleResponseAnalytics::class.java,
            emptySet(), "analytics")

    private val nullableStringAdapter =
        moshi.adapter<String?>(String::class.java, emptySet(), "adTag")

    override fun fromJson(reader: JsonReader): ArticleResponse {
        var id: Int? = null
        var articles: List<ArticleData>? = null
        var analytics: ArticleResponseAnalytics? = null
        var adTag: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for id fails here, separately from a missing key, which is
                // caught after the loop.
                0 -> id = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> articles = listOfArticleDataAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("articles", "articles", reader)
                // analytics and adTag accept null, and stay null if their keys never appear.
                2 -> analytics = nullableArticleResponseAnalyticsAdapter.fromJson(reader)
                3 -> adTag = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"articles":[]} ends the loop with id still null, so missingProperty throws
        // before anything is constructed.
        return ArticleResponse(id = id ?: throw Util.missingProperty("id", "id", reader),
            articles = articles ?: throw Util.missingProperty("articles", "articles", reader),
            analytics = analytics,
            adTag = adTag)
    }

    override fun toJson(writer: JsonWriter, value_: ArticleResponse?) {
        Objects.requireNonNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_!!.id)
        writer.name("articles")
        listOfArticleDataAdapter.toJson(writer, value_.articles)
        // A null analytics or adTag still goes through its adapter, so the key is written with a
        // null value.
        writer.name("analytics")
        nullableArticleResponseAnalyticsAdapter.toJson(writer, value_.analytics)
        writer.name("adTag")
        nullableStringAdapter.toJson(writer, value_.adTag)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ArticleResponse)"

}
