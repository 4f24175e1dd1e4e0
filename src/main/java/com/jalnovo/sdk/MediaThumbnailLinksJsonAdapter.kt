/*
 * Converts MediaThumbnailLinks to and from a JSON object with one optional "bif" key. The nested
 * value is handled by the adapter that Moshi supplies for MediaThumbnailLink. fromJson records in
 * a bit mask whether the key appeared and picks the construction path from that mask. toJson
 * always writes the key, even when its value is null.
 */
package com.jalnovo.sdk

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * ```
 * GENERATED CODE - DO NOT MODIFY BY HAND
 * ```
 */
public class MediaThumbnailLinksJsonAdapter(moshi: Moshi) : JsonAdapter<MediaThumbnailLinks>() {
  private val options: JsonReader.Options = JsonReader.Options.of("bif")

  private val nullableMediaThumbnailLinkAdapter: JsonAdapter<MediaThumbnailLink?> =
      moshi.adapter(MediaThumbnailLink::class.java, emptySet(), "bif")

  /**
   * The capacity 41 is the exact length of the result: 21 characters of prefix, 19 of class name
   * and 1 closing parenthesis.
   */
  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("MediaThumbnailLinks").append(')')
  }

  public override fun fromJson(reader: JsonReader): MediaThumbnailLinks {
      var bif0: MediaThumbnailLink? = null
      // Bit 0 stays set while bif is absent. Any "bif" key clears it, even an explicit JSON null,
      // so that null is passed instead of the default.
      var mask0 = -1
      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              -1 -> {
                  reader.skipName()
                  reader.skipValue()
              }
              0 -> {
                  bif0 = nullableMediaThumbnailLinkAdapter.fromJson(reader)
                  mask0 = mask0 and 0xfffffffe.toInt()
              }
          }
      }
      reader.endObject()
      // The plain constructor runs only when bif was seen. Otherwise the Kotlin defaults
      // constructor gets mask -1 and uses the declared default of bif.
      if (mask0 == 0xfffffffe.toInt()) {
          return MediaThumbnailLinks(
              bif = bif0
          )
      } else {
          @Suppress("UNCHECKED_CAST", "DEPRECATION")
          val localConstructor: Constructor<MediaThumbnailLinks> = this.constructorRef ?:
              MediaThumbnailLinks::class.java.getDeclaredConstructor(MediaThumbnailLink::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it
          }
          return localConstructor.newInstance(
              bif0,
              mask0,
              null
          )
      }
  }

  public override fun toJson(writer: JsonWriter, value_: MediaThumbnailLinks?) {
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("bif")
      nullableMediaThumbnailLinkAdapter.toJson(writer, value_.bif)
      writer.endObject()
  }

  @Volatile
  private var constructorRef: Constructor<MediaThumbnailLinks>? = null
}
