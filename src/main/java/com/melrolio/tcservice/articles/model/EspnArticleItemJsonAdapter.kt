/*
 * Reads and writes EspnArticleItem objects as JSON with Moshi, matching nine JSON keys to the nine
 * constructor parameters by position. fromJson collects each known value into a local and clears
 * one bit of mask0 for each key it sees. If every key appeared, it calls the constructor directly.
 * Otherwise it calls Kotlin's default-argument constructor through reflection, so missing keys
 * take their declared defaults. The options list, the when branches and the mask bits must stay in
 * the same order, and toJson writes all nine keys back in that order.
 */
package com.melrolio.tcservice.articles.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class EspnArticleItemJsonAdapter(moshi: Moshi) : JsonAdapter<EspnArticleItem>() {
  /**
   * The index of a name in this list is what selectName returns, and it must match the when branch
   * and the mask bit used for the same key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("headline",
      "formattedTime", "description", "byline", "linkText", "lastModified", "share", "url",
      "images")

  /**
   * This one String adapter is shared by all seven string properties.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "headline")

  private val shareItemAdapter: JsonAdapter<EspnShareItem?> =
      moshi.adapter(EspnShareItem::class.java, emptySet(), "share")

  private val imagesItemAdapter: JsonAdapter<EspnImagesItem?> =
      moshi.adapter(EspnImagesItem::class.java, emptySet(), "images")

  @Volatile
  private var constructorRef: Constructor<EspnArticleItem>? = null

  override fun fromJson(reader: JsonReader): EspnArticleItem {
    var headline: String? = null
    var formattedTime: String? = null
    var description: String? = null
    var byline: String? = null
    var linkText: String? = null
    var lastModified: String? = null
    var share: EspnShareItem? = null
    var url: String? = null
    var images: EspnImagesItem? = null
    // Starts with all 32 bits set. Key i in options clears bit i, so any bit still set among the
    // low nine marks a parameter whose default the constructor should use.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A key given as JSON null still clears its bit, so null is passed explicitly instead of
          // the default. A repeated key overwrites the earlier value.
          headline = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFFE.toInt()
        }
        1 -> {
          formattedTime = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFFD.toInt()
        }
        2 -> {
          description = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFFB.toInt()
        }
        3 -> {
          byline = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFF7.toInt()
        }
        4 -> {
          linkText = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFEF.toInt()
        }
        5 -> {
          lastModified = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFDF.toInt()
        }
        6 -> {
          share = shareItemAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFBF.toInt()
        }
        7 -> {
          url = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFF7F.toInt()
        }
        8 -> {
          images = imagesItemAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFEFF.toInt()
        }
      }
    }
    reader.endObject()
    // This holds only when bits 0–8 are all cleared, that is, when every key appeared. Example:
    // JSON with only headline and url gives -1 & ~0x1 & ~0x80 = 0xFFFFFF7E, which fails this test
    // and takes the reflective path.
    if (mask0 == 0xFFFFFE00.toInt()) {
      return EspnArticleItem(
          headline = headline,
          formattedTime = formattedTime,
          description = description,
          byline = byline,
          linkText = linkText,
          lastModified = lastModified,
          share = share,
          url = url,
          images = images
      )
    } else {
      // The lookup runs only while constructorRef is null. The trailing Int parameter is the mask,
      // and the marker type tells this constructor apart from the public one.
      val localConstructor: Constructor<EspnArticleItem> = this.constructorRef ?:
          EspnArticleItem::class.java.getDeclaredConstructor(String::class.java, String::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java,
              EspnShareItem::class.java, String::class.java, EspnImagesItem::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Kotlin reads the set bits of mask0 to decide which arguments to replace with defaults; the
      // final null fills the marker slot.
      return localConstructor.newInstance(headline, formattedTime, description, byline, linkText,
          lastModified, share, url, images, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value: EspnArticleItem?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written, including nulls. Whether names with null values appear in the
    // output depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("headline")
    stringAdapter.toJson(writer, value.headline)
    writer.name("formattedTime")
    stringAdapter.toJson(writer, value.formattedTime)
    writer.name("description")
    stringAdapter.toJson(writer, value.description)
    writer.name("byline")
    stringAdapter.toJson(writer, value.byline)
    writer.name("linkText")
    stringAdapter.toJson(writer, value.linkText)
    writer.name("lastModified")
    stringAdapter.toJson(writer, value.lastModified)
    writer.name("share")
    shareItemAdapter.toJson(writer, value.share)
    writer.name("url")
    stringAdapter.toJson(writer, value.url)
    writer.name("images")
    imagesItemAdapter.toJson(writer, value.images)
    writer.endObject()
  }

  /**
   * Capacity 37 is the exact length: 21 characters for the prefix, 15 for the class name and 1 for
   * the parenthesis.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("EspnArticleItem").append(')') }
}
