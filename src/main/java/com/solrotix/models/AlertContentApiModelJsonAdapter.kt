/*
 * Turns a JSON object into AlertContentApiModel and back for Moshi. fromJson accepts keys in any
 * order and clears one bit of a mask for each of the four keys it sees. When every key was present
 * it calls the plain constructor. Otherwise a cached reflective defaults constructor fills the
 * missing properties with their Kotlin defaults. toJson writes all four properties under their
 * JSON names.
 */
package com.solrotix.models

import com.evtetec.notifications.espn.data.AlertContent
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class AlertContentApiModelJsonAdapter(moshi: Moshi) : JsonAdapter<AlertContentApiModel>() {
  /**
   * The index of each name here is the branch number in fromJson's when, so the list and the
   * branches must stay in step.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("text", "id", "created", "data")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(),
      "text")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java, emptySet(), "id")

  private val nullableDataAdapter: JsonAdapter<AlertContent.Data?> =
      moshi.adapter<AlertContent.Data?>(AlertContent.Data::class.java, emptySet(), "data")

  /**
   * Looked up on first use and then reused; Volatile makes a value stored by one thread visible to
   * the others.
   */
  @Volatile
  private var constructorRef: Constructor<AlertContentApiModel>? = null

  public override fun toString(): String = "GeneratedJsonAdapter(" + "AlertContentApiModel" + ")"

  public override fun fromJson(reader: JsonReader): AlertContentApiModel {
    var text: String? = null
    var id: Long = 0L
    var created: String? = null
    var data: AlertContent.Data? = null
    // Bits still set mark parameters that take their default value.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          text = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          // id is a non-null Long, so an explicit JSON null throws here instead of falling back to
          // 0.
          id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          created = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          data = nullableDataAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Bits 0 to 3 are all cleared only when all four keys appeared, which leaves 0xfffffff0. If
    // "created" is missing, bit 2 stays set, mask0 is 0xfffffff4, and the constructor path below
    // runs.
    if (mask0 == 0xfffffff0.toInt()) {
      return AlertContentApiModel(
          text = text,
          id = id,
          created = created,
          data = data
      )
    }
    val localConstructor: Constructor<AlertContentApiModel> = this.constructorRef
        ?: AlertContentApiModel::class.java.getDeclaredConstructor(String::class.java, Long::class.javaPrimitiveType,
            String::class.java, AlertContent.Data::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // mask0 tells the defaults constructor which parameters get their declared defaults; the
    // trailing null fills the marker parameter.
    return localConstructor.newInstance(text, id, created, data, mask0, null)
  }

  public override fun toJson(writer: JsonWriter, value_: AlertContentApiModel?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("text")
    nullableStringAdapter.toJson(writer, value_.text)
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("created")
    nullableStringAdapter.toJson(writer, value_.created)
    writer.name("data")
    nullableDataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
