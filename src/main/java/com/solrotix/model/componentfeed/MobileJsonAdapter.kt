/*
 * Reads and writes Mobile as a JSON object with keys progressiveDownload and source, delegating
 * each value to the Moshi adapter for its type. fromJson walks the object once, skipping unknown
 * keys, and notes in a bit mask which known keys it saw; that mask then chooses how Mobile is
 * built.
 */
package com.solrotix.model.componentfeed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MobileJsonAdapter(moshi: Moshi) : JsonAdapter<Mobile>() {
  private val options: JsonReader.Options = JsonReader.Options.of("progressiveDownload", "source")

  private val nullableProgressiveDownloadAdapter: JsonAdapter<ProgressiveDownload?> =
      moshi.adapter(ProgressiveDownload::class.java, emptySet(), "progressiveDownload")

  private val nullableSourceAdapter: JsonAdapter<Source?> = moshi.adapter(Source::class.java,
      emptySet(), "source")

  /**
   * Filled on the first fromJson call that misses a key and reused after that; volatile so a
   * reference stored by one thread is visible to others.
   */
  @Volatile
  private var constructor: Constructor<Mobile>? = null

  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Mobile").append(')')
  }

  override fun fromJson(reader: JsonReader): Mobile {
    var progressiveDownload: ProgressiveDownload? = null
    var source: Source? = null
    // Example: {"source":{}} clears only bit 1, leaving 0xFFFFFFFD. The default-arguments
    // constructor is then used, and progressiveDownload takes its declared default, null.
    var mask: Int = 0xFFFFFFFF.toInt()
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
      	0 -> {
            // progressiveDownload
            progressiveDownload = nullableProgressiveDownloadAdapter.fromJson(reader)
            mask = mask and 0xFFFFFFFE.toInt()
          }
      	1 -> {
            // source
            source = nullableSourceAdapter.fromJson(reader)
            mask = mask and 0xFFFFFFFD.toInt()
          }
      	-1 -> {
            // An unknown key leaves the mask unchanged; skipValue consumes its whole value, nested
            // objects included.
            reader.skipName()
            reader.skipValue()
          }
      }
    }
    reader.endObject()
    return if (mask == 0xFFFFFFFC.toInt()) {
      Mobile(
        progressiveDownload = progressiveDownload,
        source = source
      )
    } else {
      val localConstructor: Constructor<Mobile> = this.constructor ?:
          Mobile::class.java.getDeclaredConstructor(ProgressiveDownload::class.java, Source::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructor = it
          }
      localConstructor.newInstance(
          progressiveDownload,
          source,
          mask,
          null
      )
    }
  }

  /**
   * Both names are written even when a field is null; the nested adapters decide how a null value
   * is emitted.
   */
  override fun toJson(writer: JsonWriter, value_: Mobile?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("progressiveDownload")
    nullableProgressiveDownloadAdapter.toJson(writer, value_.progressiveDownload)
    writer.name("source")
    nullableSourceAdapter.toJson(writer, value_.source)
    writer.endObject()
  }
}
