/*
 * Converts JSON objects with the keys "baseUrl", "endpoints" and "extras" to
 * TokenServiceClientDefinition and back with Moshi. Each value goes to a delegate adapter and
 * clears one mask bit as it is read. The transient headers property has no option, no bit and no
 * output, so a parsed instance always gets its default. Missing keys are filled by a reflectively
 * found synthetic constructor cached in constructorRef.
 */
package com.jalnovo.sdk.internal.configuration

import com.jalvivik.core.networking.Link
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TokenServiceClientDefinitionJsonAdapter(moshi: Moshi) :
  JsonAdapter<TokenServiceClientDefinition>() {
  /**
   * headers has no entry here, so a "headers" key in the input is skipped like any unknown name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("baseUrl",
          "endpoints", "extras")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
          emptySet<Annotation>(), "baseUrl")

  private val mapOfStringLinkAdapter: JsonAdapter<Map<String, Link>> =
          moshi.adapter<Map<String, Link>>(Types.newParameterizedType(Map::class.java, String::class.java,
          Link::class.java), emptySet<Annotation>(), "endpoints")

  private val nullClientExtrasAdapter: JsonAdapter<NullClientExtras> =
          moshi.adapter<NullClientExtras>(NullClientExtras::class.java,
          emptySet<Annotation>(), "extras")

  @Volatile
  private var constructorRef: Constructor<TokenServiceClientDefinition>? = null

  override fun toString(): String = "GeneratedJsonAdapter(TokenServiceClientDefinition)"

  override fun fromJson(reader: JsonReader): TokenServiceClientDefinition {
    var baseUrl0: String? = null
    var endpoints1: Map<String, Link>? = null
    var extras1: NullClientExtras? = null
    // Bits 0 to 2 track the three keys, while bit 3, for headers, is never cleared, so the
    // all-present value is -8.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          baseUrl0 = stringAdapter.fromJson(reader)
          if (baseUrl0 == null) {
            throw Util.unexpectedNull("baseUrl", "baseUrl", reader)
          }
          mask0 = mask0 and (1).inv()
        }
        1 -> {
          endpoints1 = mapOfStringLinkAdapter.fromJson(reader)
          if (endpoints1 == null) {
            throw Util.unexpectedNull("endpoints", "endpoints",
                    reader)
          }
          mask0 = mask0 and (2).inv()
        }
        2 -> {
          extras1 = nullClientExtrasAdapter.fromJson(reader)
          if (extras1 == null) {
            throw Util.unexpectedNull("extras", "extras", reader)
          }
          mask0 = mask0 and (4).inv()
        }
      }
    }
    reader.endObject()
    // Example: an object holding only "baseUrl" leaves mask -2, which is not -8, so the synthetic
    // constructor runs and supplies defaults for endpoints, extras and headers.
    return if (mask0 == (-8)) {
      @Suppress("UNCHECKED_CAST")
      TokenServiceClientDefinition(baseUrl0 as String, endpoints1 as Map<String, Link>,
              extras1 as NullClientExtras)
    } else {
      // Bits still set in the mask mark absent properties, filled with defaults by the synthetic constructor.
      val localConstructor: Constructor<TokenServiceClientDefinition> = this.constructorRef ?:
      TokenServiceClientDefinition::class.java.getDeclaredConstructor(String::class.java,
          Map::class.java, NullClientExtras::class.java, Map::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments are the four properties, then the mask, then null for the marker; headers is
      // passed as null and replaced by its default because bit 3 is set.
      localConstructor.newInstance(baseUrl0, endpoints1, extras1, null, mask0, null)
    }
  }

  /**
   * Only three keys are written, so headers never reaches the output, and a round trip resets it
   * to its default.
   */
  override fun toJson(writer: JsonWriter, value_: TokenServiceClientDefinition?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("baseUrl")
    stringAdapter.toJson(writer, value_.baseUrl)
    writer.name("endpoints")
    mapOfStringLinkAdapter.toJson(writer, value_.endpoints)
    writer.name("extras")
    nullClientExtrasAdapter.toJson(writer, value_.extras)
    writer.endObject()
  }
}
