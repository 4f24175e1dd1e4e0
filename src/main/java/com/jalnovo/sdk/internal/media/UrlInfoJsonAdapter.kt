/*
 * Converts UrlInfo to and from a JSON object whose keys match the property names. Every property
 * is optional: fromJson clears one bit of mask0 for each key it sees. It then calls the plain
 * constructor when all five keys appeared, and otherwise a reflectively found defaults constructor
 * that is cached in constructorRef. toJson writes all five keys in a fixed order.
 */
package com.jalnovo.sdk.internal.media

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UrlInfoJsonAdapter(moshi: Moshi) : JsonAdapter<UrlInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("base",
      "path", "queryParams", "url", "tracking")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "base")

  /**
   * Built from a parameterized Map<String, Map<String, Any>> type so that Moshi resolves the inner
   * map's value type.
   */
  private val nullableMapOfStringMapOfStringAnyAdapter:
      JsonAdapter<Map<String, Map<String, Any>>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Types.newParameterizedType(Map::class.java,
      String::class.java, Any::class.java)), emptySet(), "tracking")

  @Volatile
  private var constructorRef: Constructor<UrlInfo>? = null

  override fun toString(): String = "GeneratedJsonAdapter(UrlInfo)"

  override fun fromJson(reader: JsonReader): UrlInfo {
    // Bits 0 to 4 stand for base, path, queryParams, url and tracking; a key found in the JSON
    // clears its bit even when its value is null.
    var mask0 = -1
    reader.beginObject()
    var base: String? = null
    var path: String? = null
    var queryParams: String? = null
    var url: String? = null
    var tracking: Map<String, Map<String, Any>>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          base = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          path = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          queryParams = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          url = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          tracking = nullableMapOfStringMapOfStringAnyAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
      }
    }
    reader.endObject()
    // 0xffffffe0 has bits 0 to 4 cleared, so this branch runs only when all five keys were
    // present.
    if(mask0 == 0xffffffe0.toInt()){
      return UrlInfo(base, path, queryParams, url, tracking)
    } else {
      // Example: JSON with only url leaves mask0 at 0xfffffff7, so base, path, queryParams and
      // tracking keep their bits set and take their defaults.
      val localConstructorRef = this.constructorRef
          ?: UrlInfo::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, String::class.java, String::class.java, Map::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
      ).also { this.constructorRef = it }
      // The trailing null fills the marker parameter that sets the synthetic constructor's
      // signature apart.
      return localConstructorRef.newInstance(base, path, queryParams, url, tracking, mask0, null)
    }
  }

  /**
   * A null UrlInfo throws, but null properties are still passed to the nullable string and map
   * adapters.
   */
  override fun toJson(writer: JsonWriter, value_: UrlInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("base")
    nullableStringAdapter.toJson(writer, value_.base)
    writer.name("path")
    nullableStringAdapter.toJson(writer, value_.path)
    writer.name("queryParams")
    nullableStringAdapter.toJson(writer, value_.queryParams)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.name("tracking")
    nullableMapOfStringMapOfStringAnyAdapter.toJson(writer, value_.tracking)
    writer.endObject()
  }
}
