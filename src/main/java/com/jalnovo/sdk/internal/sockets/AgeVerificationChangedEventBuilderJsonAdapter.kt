/*
 * Reads and writes AgeVerificationChangedEventBuilder as JSON with Moshi. It matches keys through
 * one Options table and hands each value to an adapter for its type. fromJson gathers values into
 * nullable locals while it scans the object, then checks the required ones once the object is
 * closed. toJson writes all six names in a fixed order.
 */
package com.jalnovo.sdk.internal.sockets

import com.jalnovo.sdk.session.AgeVerificationFlowType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("BooleanLiteralArgument")
internal class AgeVerificationChangedEventBuilderJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AgeVerificationChangedEventBuilder>() {
  /**
   * The order of these names sets the index that selectName returns, so it must match the branches
   * of the when in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("deviceId",
      "accountId",
      "profileId",
      "errorCode",
      "timestamp",
      "flowType")

  /**
   * One String adapter serves all four required string fields, and the callers apply the null
   * check themselves.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "deviceId")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(),
      "errorCode")

  private val nullableAgeVerificationFlowTypeAdapter:
      JsonAdapter<AgeVerificationFlowType?> =
      moshi.adapter(AgeVerificationFlowType::class.java, emptySet(), "flowType")

  override fun toString(): String = buildString(56) {
    append("GeneratedJsonAdapter(").append("AgeVerificationChangedEventBuilder").append(')')
  }

  /**
   * If a key appears twice, its last value wins. An explicit JSON null for a required field throws
   * at once through unexpectedNull, while a missing required field throws missingProperty only
   * after the whole object is read. errorCode and flowType stay null when absent.
   */
  override fun fromJson(reader: JsonReader): AgeVerificationChangedEventBuilder {
    var deviceId: String? = null
    var accountId: String? = null
    var profileId: String? = null
    var errorCode: String? = null
    var timestamp: String? = null
    var flowType: AgeVerificationFlowType? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for a name outside options. That branch skips both the name and its
      // value, so unknown keys are tolerated rather than rejected.
      when (reader.selectName(options)) {
        0 -> deviceId = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("deviceId", "deviceId", reader)
        1 -> accountId =
            stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accountId", "accountId",
                reader)
        2 -> profileId =
            stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("profileId", "profileId",
                reader)
        // No null check is applied here, because errorCode is nullable in the builder.
        3 -> errorCode = nullableStringAdapter.fromJson(reader)
        4 -> timestamp =
            stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timestamp", "timestamp",
                reader)
        5 -> flowType = nullableAgeVerificationFlowTypeAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // Each required field is checked for absence here, once all keys have been seen, so the key
    // order in the input does not matter.
    return AgeVerificationChangedEventBuilder(
        deviceId = deviceId ?: throw Util.missingProperty("deviceId", "deviceId", reader),
        accountId = accountId ?: throw Util.missingProperty("accountId", "accountId", reader),
        profileId = profileId ?: throw Util.missingProperty("profileId", "profileId", reader),
        errorCode = errorCode,
        timestamp = timestamp ?: throw Util.missingProperty("timestamp", "timestamp", reader),
        flowType = flowType
    )
  }

  /**
   * A null top-level value is rejected, but nullable fields are still passed to their adapters
   * when they are null. The output keys follow the order of the calls below.
   */
  override fun toJson(writer: JsonWriter, value_: AgeVerificationChangedEventBuilder?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("deviceId")
    stringAdapter.toJson(writer, value_.deviceId)
    writer.name("accountId")
    stringAdapter.toJson(writer, value_.accountId)
    writer.name("profileId")
    stringAdapter.toJson(writer, value_.profileId)
    writer.name("errorCode")
    nullableStringAdapter.toJson(writer, value_.errorCode)
    writer.name("timestamp")
    stringAdapter.toJson(writer, value_.timestamp)
    writer.name("flowType")
    nullableAgeVerificationFlowTypeAdapter.toJson(writer, value_.flowType)
    writer.endObject()
  }
}
