/*
 * Converts a QosDecisionsResponse to and from a JSON object with the keys "complete" and "slide",
 * each holding a QosDecisions object or null. Reading fills whichever keys are present, skips any
 * others and leaves absent keys null; writing names both keys in that order.
 */
package com.jalnovo.sdk.internal.media

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * A [JsonAdapter] for [QosDecisionsResponse].
 */
internal class QosDecisionsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<QosDecisionsResponse>() {
  private val options = JsonReader.Options.of("complete", "slide")

  /**
   * One adapter serves both keys because both hold the same type.
   */
  private val nullableQosDecisionsAdapter: JsonAdapter<QosDecisions?> =
      moshi.adapter(QosDecisions::class.java, emptySet(), "complete")

  override fun toString(): String {
    val sb = StringBuilder("GeneratedJsonAdapter(").append("QosDecisionsResponse").append(')')
    return sb.toString()
  }

  override fun fromJson(reader: JsonReader): QosDecisionsResponse {
    var complete: QosDecisions? = null
    var slide: QosDecisions? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // For example, {"slide": {...}, "extra": 1} yields complete as null and a parsed slide, with
      // "extra" skipped.
      when (reader.selectName(options)) {
        0 -> {
          complete = nullableQosDecisionsAdapter.fromJson(reader)
        }
        1 -> {
          slide = nullableQosDecisionsAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return QosDecisionsResponse(
        complete = complete,
        slide = slide)
  }

  override fun toJson(writer: JsonWriter, value: QosDecisionsResponse?) {
    // Writing a null response throws, so callers holding a nullable value need the nullSafe
    // wrapper named in the message.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("complete")
    nullableQosDecisionsAdapter.toJson(writer, value.complete)
    writer.name("slide")
    nullableQosDecisionsAdapter.toJson(writer, value.slide)
    writer.endObject()
  }
}
