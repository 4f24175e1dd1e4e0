/*
 * Reads and writes ExchangeDeviceGrantForAccessTokenInput as a one-key JSON object, and
 * deviceGrant must be present and non-null in both directions.
 */
package com.jalnovo.sdk.internal.device

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ExchangeDeviceGrantForAccessTokenInputJsonAdapter(moshi: Moshi) :
    JsonAdapter<ExchangeDeviceGrantForAccessTokenInput>() {
  /**
   * selectName returns 0 for deviceGrant and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("deviceGrant")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "deviceGrant")

  override fun toString(): String = buildString(60) {
      append("GeneratedJsonAdapter(").append("ExchangeDeviceGrantForAccessTokenInput").append(')')
      }

  public override fun fromJson(reader: JsonReader): ExchangeDeviceGrantForAccessTokenInput {
    var deviceGrant: String? = null
    reader.beginObject()

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped along with their values.
          reader.skipName()
          reader.skipValue()
        }
        // An explicit null value fails here at once; an absent key is caught after endObject by
        // missingProperty.
        0 -> deviceGrant = stringAdapter.fromJson(reader) ?: throw
            com.squareup.moshi.internal.Util.unexpectedNull("deviceGrant", "deviceGrant", reader)
      }
    }
    reader.endObject()
    // The class has no parameters with defaults, so the constructor is called directly with no
    // mask or reflection.
    return ExchangeDeviceGrantForAccessTokenInput(
        deviceGrant = deviceGrant ?: throw com.squareup.moshi.internal.Util.missingProperty("deviceGrant",
            "deviceGrant", reader)
    )
  }

  /**
   * The output always holds exactly the single deviceGrant key.
   */
  public override fun toJson(writer: JsonWriter, value_: ExchangeDeviceGrantForAccessTokenInput?):
      Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("deviceGrant")
    stringAdapter.toJson(writer, value_.deviceGrant)
    writer.endObject()
  }
}
