/*
 * Converts MediaPayloadV5 to and from a JSON object with the keys stream, tracking, playhead and
 * thumbnails using Moshi. Each property goes through its own delegate adapter, which is taken from
 * the Moshi instance at construction. fromJson accepts the keys in any order and records in a bit
 * mask which ones appeared. When all four appeared it calls the constructor directly; otherwise it
 * uses a constructor found by reflection that supplies defaults. toJson writes the four keys in a
 * fixed order.
 */
package com.jalnovo.sdk.internal.media

import com.jalnovo.sdk.MediaThumbnailLinks
import com.jalnovo.sdk.media.MediaPlayhead
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class MediaPayloadV5JsonAdapter(moshi: Moshi) : JsonAdapter<MediaPayloadV5>() {
  /**
   * selectName returns a name's index in this list, so the order here must match branches 0 to 3
   * in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("stream", "tracking", "playhead",
      "thumbnails")

  private val mediaPayloadStreamV5Adapter: JsonAdapter<MediaPayloadStreamV5> =
      moshi.adapter(MediaPayloadStreamV5::class.java, emptySet(), "stream")

  private val mapOfStringMapOfStringAnyAdapter: JsonAdapter<Map<String, Map<String, Any>>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java)), emptySet(),
      "tracking")

  private val mediaPlayheadAdapter: JsonAdapter<MediaPlayhead> =
      moshi.adapter(MediaPlayhead::class.java, emptySet(), "playhead")

  private val nullableMediaThumbnailLinksAdapter: JsonAdapter<MediaThumbnailLinks?> =
      moshi.adapter(MediaThumbnailLinks::class.java, emptySet(), "thumbnails")

  /**
   * Concurrent first calls may each look the constructor up, and whichever write lands last is
   * kept.
   */
  @Volatile
  private var constructorRef: Constructor<MediaPayloadV5>? = null

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("MediaPayloadV5").append(')') }

  override fun fromJson(reader: JsonReader): MediaPayloadV5 {
    var stream: MediaPayloadStreamV5? = null
    var tracking: Map<String, Map<String, Any>>? = null
    var playhead: MediaPlayhead? = null
    var thumbnails: MediaThumbnailLinks? = null
    // Each bit of mask is cleared once the matching property has been read.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Names not in options give -1 and are skipped together with their value, so unknown keys
      // are ignored.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // stream, tracking and playhead reject an explicit JSON null through
          // Util.unexpectedNull, while thumbnails accepts it.
          stream = mediaPayloadStreamV5Adapter.fromJson(reader) ?:
              throw Util.unexpectedNull("stream", "stream", reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          tracking = mapOfStringMapOfStringAnyAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("tracking", "tracking", reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          playhead = mediaPlayheadAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("playhead", "playhead", reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          thumbnails = nullableMediaThumbnailLinksAdapter.fromJson(reader)
          mask = mask and 0xfffffff7.toInt()
        }
        else -> Unit
      }
    }
    reader.endObject()
    @Suppress("UNCHECKED_CAST")
    return if (mask == 0xfffffff0.toInt()) {
      MediaPayloadV5(
        stream = stream!!,
        tracking = tracking!!,
        playhead = playhead!!,
        thumbnails = thumbnails
      )
    } else {
      // If only stream and playhead were read, mask is 0xfffffffa, so bits 1 and 3 stay set. The
      // constructor taking the mask and DEFAULT_CONSTRUCTOR_MARKER then applies defaults for
      // tracking and thumbnails in place of the nulls passed.
      val localConstructor = this.constructorRef
          ?: MediaPayloadV5::class.java.getDeclaredConstructor(MediaPayloadStreamV5::class.java, Map::class.java, MediaPlayhead::class.java,
          MediaThumbnailLinks::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      localConstructor.newInstance(
          stream,
          tracking,
          playhead,
          thumbnails,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: MediaPayloadV5?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // These calls fix the output key order regardless of the order read in fromJson, and
    // thumbnails goes through the nullable adapter even when it is null.
    writer.name("stream")
    mediaPayloadStreamV5Adapter.toJson(writer, value_.stream)
    writer.name("tracking")
    mapOfStringMapOfStringAnyAdapter.toJson(writer, value_.tracking)
    writer.name("playhead")
    mediaPlayheadAdapter.toJson(writer, value_.playhead)
    writer.name("thumbnails")
    nullableMediaThumbnailLinksAdapter.toJson(writer, value_.thumbnails)
    writer.endObject()
  }
}
