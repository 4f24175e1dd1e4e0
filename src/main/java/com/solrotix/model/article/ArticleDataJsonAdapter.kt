/*
 * Reads and writes ArticleData as JSON. fromJson walks the object's keys, skips unknown ones and
 * records in a bitmask which defaulted properties (adTag, adUnit) were present. If both were
 * present, it calls the primary constructor directly. Otherwise it calls Kotlin's synthetic
 * defaults constructor with that mask, so missing ones get their declared defaults. toJson writes
 * all six keys in a fixed order.
 */
package com.solrotix.model.article

import com.solrotix.model.componentfeed.Article
import com.solrotix.model.componentfeed.Tracking
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * This class was generated with the moshi-kotlin-codegen library.
 */
@Suppress("unused", "RemoveExplicitTypeArguments", "UNCHECKED_CAST", "MemberVisibilityCanBePrivate", "EXTENSION_SHADOWED_BY_MEMBER", "LocalVariableName", "ObjectPropertyName")
class ArticleDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ArticleData>() {
    /**
     * Key order sets the indexes that selectName returns: 0 for id through 5 for adUnit.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
            "isPremium", "article", "tracking", "adTag", "adUnit")

    private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val premiumAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "premium")

    private val articleAdapter: JsonAdapter<Article?> = moshi.adapter(Article::class.java, emptySet(), "article")

    private val trackingAdapter: JsonAdapter<Tracking?> = moshi.adapter(Tracking::class.java, emptySet(), "tracking")

    /**
     * Shared by adTag and adUnit.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "adTag")

    @Volatile
    private var cachedConstructor: Constructor<ArticleData>? = null

    /**
     * 33 is the exact length of "GeneratedJsonAdapter(ArticleData)": 21 + 11 + 1.
     */
    override fun toString(): String = buildString(33) {
            append("GeneratedJsonAdapter(").append("ArticleData").append(')') }

    override fun fromJson(reader: JsonReader): ArticleData {
        var premium: Boolean? = null
        var article: Article? = null
        var tracking: Tracking? = null
        var adTag: String? = null
        var adUnit: String? = null
        // Every bit starts set, meaning "use the default". Bit 4 stands for adTag and bit 5 for
        // adUnit, counting by parameter position.
        var mask0 = -1
        reader.beginObject()
        var id: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for id throws, and a missing id throws later when the
                    // object is built.
                    id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                // premium, article and tracking have no defaults, so an absent key just leaves
                // them null and no mask bit is touched.
                1 -> premium = premiumAdapter.fromJson(reader)
                2 -> article = articleAdapter.fromJson(reader)
                3 -> tracking = trackingAdapter.fromJson(reader)
                4 -> {
                    adTag = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    adUnit = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFCF is -1 with bits 4 and 5 cleared, which means both adTag and adUnit were read.
        // If only adTag was read, the mask is 0xFFFFFFEF, so the else branch runs and adUnit falls
        // back to null.
        if (mask0 == 0xFFFFFFCF.toInt()) {
            return ArticleData(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                premium = premium,
                article = article,
                tracking = tracking,
                adTag = adTag,
                adUnit = adUnit
            )
        } else {
            // The parameters are the six properties, then the int mask, then the marker type. The
            // call passes null for the marker.
            val localConstructor: Constructor<ArticleData> = this.cachedConstructor ?: ArticleData::class.java.getDeclaredConstructor(
                    String::class.java, Boolean::class.javaObjectType, Article::class.java, Tracking::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.cachedConstructor = it }
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                premium,
                article,
                tracking,
                adTag,
                adUnit,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ArticleData?) {
        // Non-null input is required; wrapping with nullSafe makes a null write as JSON null
        // instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value_.id)
        writer.name("isPremium")
        premiumAdapter.toJson(writer, value_.premium)
        writer.name("article")
        articleAdapter.toJson(writer, value_.article)
        writer.name("tracking")
        trackingAdapter.toJson(writer, value_.tracking)
        writer.name("adTag")
        stringAdapter.toJson(writer, value_.adTag)
        writer.name("adUnit")
        stringAdapter.toJson(writer, value_.adUnit)
        writer.endObject()
    }
}
