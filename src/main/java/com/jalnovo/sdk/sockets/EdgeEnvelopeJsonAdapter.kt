package com.jalnovo.sdk.sockets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Type
import java.util.UUID
import org.joda.time.DateTime

/**
 * Moshi adapter for EdgeEnvelope; [types] holds the type argument of its data.
 */
class EdgeEnvelopeJsonAdapter<T>(
  moshi: Moshi,
  types: Array<Type>
) : JsonAdapter<EdgeEnvelope<T>>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data", "id", "type", "schemaurl",
      "source", "subject", "time", "specversion", "datacontenttype")

  private val tNullableAnyAdapter: JsonAdapter<T> = moshi.adapter(types[0], emptySet(), "data")

  private val uUIDAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "subject")

  private val dateTimeAdapter: JsonAdapter<DateTime> = moshi.adapter(DateTime::class.java,
      emptySet(), "time")

  init {
    require(types.size == 1) {
      "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"
    }
  }

  override fun toString(): String = "GeneratedJsonAdapter(EdgeEnvelope)"

  override fun fromJson(reader: JsonReader): EdgeEnvelope<T> {
    var data: T? = null
    var dataSet = false
    var id: UUID? = null
    var type: String? = null
    var schemaurl: String? = null
    var source: String? = null
    var subject: String? = null
    var time: DateTime? = null
    var specversion: String? = null
    var datacontenttype: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> { data = tNullableAnyAdapter.fromJson(reader); dataSet = true }
        1 -> id = uUIDAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        2 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        3 -> schemaurl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("schemaurl",
            "schemaurl", reader)
        4 -> source = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("source", "source",
            reader)
        5 -> subject = nullableStringAdapter.fromJson(reader)
        6 -> time = dateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("time", "time",
            reader)
        7 -> specversion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("specversion",
            "specversion", reader)
        8 -> datacontenttype = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("datacontenttype", "datacontenttype", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (!dataSet) throw Util.missingProperty("data", "data", reader)
    @Suppress("UNCHECKED_CAST")
    val envelope = EdgeEnvelope(
        data = data as T,
        id = id ?: throw Util.missingProperty("id", "id", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        schemaurl = schemaurl ?: throw Util.missingProperty("schemaurl", "schemaurl", reader),
        source = source ?: throw Util.missingProperty("source", "source", reader),
        subject = subject
    )
    return envelope.copy(
        time = time ?: envelope.time,
        specversion = specversion ?: envelope.specversion,
        datacontenttype = datacontenttype ?: envelope.datacontenttype
    )
  }

  override fun toJson(writer: JsonWriter, value_: EdgeEnvelope<T>?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    tNullableAnyAdapter.toJson(writer, value_.data)
    writer.name("id")
    uUIDAdapter.toJson(writer, value_.id)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("schemaurl")
    stringAdapter.toJson(writer, value_.schemaurl)
    writer.name("source")
    stringAdapter.toJson(writer, value_.source)
    writer.name("subject")
    nullableStringAdapter.toJson(writer, value_.subject)
    writer.name("time")
    dateTimeAdapter.toJson(writer, value_.time)
    writer.name("specversion")
    stringAdapter.toJson(writer, value_.specversion)
    writer.name("datacontenttype")
    stringAdapter.toJson(writer, value_.datacontenttype)
    writer.endObject()
  }
}
