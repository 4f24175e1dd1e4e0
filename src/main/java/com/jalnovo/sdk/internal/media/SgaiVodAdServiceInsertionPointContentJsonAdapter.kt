/*
 * Converts SgaiVodAdServiceInsertionPointContent to and from a JSON object with the keys
 * midrollIndex, type and subtype, using one Moshi adapter per field type. fromJson reads the keys
 * in any order and records in a bit mask which ones were present. It then builds the object with
 * the plain constructor, or, if any key was missing, with Kotlin's default-argument constructor,
 * which it looks up by reflection and caches in constructorRef.
 */
package com.jalnovo.sdk.internal.media

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class SgaiVodAdServiceInsertionPointContentJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SgaiVodAdServiceInsertionPointContent>() {
  /**
   * selectName returns a key's position in this list, so the indices 0, 1 and 2 matched in
   * fromJson depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("midrollIndex",
      "type",
      "subtype")

  /**
   * The boxed Integer class is requested so that a JSON null for midrollIndex can be read as a
   * Kotlin null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "midrollIndex")

  private val insertionPointContentTypeAdapter: JsonAdapter<InsertionPointContentType> =
      moshi.adapter(InsertionPointContentType::class.java, emptySet(), "type")

  private val nullableInsertionPointContentSubtypeAdapter:
      JsonAdapter<InsertionPointContentSubtype?> = moshi.adapter(InsertionPointContentSubtype::class.java,
      emptySet(), "subtype")

  /**
   * Filled on first use by fromJson; if two threads race, both may do the reflective lookup and
   * store the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<SgaiVodAdServiceInsertionPointContent>? = null

  override fun toString(): String = buildString(59) {append("GeneratedJsonAdapter(").append("SgaiVodAdServiceInsertionPointContent").append(')')}

  override fun fromJson(reader: JsonReader): SgaiVodAdServiceInsertionPointContent {
    var midrollIndex: Int? = null
    var type: InsertionPointContentType? = null
    var subtype: InsertionPointContentSubtype? = null

    // Starts with every bit set; reading a key clears its bit (1 for midrollIndex, 2 for type, 4
    // for subtype), even when the value read is null.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          midrollIndex = nullableIntAdapter.fromJson(reader)
          mask = mask and (1.inv())
        }

        1 -> {
          // An explicit null for type is rejected with a JsonDataException, while a missing type
          // falls back to the constructor default.
          type = insertionPointContentTypeAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("type", "type", reader)
          mask = mask and (2.inv())
        }

        2 -> {
          subtype = nullableInsertionPointContentSubtypeAdapter.fromJson(reader)
          mask = mask and (4.inv())
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // -8 is -1 with its three low bits cleared, so every key appeared and no default is needed.
    return if (mask == -8) {
      SgaiVodAdServiceInsertionPointContent(
          midrollIndex = midrollIndex,
          type = type as InsertionPointContentType,
          subtype = subtype
      )
    } else {
      val localConstructor: Constructor<SgaiVodAdServiceInsertionPointContent> =
          this.constructorRef ?: SgaiVodAdServiceInsertionPointContent::class.java.getDeclaredConstructor(
              Int::class.javaObjectType,
              InsertionPointContentType::class.java,
              InsertionPointContentSubtype::class.java,
              Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
      // Bits still set make Kotlin use the default for that parameter: JSON holding only type
      // gives mask -3, so midrollIndex and subtype take their null defaults.
      localConstructor.newInstance(
          midrollIndex,
          type,
          subtype,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: SgaiVodAdServiceInsertionPointContent?) {
    if (value_ == null) {
      // Callers that may pass null must wrap this adapter with nullSafe() first.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("midrollIndex")
    nullableIntAdapter.toJson(writer, value_.midrollIndex)
    writer.name("type")
    insertionPointContentTypeAdapter.toJson(writer, value_.type)
    writer.name("subtype")
    nullableInsertionPointContentSubtypeAdapter.toJson(writer, value_.subtype)
    writer.endObject()
  }
}
