/*
 * Reads and writes Analytics as a JSON object through Moshi. fromJson tracks in a bit mask which
 * of eventName, gameId and sportName appeared. It then passes that mask to the reflective
 * default-argument constructor of Analytics, which is cached after the first lookup. toJson always
 * writes the three names in declaration order.
 */
package com.solrotix.model.onefeed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class AnalyticsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Analytics>() {
  private val options: JsonReader.Options = JsonReader.Options.of("eventName", "gameId", "sportName")

  /**
   * One string adapter serves both eventName and sportName.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "eventName")

  /**
   * The boxed java.lang.Long lets a JSON null map to a null gameId, and the constructor lookup
   * below uses the same boxed type.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType,
      emptySet(), "gameId")

  @Volatile
  private var constructorRef: Constructor<Analytics>? = null

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("Analytics").append(')') }

  override fun fromJson(reader: JsonReader): Analytics {
    var eventName: String? = null
    var gameId: Long? = null
    var sportName: String? = null
    // Bit 0 is eventName, bit 1 gameId and bit 2 sportName, and a set bit asks the constructor for
    // the default; JSON with eventName and gameId gives 0xfffffffc.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          eventName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffeL.toInt()
        }
        1 -> {
          gameId = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffdL.toInt()
        }
        2 -> {
          sportName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffbL.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // The parameter types must match the synthetic constructor exactly: the three fields, the int
    // mask, then the marker, which is passed as null.
    @Suppress("UNCHECKED_CAST")
    val localConstructor = this.constructorRef ?: Analytics::class.java.getDeclaredConstructor(String::class.java, Long::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
      eventName,
      gameId,
      sportName,
      mask0,
      null
    )
  }

  /**
   * A null Analytics throws instead of being written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value: Analytics?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("eventName")
    nullableStringAdapter.toJson(writer, value.eventName)

    writer.name("gameId")
    nullableLongAdapter.toJson(writer, value.gameId)

    writer.name("sportName")
    nullableStringAdapter.toJson(writer, value.sportName)

    writer.endObject()
  }
}
