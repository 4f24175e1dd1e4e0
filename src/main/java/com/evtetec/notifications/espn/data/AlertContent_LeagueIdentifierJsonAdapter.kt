/*
 * Converts AlertContent.LeagueIdentifier to and from JSON with Moshi, using the same scheme as the
 * Data adapter. Each recognised key clears its bit in a mask and unknown keys are skipped. A
 * missing key sends construction through a cached reflective defaults constructor instead of the
 * primary one. toJson always writes both id and uid.
 */
package com.evtetec.notifications.espn.data

import com.evtetec.notifications.espn.data.AlertContent.LeagueIdentifier
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AlertContent_LeagueIdentifierJsonAdapter(moshi: Moshi) :
    JsonAdapter<LeagueIdentifier>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "uid")

  private val longAdapter: JsonAdapter<Long> =
      moshi.adapter(Long::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "uid")

  @Volatile
  private var constructorRef: Constructor<LeagueIdentifier>? = null

  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("AlertContent.LeagueIdentifier").append(')')
  }

  override fun fromJson(reader: JsonReader): LeagueIdentifier {
    var localConstructorRef = constructorRef
    // Bit 0 tracks id and bit 1 tracks uid; all other bits stay set.
    var mask = -1
    var id: Long? = 0L
    var uid: String? = null
    reader.beginObject()
    var internalMask = mask
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for id throws via Util.unexpectedNull; only an absent id falls back to 0.
          id = longAdapter.fromJson(reader) ?: run {
            throw Util.unexpectedNull("id", "id", reader)
          }
          // mask bit 0 inverse
          internalMask = internalMask and (1 shl 0).inv()
        }
        1 -> {
          uid = stringAdapter.fromJson(reader)
          // bit 1 inverse
          internalMask = internalMask and (1 shl 1).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc means both bits are cleared. For example, {"id": 5} alone leaves bit 1 set,
    // giving 0xfffffffe, so the defaults constructor builds LeagueIdentifier(5, null).
    @Suppress("KotlinConstantConditions")
    return if (internalMask == 0xfffffffc.toInt()) {
      // Every property was read, so the primary constructor is called directly.
      LeagueIdentifier(
          id = id!!,
          uid = uid
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      @Suppress("UNCHECKED_CAST")
      localConstructorRef = this.constructorRef
      if (localConstructorRef == null) {
        // Looks up the constructor that takes a long, a String, the Int mask and the
        // default-constructor marker; the result is cached in constructorRef for later calls.
        localConstructorRef =
            LeagueIdentifier::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
                String::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructorRef
      }
      localConstructorRef!!.newInstance(
          id,
          uid,
          internalMask,
          null
      )
    }
  }

  /**
   * A null value throws here rather than being written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value: LeagueIdentifier?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value.id)
    writer.name("uid")
    stringAdapter.toJson(writer, value.uid)
    writer.endObject()
  }
}
