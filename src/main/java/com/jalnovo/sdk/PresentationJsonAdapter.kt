/*
 * Maps Presentation to a JSON object with the keys presentationType, thumbnailCount,
 * offsetMilliseconds and paths, read in any order, while any other keys are skipped. Each key that
 * appears clears one bit of mask0. Once the object closes, the mask decides between the plain
 * constructor and the Kotlin defaults constructor, whose lookup is cached in constructorRef.
 * Explicit JSON nulls are rejected for all four keys, and toJson writes all four every time.
 */
package com.jalnovo.sdk

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * ```
 * GENERATED CODE - DO NOT MODIFY BY HAND
 * ```
 */
public class PresentationJsonAdapter(moshi: Moshi) : JsonAdapter<Presentation>() {
  /**
   * selectName returns an option's index from 0 to 3, which is also the mask bit that the key
   * clears.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("presentationType",
      "thumbnailCount", "offsetMilliseconds", "paths")

  private val thumbnailPresentationTypeAdapter: JsonAdapter<ThumbnailPresentationType> =
      moshi.adapter(ThumbnailPresentationType::class.java, emptySet(), "presentationType")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "thumbnailCount")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "paths")

  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("Presentation").append(')')
  }

  public override fun fromJson(reader: JsonReader): Presentation {
      var presentationType0: ThumbnailPresentationType? = null
      // The two counts start as boxed 0L rather than null because the reflective call passes them
      // to primitive long parameters, and those cannot receive null. When a key is absent, the
      // constructor ignores this placeholder and uses the declared default.
      var thumbnailCount0: Long? = 0L
      var offsetMilliseconds0: Long? = 0L
      var paths0: List<String>? = null
      var mask0 = -1
      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              -1 -> {
                  // A name outside options yields -1, and both the name and its whole value,
                  // nested or not, are discarded. A key repeated in the input keeps its last
                  // value.
                  reader.skipName()
                  reader.skipValue()
              }
              0 -> {
                  presentationType0 = thumbnailPresentationTypeAdapter.fromJson(reader) ?:
                      throw Util.unexpectedNull("presentationType", "presentationType",
                      reader)
                  mask0 = mask0 and 0xfffffffe.toInt()
              }
              1 -> {
                  thumbnailCount0 = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("thumbnailCount",
                      "thumbnailCount", reader)
                  mask0 = mask0 and 0xfffffffd.toInt()
              }
              2 -> {
                  offsetMilliseconds0 = longAdapter.fromJson(reader) ?:
                      throw Util.unexpectedNull("offsetMilliseconds", "offsetMilliseconds", reader)
                  mask0 = mask0 and 0xfffffffb.toInt()
              }
              3 -> {
                  paths0 = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paths", "paths",
                      reader)
                  mask0 = mask0 and 0xfffffff7.toInt()
              }
          }
      }
      reader.endObject()
      // 0xfffffff0 means bits 0 to 3 are all cleared, so every key arrived. For example, if only
      // thumbnailCount is missing, mask0 ends as 0xfffffff2. Bit 1 stays set, and the defaults
      // constructor substitutes its 0L default.
      if (mask0 == 0xfffffff0.toInt()) {
          // All parameters with defaults are set, invoke the constructor directly
          return Presentation(
              presentationType = presentationType0!!,
              thumbnailCount = thumbnailCount0!!,
              offsetMilliseconds = offsetMilliseconds0!!,
              paths = paths0!!
          )
      } else {
          // Reflectively invoke the synthetic defaults constructor
          @Suppress("UNCHECKED_CAST", "DEPRECATION")
          val localConstructor: Constructor<Presentation> = this.constructorRef ?:
              Presentation::class.java.getDeclaredConstructor(ThumbnailPresentationType::class.java,
              Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
              List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also {
              // Concurrent first calls may both look up the constructor, and either result works.
              // The volatile field makes the stored reference visible to later calls.
              this.constructorRef = it
          }
          return localConstructor.newInstance(
              presentationType0,
              thumbnailCount0,
              offsetMilliseconds0,
              paths0,
              mask0,
              null
          )
      }
  }

  public override fun toJson(writer: JsonWriter, value_: Presentation?) {
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("presentationType")
      thumbnailPresentationTypeAdapter.toJson(writer, value_.presentationType)
      writer.name("thumbnailCount")
      longAdapter.toJson(writer, value_.thumbnailCount)
      writer.name("offsetMilliseconds")
      longAdapter.toJson(writer, value_.offsetMilliseconds)
      writer.name("paths")
      listOfStringAdapter.toJson(writer, value_.paths)
      writer.endObject()
  }

  @Volatile
  private var constructorRef: Constructor<Presentation>? = null
}
