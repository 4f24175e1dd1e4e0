/*
 * Converts InsightsSignpostEndEvent to and from a JSON object with the keys signpostId, result,
 * eventTimestamp, error, location and attributes, one key per property. Reading fills local
 * variables in one pass over the object and builds the event only after the closing brace. Because
 * of this, key order does not matter and a repeated key keeps its last value. signpostId and
 * result are required, while the other four may be absent or null. Writing emits all six keys in a
 * fixed order.
 */
package com.evtetec.cuento.webapp.insights.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.util.Date

class InsightsSignpostEndEventJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InsightsSignpostEndEvent>() {

  /**
   * selectName returns a name's index in this list, so the order here must match the branches in
   * fromJson; for example "eventTimestamp" is index 2 and fills the timestamp property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("signpostId", "result", "eventTimestamp",
      "error", "location", "attributes")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "signpostId")

  private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(), "timestamp")

  /**
   * Also reads and writes location, which uses the same nullable String conversion.
   */
  private val errorAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "error")

  private val attributesAdapter: JsonAdapter<Map<String, String>> =
      moshi.adapter(Types.newParameterizedType(MutableMap::class.java, String::class.java, String::class.java), emptySet(),
      "attributes")

  override fun toString(): String = "GeneratedJsonAdapter(InsightsSignpostEndEvent)"

  override fun fromJson(reader: JsonReader): InsightsSignpostEndEvent {
    var signpostId: String? = null
    var result: String? = null
    var timestamp: Date? = null
    var error: String? = null
    var location: String? = null
    var attributes: Map<String, String>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Keys not listed in options are skipped along with their values, so extra fields in the
          // input do not fail parsing.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null here throws unexpectedNull, while a key that never appears is
          // caught after the loop by missingProperty.
          signpostId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("signpostId", "signpostId", reader)
        }
        1 -> {
          result = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("result", "result", reader)
        }
        2 -> {
          timestamp = dateAdapter.fromJson(reader)
        }
        3 -> {
          error = errorAdapter.fromJson(reader)
        }
        4 -> {
          location = errorAdapter.fromJson(reader)
        }
        5 -> {
          attributes = attributesAdapter.fromJson(reader)
        }
      }
    }
    reader.endObject()

    return InsightsSignpostEndEvent(
        signpostId = signpostId ?: throw Util.missingProperty("signpostId", "signpostId", reader),
        result = result ?: throw Util.missingProperty("result", "result", reader),
        timestamp = timestamp,
        error = error,
        location = location,
        attributes = attributes
    )
  }

  override fun toJson(writer: JsonWriter, value: InsightsSignpostEndEvent?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("signpostId")
    stringAdapter.toJson(writer, value.signpostId)
    writer.name("result")
    stringAdapter.toJson(writer, value.result)
    writer.name("eventTimestamp")
    dateAdapter.toJson(writer, value.timestamp)
    writer.name("error")
    errorAdapter.toJson(writer, value.error)
    writer.name("location")
    errorAdapter.toJson(writer, value.location)
    writer.name("attributes")
    attributesAdapter.toJson(writer, value.attributes)
    writer.endObject()
  }
}
