/*
 * Converts SgaiVodAuxiliaryInsertionPointContent to and from a JSON object with the keys type,
 * subtype, path and duration, delegating each value to a Moshi adapter for its type. fromJson
 * clears one mask bit per key it reads. When all four keys are present it calls the constructor
 * directly. Otherwise it passes the mask to Kotlin's default-argument constructor, which is found
 * by reflection and cached in constructorRef, so that missing fields take their declared defaults.
 * toJson writes every field back in declaration order.
 */
package com.jalnovo.sdk.internal.media

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class SgaiVodAuxiliaryInsertionPointContentJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SgaiVodAuxiliaryInsertionPointContent>() {
  /**
   * The indices 0 to 3 that fromJson matches on follow the order of this list.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type",
      "subtype",
      "path",
      "duration")

  private val insertionPointContentTypeAdapter: JsonAdapter<InsertionPointContentType> =
      moshi.adapter(InsertionPointContentType::class.java, emptySet(), "type")

  private val nullableInsertionPointContentSubtypeAdapter:
      JsonAdapter<InsertionPointContentSubtype?> = moshi.adapter(InsertionPointContentSubtype::class.java,
      emptySet(), "subtype")

  /**
   * This is a non-null adapter, because path cannot hold null; duration uses the boxed Integer
   * adapter so that it can.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "path")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "duration")

  @Volatile
  private var constructorRef: Constructor<SgaiVodAuxiliaryInsertionPointContent>? = null

  override fun toString(): String = buildString(59) {append("GeneratedJsonAdapter(").append("SgaiVodAuxiliaryInsertionPointContent").append(')')}

  override fun fromJson(reader: JsonReader): SgaiVodAuxiliaryInsertionPointContent {
    var type: InsertionPointContentType? = null
    var subtype: InsertionPointContentSubtype? = null
    var path: String? = null
    var duration: Int? = null

    // Bits 1, 2, 4 and 8 stand for type, subtype, path and duration; each is cleared once its key
    // has been read, whether or not the value is null.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          type = insertionPointContentTypeAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("type", "type", reader)
          mask = mask and (1.inv())
        }

        1 -> {
          subtype = nullableInsertionPointContentSubtypeAdapter.fromJson(reader)
          mask = mask and (2.inv())
        }

        2 -> {
          // An explicit null path is rejected with a JsonDataException, whereas an absent path
          // leaves its bit set and becomes the empty-string default.
          path = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("path", "path",
              reader)
          mask = mask and (4.inv())
        }

        3 -> {
          duration = nullableIntAdapter.fromJson(reader)
          mask = mask and (8.inv())
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // -16 is -1 with its four low bits cleared, meaning all four keys were read.
    return if (mask == -16) {
      SgaiVodAuxiliaryInsertionPointContent(
          type = type as InsertionPointContentType,
          subtype = subtype,
          path = path as String,
          duration = duration
      )
    } else {
      // Kotlin's default-argument constructor takes the four fields followed by the mask int and a
      // marker argument, which is passed as null.
      val localConstructor: Constructor<SgaiVodAuxiliaryInsertionPointContent> =
          this.constructorRef ?: SgaiVodAuxiliaryInsertionPointContent::class.java.getDeclaredConstructor(
              InsertionPointContentType::class.java,
              InsertionPointContentSubtype::class.java,
              String::class.java,
              Int::class.javaObjectType,
              Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
      // Example: JSON with only type and path clears bits 1 and 4, giving mask -6. Subtype and
      // duration then keep their null defaults, and the placeholder nulls passed for them are
      // ignored.
      localConstructor.newInstance(
          type,
          subtype,
          path,
          duration,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: SgaiVodAuxiliaryInsertionPointContent?) {
    if (value_ == null) {
      // Callers that may pass null must wrap this adapter with nullSafe() first.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All four keys are written in a fixed order; whether a null subtype or duration appears in
    // the output depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("type")
    insertionPointContentTypeAdapter.toJson(writer, value_.type)
    writer.name("subtype")
    nullableInsertionPointContentSubtypeAdapter.toJson(writer, value_.subtype)
    writer.name("path")
    stringAdapter.toJson(writer, value_.path)
    writer.name("duration")
    nullableIntAdapter.toJson(writer, value_.duration)
    writer.endObject()
  }
}
