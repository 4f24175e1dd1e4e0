/*
 * Reads and writes AdErrorData as JSON through Moshi. fromJson scans one object, collecting
 * errorName and errorMessage by index into options and skipping any other key. errorName is
 * required and must not be null. errorMessage may be absent or null. toJson writes both names in a
 * fixed order.
 */
package com.jalvivik.androidmediaplugin.qoe.ads.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * [JsonAdapter] for [AdErrorData].
 */
internal class AdErrorDataJsonAdapter(moshi: Moshi) : JsonAdapter<AdErrorData>() {
  /**
   * Index 0 is errorName and index 1 is errorMessage, matching the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("errorName", "errorMessage")

  /**
   * Delegate that converts the AdPlaybackError enum to and from JSON, looked up once from the
   * given Moshi.
   */
  private val errorNameAdapter: JsonAdapter<AdPlaybackError> = moshi.adapter(AdPlaybackError::class.java,
      emptySet(), "errorName")

  private val errorMessageAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "errorMessage")

  override fun fromJson(reader: JsonReader): AdErrorData {
    reader.beginObject()

    // Null marks a field not yet seen; a repeated key replaces the earlier value.
    var errorName: AdPlaybackError? = null
    var errorMessage: String? = null

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null for errorName fails immediately with unexpectedNull.
        0 -> errorName = errorNameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("errorName",
            "errorName", reader)
        // No null check here: an explicit null or an absent key both leave errorMessage null,
        // which the data class accepts.
        1 -> errorMessage = errorMessageAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only errorName is checked for absence; e.g. an object holding only errorMessage "x" fails
    // with missingProperty for errorName.
    return AdErrorData(
        errorName = errorName ?: throw Util.missingProperty("errorName", "errorName", reader),
        errorMessage = errorMessage
    )
  }

  /**
   * A null AdErrorData is rejected rather than written as a JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: AdErrorData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("errorName")
    errorNameAdapter.toJson(writer, value_.errorName)
    writer.name("errorMessage")
    errorMessageAdapter.toJson(writer, value_.errorMessage)
    writer.endObject()
  }

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("AdErrorData").append(')')
  }
}
