/*
 * Converts Mobile objects to and from JSON objects with the keys progressiveDownload and source,
 * handing each value to an adapter obtained from Moshi. fromJson accepts the keys in any order and
 * notes which ones appeared in a bit mask. It then builds the result through Mobile's
 * default-argument constructor, which it finds by reflection and caches. toJson always writes both
 * keys in the same order.
 */
package com.solrotix.model.onefeed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class MobileJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Mobile>() {
  private val options: JsonReader.Options = JsonReader.Options.of("progressiveDownload", "source")

  private val nullableProgressiveDownloadAdapter: JsonAdapter<ProgressiveDownload?> =
      moshi.adapter(ProgressiveDownload::class.java, emptySet(), "progressiveDownload")

  private val nullableSourceAdapter: JsonAdapter<Source?> = moshi.adapter(Source::class.java,
      emptySet(), "source")

  @Volatile
  private var constructorRef: Constructor<Mobile>? = null

  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Mobile").append(')') }

  override fun fromJson(reader: JsonReader): Mobile {
    var progressiveDownload: ProgressiveDownload? = null
    var source: Source? = null
    // Every bit starts set, and a set bit tells the constructor to use that parameter's default,
    // so only keys seen in the JSON clear their bit.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the value read earlier, so the last occurrence wins.
      when (reader.selectName(options)) {
        0 -> {
          progressiveDownload = nullableProgressiveDownloadAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          source = nullableSourceAdapter.fromJson(reader)
          // Clears bit 1. With only source present the mask ends as -3 (binary ...11111101), so
          // bit 0 stays set and progressiveDownload gets its default.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The reflective lookup runs on the first call and is cached after that. Concurrent first
    // calls may each look it up and store an equivalent constructor.
    val localConstructor: Constructor<Mobile> = this.constructorRef ?:
        Mobile::class.java.getDeclaredConstructor(ProgressiveDownload::class.java, Source::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    return localConstructor.newInstance(progressiveDownload, source, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value: Mobile?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("progressiveDownload")
    nullableProgressiveDownloadAdapter.toJson(writer, value.progressiveDownload)
    writer.name("source")
    nullableSourceAdapter.toJson(writer, value.source)
    writer.endObject()
  }
}
