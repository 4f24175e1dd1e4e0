/*
 * Reads and writes LogoutAllDevicesMutationRequestVariables as a JSON object with the single key
 * logoutAllDevices, whose value the LogoutAllDevicesInput adapter from Moshi handles. Unknown keys
 * are skipped on read, and the input must be present and non-null.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class LogoutAllDevicesMutationRequestVariablesJsonAdapter(moshi: Moshi) :
    JsonAdapter<LogoutAllDevicesMutationRequestVariables>() {
  /**
   * With one option, selectName yields 0 for logoutAllDevices and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("logoutAllDevices")

  private val logoutAllDevicesInputAdapter: JsonAdapter<LogoutAllDevicesInput> =
      moshi.adapter(LogoutAllDevicesInput::class.java, emptySet(), "logoutAllDevices")

  /**
   * 62 is 21 prefix characters plus the 40-character class name plus one parenthesis.
   */
  override fun toString(): String = buildString(62) {
      append("GeneratedJsonAdapter(").append("LogoutAllDevicesMutationRequestVariables").append(')')
      }

  override fun fromJson(reader: JsonReader): LogoutAllDevicesMutationRequestVariables {
    var logoutAllDevices: LogoutAllDevicesInput? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> logoutAllDevices = logoutAllDevicesInputAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("logoutAllDevices", "logoutAllDevices", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent key throws missingProperty; an explicit null already threw unexpectedNull in the
    // loop.
    return LogoutAllDevicesMutationRequestVariables(
        logoutAllDevices = logoutAllDevices ?: throw Util.missingProperty("logoutAllDevices",
            "logoutAllDevices", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: LogoutAllDevicesMutationRequestVariables?) {
    // Null values throw unless the adapter is wrapped with nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("logoutAllDevices")
    logoutAllDevicesInputAdapter.toJson(writer, value_.logoutAllDevices)
    writer.endObject()
  }
}
