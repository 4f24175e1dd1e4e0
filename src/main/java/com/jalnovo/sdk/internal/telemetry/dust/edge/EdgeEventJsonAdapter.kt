/*
 * Converts an EdgeEvent to and from a JSON object of seven keys, handing each value to an adapter
 * taken from Moshi at construction, so nested Invocation and ServiceInteraction objects follow
 * their own adapters' rules. fromJson collects each key into a local and builds the event only
 * after the object closes. The keys startTime, totalDuration, invocation and services are
 * required, while error, deviceInfo and sdkInstanceId may be null or absent. toJson writes all
 * seven keys in one fixed order.
 */
package com.jalnovo.sdk.internal.telemetry.dust.edge

import com.jalnovo.sdk.service.ErrorReason
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import org.joda.time.DateTime

internal class EdgeEventJsonAdapter(moshi: Moshi) : JsonAdapter<EdgeEvent>() {
  /**
   * selectName returns a name's position in this list, so the when branches in fromJson must keep
   * the same order, and inserting a key shifts every later index.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("startTime", "totalDuration",
      "invocation", "services", "error", "deviceInfo", "sdkInstanceId")

  private val dateTimeAdapter: JsonAdapter<DateTime> = moshi.adapter(DateTime::class.java, emptySet(),
      "startTime")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "totalDuration")

  private val invocationAdapter: JsonAdapter<Invocation> =
      moshi.adapter(Invocation::class.java, emptySet(), "invocation")

  private val listOfServiceInteractionAdapter: JsonAdapter<List<ServiceInteraction>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ServiceInteraction::class.java), emptySet(), "services")

  private val nullableErrorReasonAdapter: JsonAdapter<ErrorReason?> =
      moshi.adapter(ErrorReason::class.java, emptySet(), "error")

  private val nullableDeviceInfoAdapter: JsonAdapter<DeviceInfo?> =
      moshi.adapter(DeviceInfo::class.java, emptySet(), "deviceInfo")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "sdkInstanceId")

  /**
   * Capacity 31 is the exact result length: 21 prefix characters, 9 for the type name and one
   * closing parenthesis.
   */
  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("EdgeEvent").append(')') }

  override fun fromJson(reader: JsonReader): EdgeEvent {
    var startTime: DateTime? = null
    var totalDuration: Int? = null
    var invocation: Invocation? = null
    var services: List<ServiceInteraction>? = null
    var error: ErrorReason? = null
    var deviceInfo: DeviceInfo? = null
    var sdkInstanceId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key keeps its last value, since each branch overwrites its local.
      when (reader.selectName(options)) {
        // A JSON null for a required key fails here with unexpectedNull, while an absent key fails
        // only after endObject with missingProperty.
        0 -> startTime = dateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startTime", "startTime", reader)
        1 -> totalDuration = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalDuration",
            "totalDuration", reader)
        2 -> invocation = invocationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("invocation",
            "invocation", reader)
        3 -> services = listOfServiceInteractionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("services",
            "services", reader)
        // JSON null and an absent key both leave the nullable fields null.
        4 -> error = nullableErrorReasonAdapter.fromJson(reader)
        5 -> deviceInfo = nullableDeviceInfoAdapter.fromJson(reader)
        6 -> sdkInstanceId = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well leaves the reader on the next name, so extra keys are
          // tolerated rather than rejected.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return EdgeEvent(
        startTime = startTime ?: throw Util.missingProperty("startTime", "startTime", reader),
        totalDuration = totalDuration ?: throw Util.missingProperty("totalDuration", "totalDuration",
            reader),
        invocation = invocation ?: throw Util.missingProperty("invocation", "invocation", reader),
        services = services ?: throw Util.missingProperty("services", "services", reader),
        error = error,
        deviceInfo = deviceInfo,
        sdkInstanceId = sdkInstanceId
    )
  }

  override fun toJson(writer: JsonWriter, value_: EdgeEvent?) {
    // A null event throws instead of being written as JSON null; a nullSafe() wrapper handles that
    // case before this method runs.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Nullable keys are named too, even when their value is null.
    writer.name("startTime")
    dateTimeAdapter.toJson(writer, value_.startTime)
    writer.name("totalDuration")
    intAdapter.toJson(writer, value_.totalDuration)
    writer.name("invocation")
    invocationAdapter.toJson(writer, value_.invocation)
    writer.name("services")
    listOfServiceInteractionAdapter.toJson(writer, value_.services)
    writer.name("error")
    nullableErrorReasonAdapter.toJson(writer, value_.error)
    writer.name("deviceInfo")
    nullableDeviceInfoAdapter.toJson(writer, value_.deviceInfo)
    writer.name("sdkInstanceId")
    nullableStringAdapter.toJson(writer, value_.sdkInstanceId)
    writer.endObject()
  }
}
