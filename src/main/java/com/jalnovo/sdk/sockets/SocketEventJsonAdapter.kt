/*
 * Converts SocketEvent values to and from JSON with Moshi for one generic payload type.
 * Construction fixes a key table for the ten JSON names and gets one delegate adapter per field
 * type, with the payload adapter taken from the single type argument. fromJson reads the object
 * once into locals and records in a bit mask which defaulted parameters appeared. It then builds
 * the event through either the primary constructor or a reflected defaults constructor that is
 * cached on first use. toJson writes the ten keys in a fixed order through the same delegates.
 */
package com.jalnovo.sdk.sockets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import org.joda.time.DateTime
import java.lang.reflect.Constructor
import java.lang.reflect.Type
import java.util.UUID

class SocketEventJsonAdapter<DATA>(
  moshi: Moshi,
  types: Array<Type>
) : JsonAdapter<SocketEvent<DATA>>() {
  init {
    // Moshi passes the type arguments of the requested SocketEvent type, and exactly one, for
    // DATA, must arrive or construction fails with IllegalArgumentException.
    require(types.size == 1) {
          "TypeVariable mismatch: " +
            "Expecting 1 type for generic type variables" +
            " [DATA], but received ${types.size}"
        }
  }

  /**
   * selectName returns a key's index in this list, or -1 for any other key, so this order must
   * match the branches in fromJson, and keys match exactly, such as datacontenttype in lower case.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "id", "type",
      "schemaurl", "source", "specversion", "time", "datacontenttype", "datacontentencoding",
      "subject")

  /**
   * Built from the single type argument, so the payload is parsed as whatever type the caller
   * requested and may be null.
   */
  private val nullableDATANullableAnyAdapter: JsonAdapter<DATA?> = moshi.adapter(types[0],
      emptySet(), "data")

  private val uUIDAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(),
      "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "type")

  private val dateTimeAdapter: JsonAdapter<DateTime> = moshi.adapter(DateTime::class.java,
      emptySet(), "time")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "dataContenType")

  /**
   * Set on the first fromJson call that needs the defaults constructor; concurrent first calls may
   * each run the lookup, and the last write is kept.
   */
  @Volatile
  private var constructorRef: Constructor<SocketEvent<DATA>>? = null

  override fun toString(): String = "GeneratedJsonAdapter(SocketEvent)"

  override fun fromJson(reader: JsonReader): SocketEvent<DATA>? {
    var data: DATA? = null
    var id: UUID? = null
    var type: String? = null
    var schemaurl: String? = null
    var source: String? = null
    var specversion: String? = null
    var time: DateTime? = null
    var dataContenType: String? = null
    var dataContentEncoding: String? = null
    var subject: String? = null
    // Each cleared bit marks a parameter with a default value that was present in the JSON
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          data = nullableDATANullableAnyAdapter.fromJson(reader)
          // Bit 0 matches data, the first constructor parameter, and an explicit JSON null still
          // clears it, so null is passed instead of the default.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // The four required fields reject an explicit null here at once, while a missing key is
          // reported only after the whole object is read; a repeated key overwrites the earlier
          // value.
          id = uUIDAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("id", "id", reader)
        }
        2 -> {
          type = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("type", "type", reader)
        }
        3 -> {
          schemaurl = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("schemaurl", "schemaurl", reader)
        }
        4 -> {
          source = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("source", "source", reader)
        }
        5 -> {
          specversion = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("specversion", "specversion", reader)
          // Bits 5 to 9 follow the constructor positions of specversion, time, datacontenttype,
          // datacontentencoding and subject, while bits 1 to 4 belong to the required fields and
          // stay set.
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          time = dateTimeAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("time", "time", reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          dataContenType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          dataContentEncoding = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          subject = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffc1e is all ones with bits 0 and 5 to 9 cleared, so it means all six defaulted keys
    // were present; if only subject is missing, mask0 is 0xfffffe1e and the reflective path below
    // runs.
    if (mask0 == 0xfffffc1e.toInt()) {
      // Every parameter with a default value was read, so the primary constructor is used
      @Suppress("UNCHECKED_CAST")
      return SocketEvent<DATA>(
          data = data as DATA,
          id = id ?: throw Util.missingProperty("id", "id", reader),
          type = type ?: throw Util.missingProperty("type", "type", reader),
          schemaurl = schemaurl ?: throw Util.missingProperty("schemaurl", "schemaurl", reader),
          source = source ?: throw Util.missingProperty("source", "source", reader),
          specversion = specversion as String,
          time = time as DateTime,
          dataContenType = dataContenType,
          dataContentEncoding = dataContentEncoding,
          subject = subject
      )
    }
    // Otherwise the synthetic defaults constructor fills in the missing values
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<SocketEvent<DATA>> = this.constructorRef
        ?: (SocketEvent::class.java.getDeclaredConstructor(Any::class.java, UUID::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            DateTime::class.java, String::class.java, String::class.java, String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            as Constructor<SocketEvent<DATA>>).also { this.constructorRef = it }
    // The mask follows the ten values, and each set bit makes the constructor use the declared
    // default at that position; the trailing null fills the marker parameter.
    return localConstructor.newInstance(
        data,
        id ?: throw Util.missingProperty("id", "id", reader),
        type ?: throw Util.missingProperty("type", "type", reader),
        schemaurl ?: throw Util.missingProperty("schemaurl", "schemaurl", reader),
        source ?: throw Util.missingProperty("source", "source", reader),
        specversion,
        time,
        dataContenType,
        dataContentEncoding,
        subject,
        mask0,
        /* DefaultConstructorMarker */ null
    )
  }

  override fun toJson(writer: JsonWriter, value_: SocketEvent<DATA>?) {
    // Null input throws instead of writing JSON null, and wrapping this adapter with nullSafe()
    // allows it.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // For the nullable fields, whether a null name and value pair is emitted depends on the
    // writer's serializeNulls setting.
    writer.beginObject()
    writer.name("data")
    nullableDATANullableAnyAdapter.toJson(writer, value_.data)
    writer.name("id")
    uUIDAdapter.toJson(writer, value_.id)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("schemaurl")
    stringAdapter.toJson(writer, value_.schemaurl)
    writer.name("source")
    stringAdapter.toJson(writer, value_.source)
    writer.name("specversion")
    stringAdapter.toJson(writer, value_.specversion)
    writer.name("time")
    dateTimeAdapter.toJson(writer, value_.time)
    writer.name("datacontenttype")
    nullableStringAdapter.toJson(writer, value_.dataContenType)
    writer.name("datacontentencoding")
    nullableStringAdapter.toJson(writer, value_.dataContentEncoding)
    writer.name("subject")
    nullableStringAdapter.toJson(writer, value_.subject)
    writer.endObject()
  }
}
