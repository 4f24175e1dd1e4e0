/*
 * Converts EdgeInMessage to and from a JSON object with ten named fields, passing each field to a
 * child adapter taken from the Moshi instance at construction. fromJson gathers fields into locals
 * in any order. It rejects an explicit null for a required field as soon as it is read, and a
 * missing required field after the object closes. It then builds the message through the primary
 * constructor, or, when subject is absent, through Kotlin's default-argument constructor found by
 * reflection and cached. toJson writes every field in one fixed order.
 */
package com.jalnovo.sdk.sockets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.UUID
import org.joda.time.DateTime

class EdgeInMessageJsonAdapter(
  moshi: Moshi
) : JsonAdapter<EdgeInMessage>() {
  /**
   * The order of names sets the index that selectName returns: "id" is 0 and "subject" is 9,
   * matching the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "data", "schemaurl",
      "source", "specversion", "time", "datacontentype", "datacontentencoding", "subject")

  private val uUIDAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(), "id")

  /**
   * Serves the four required string fields (type, schemaurl, source, specversion); the nullable
   * adapter below serves the three optional ones.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  /**
   * Reads whatever JSON value sits under "data", so the field can hold null, a map, a list, a
   * string, a number or a boolean.
   */
  private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
      "data")

  private val dateTimeAdapter: JsonAdapter<DateTime> = moshi.adapter(DateTime::class.java,
      emptySet(), "time")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "datacontentype")

  @Volatile
  private var constructorRef: Constructor<EdgeInMessage>? = null

  /**
   * Capacity 35 is exactly the length of "GeneratedJsonAdapter(EdgeInMessage)".
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("EdgeInMessage").append(')')
  }

  override fun fromJson(reader: JsonReader): EdgeInMessage {
    reader.beginObject()
    var id: UUID? = null
    var type: String? = null
    var data: Any? = null
    var schemaurl: String? = null
    var source: String? = null
    var specversion: String? = null
    var time: DateTime? = null
    var datacontentype: String? = null
    var datacontentencoding: String? = null
    var subject: String? = null
    // Bit mask of parameters left to their defaults; all bits start set, and only bit 9 (0x0200,
    // the tenth parameter, subject) is ever cleared.
    var mask0 = -1
    while (reader.hasNext()) {
      // A repeated name overwrites the value read earlier.
      when (reader.selectName(options)) {
        0 -> {
            id = uUIDAdapter.fromJson(reader)
            // An explicit JSON null for a non-null field fails here, before the rest of the object
            // is read.
            if (id == null) {
                throw Util.unexpectedNull("id", "id", reader)
            }
        }
        1 -> {
            type = stringAdapter.fromJson(reader)
            if (type == null) {
                throw Util.unexpectedNull("type", "type", reader)
            }
        }
        2 -> {
            data = nullableAnyAdapter.fromJson(reader)
        }
        3 -> {
            schemaurl = stringAdapter.fromJson(reader)
            if (schemaurl == null) {
                throw Util.unexpectedNull("schemaurl", "schemaurl", reader)
            }
        }
        4 -> {
            source = stringAdapter.fromJson(reader)
            if (source == null) {
                throw Util.unexpectedNull("source", "source", reader)
            }
        }
        5 -> {
            specversion = stringAdapter.fromJson(reader)
            if (specversion == null) {
                throw Util.unexpectedNull("specversion", "specversion", reader)
            }
        }
        6 -> {
            time = dateTimeAdapter.fromJson(reader)
            if (time == null) {
                throw Util.unexpectedNull("time", "time", reader)
            }
        }
        7 -> {
            datacontentype = nullableStringAdapter.fromJson(reader)
        }
        8 -> {
            datacontentencoding = nullableStringAdapter.fromJson(reader)
        }
        9 -> {
            subject = nullableStringAdapter.fromJson(reader)
            // Marks subject as supplied even when its JSON value was null, so its default is not
            // applied.
            mask0 = mask0 and 0x0200.inv()
        }
        -1 -> {
          // Unknown name, skip.
            reader.skipName()
            reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Equal only when subject was read: -1 with bit 9 cleared is 0xFFFFFDFF, so the primary
    // constructor can be called directly.
    if (mask0 == 0xFFFFFDFF.toInt()) {
        // All parameters with reflection defaults are assigned so the invocation is safe to avoid reflection
        if (id == null) {
            throw Util.missingProperty("id", "id", reader)
        }
        if (type == null) {
            throw Util.missingProperty("type", "type", reader)
        }
        if (schemaurl == null) {
            throw Util.missingProperty("schemaurl", "schemaurl", reader)
        }
        if (source == null) {
            throw Util.missingProperty("source", "source", reader)
        }
        if (specversion == null) {
            throw Util.missingProperty("specversion", "specversion", reader)
        }
        if (time == null) {
            throw Util.missingProperty("time", "time", reader)
        }
        return EdgeInMessage(id, type, data, schemaurl, source, specversion, time, datacontentype,
            datacontentencoding, subject)
    }
    // Reached when subject was absent and mask0 is still -1; the extra Int and marker parameters
    // match Kotlin's synthetic constructor, which uses the default for each parameter whose bit is
    // set.
    val localConstructor: Constructor<EdgeInMessage> = this.constructorRef ?:
        EdgeInMessage::class.java.getDeclaredConstructor(UUID::class.java, String::class.java,
            Any::class.java, String::class.java, String::class.java, String::class.java,
            DateTime::class.java, String::class.java, String::class.java, String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
    }
    // Any required field still null here was absent from the JSON, so it throws missingProperty
    // with the reader's path.
    return localConstructor.newInstance(
        id ?: throw Util.missingProperty("id", "id", reader),
        type ?: throw Util.missingProperty("type", "type", reader),
        data,
        schemaurl ?: throw Util.missingProperty("schemaurl", "schemaurl", reader),
        source ?: throw Util.missingProperty("source", "source", reader),
        specversion ?: throw Util.missingProperty("specversion", "specversion", reader),
        time ?: throw Util.missingProperty("time", "time", reader),
        datacontentype,
        datacontentencoding,
        subject,
        mask0,
        /* DefaultConstructorMarker */ null)
  }

  override fun toJson(writer: JsonWriter, value_: EdgeInMessage?) {
    // A null value is rejected; wrapping the adapter with nullSafe() writes JSON null instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // For null optional fields the writer drops the name and value unless serializeNulls is
    // enabled.
    writer.beginObject()
    writer.name("id")
    uUIDAdapter.toJson(writer, value_.id)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("data")
    nullableAnyAdapter.toJson(writer, value_.data)
    writer.name("schemaurl")
    stringAdapter.toJson(writer, value_.schemaurl)
    writer.name("source")
    stringAdapter.toJson(writer, value_.source)
    writer.name("specversion")
    stringAdapter.toJson(writer, value_.specversion)
    writer.name("time")
    dateTimeAdapter.toJson(writer, value_.time)
    writer.name("datacontentype")
    nullableStringAdapter.toJson(writer, value_.datacontentype)
    writer.name("datacontentencoding")
    nullableStringAdapter.toJson(writer, value_.datacontentencoding)
    writer.name("subject")
    nullableStringAdapter.toJson(writer, value_.subject)
    writer.endObject()
  }
}
