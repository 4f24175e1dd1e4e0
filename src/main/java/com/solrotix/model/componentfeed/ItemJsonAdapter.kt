/*
 * Converts Item to and from JSON. The nested video object goes through Moshi's Video adapter and
 * the two strings through a String adapter. fromJson records which keys appeared in a bit mask. It
 * calls the plain constructor when all three did, and otherwise the cached synthetic defaults
 * constructor.
 */
package com.solrotix.model.componentfeed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ItemJsonAdapter(moshi: Moshi) : JsonAdapter<Item>() {
  private val options: JsonReader.Options = JsonReader.Options.of("video", "videoId", "adTag")

  private val videoAdapter: JsonAdapter<Video?> = moshi.adapter<Video?>(Video::class.java, emptySet(),
      "video")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "videoId")

  /**
   * Filled on the first reflective construction and reused afterwards, and Volatile publishes it
   * across threads.
   */
  @Volatile
  private var constructorRef: Constructor<Item>? = null

  override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Item").append(')') }

  override fun fromJson(reader: JsonReader): Item {
    var video: Video? = null
    var videoId: String? = null
    var adTag: String? = null

    // Bits 0, 1 and 2 track video, videoId and adTag, and each bit is cleared once its key is
    // read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          video = videoAdapter.fromJson(reader)
          mask0 = mask0 and (0x1.inv())
        }
        1 -> {
          videoId = stringAdapter.fromJson(reader)
          mask0 = mask0 and (0x2.inv())
        }
        2 -> {
          adTag = stringAdapter.fromJson(reader)
          mask0 = mask0 and (0x4.inv())
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 is -1 with the three low bits cleared. Example: JSON with only videoId gives
    // 0xfffffffd, so the reflective branch runs and video and adTag take their defaults.
    return if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      Item(
          video = video,
          videoId = videoId,
          adTag = adTag
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<Item> = this.constructorRef ?:
          Item::class.java.getDeclaredConstructor(Video::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // The mask tells the defaults constructor which parameters to replace, and the trailing null
      // fills the marker parameter.
      localConstructor.newInstance(
          video,
          videoId,
          adTag,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Item?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("video")
    videoAdapter.toJson(writer, value_.video)
    writer.name("videoId")
    stringAdapter.toJson(writer, value_.videoId)
    writer.name("adTag")
    stringAdapter.toJson(writer, value_.adTag)
    writer.endObject()
  }
}
