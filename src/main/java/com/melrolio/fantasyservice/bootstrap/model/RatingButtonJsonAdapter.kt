/*
 * Converts RatingButton to and from JSON with Moshi, working like BootstrapResponseJsonAdapter but
 * on three keys. fromJson clears one mask bit per recognised key and skips unknown ones. When all
 * three keys are present it calls the constructor directly; otherwise a cached reflective defaults
 * constructor receives the mask. toJson calls name for all three keys.
 */
package com.melrolio.fantasyservice.bootstrap.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class RatingButtonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RatingButton>() {
  /**
   * A name's position in this list is both its when branch and its mask bit in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("buttonText", "linkType", "link")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "buttonText")

  private val linkTypeAdapter: JsonAdapter<LinkType?> = moshi.adapter(LinkType::class.java, emptySet(),
      "linkType")

  @Volatile
  private var cachedConstructor: Constructor<RatingButton>? = null

  override fun fromJson(reader: JsonReader): RatingButton {
    var buttonText: String? = null
    var linkType: LinkType? = null
    var link: String? = null
    var mask: Int
    reader.beginObject()
    // Bits 0 to 2 track buttonText, linkType and link; a bit still set after the loop means that
    // key was absent.
    mask = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          buttonText = stringAdapter.fromJson(reader)
          mask = mask and -2
        }
        1 -> {
          linkType = linkTypeAdapter.fromJson(reader)
          mask = mask and -3
        }
        2 -> {
          link = stringAdapter.fromJson(reader)
          mask = mask and -5
        }
      }
    }
    reader.endObject()
    // -8 is ~7, so all three keys were read. Example: if only link is present, mask is left at -5,
    // and buttonText and linkType take their null defaults.
    return if (mask == -8) {
        // All parameters with defaults are set, invoke the constructor directly
        RatingButton(buttonText, linkType, link)
      } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<RatingButton> = this.cachedConstructor ?: RatingButton::class.java.getDeclaredConstructor(String::class.java, LinkType::class.java, String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.cachedConstructor = it }
      localConstructor.newInstance(
          buttonText, 
          linkType, 
          link, 
          mask, 
          null
        ) as RatingButton
    }
  }

  override fun toJson(writer: JsonWriter, value_: `RatingButton`?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("buttonText")
    stringAdapter.toJson(writer, value_.buttonText)
    writer.name("linkType")
    linkTypeAdapter.toJson(writer, value_.linkType)
    writer.name("link")
    stringAdapter.toJson(writer, value_.link)
    writer.endObject()
  }

  /**
   * 34 is the exact length of GeneratedJsonAdapter(RatingButton): 21 plus 12 plus 1.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("RatingButton").append(')') }
}
