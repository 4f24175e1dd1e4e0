/*
 * Maps RegisterDeviceInput to and from a JSON object of seven members, delegating each member to
 * an adapter fetched from Moshi once at construction. fromJson walks the object's names in
 * whatever order they arrive and holds each value in a nullable local. Only after endObject does
 * it check that the four required members were seen, and then it calls the constructor. toJson
 * writes all seven names in a fixed order, passing the nullable members through adapters that
 * accept null.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RegisterDeviceInputJsonAdapter(moshi: Moshi) : JsonAdapter<RegisterDeviceInput>() {
  /**
   * Positions in this list are the numbers selectName returns, and unmatched names give -1. Adding
   * a member therefore means appending it here and adding a when branch with the matching index.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("applicationRuntime",
      "attributes", "deviceFamily", "deviceLanguage", "deviceProfile", "globalConfigVersion",
      "metadata")

  /**
   * Shared by the three required String members; a JSON null still decodes to null here and is
   * rejected by the callers in fromJson.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "applicationRuntime")

  private val deviceAttributesAdapter: JsonAdapter<DeviceAttributes> =
      moshi.adapter(DeviceAttributes::class.java, emptySet(), "attributes")

  /**
   * Uses the same String lookup as stringAdapter, but its null results are stored as they are for
   * deviceLanguage.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "deviceLanguage")

  private val nullableGlobalConfigVersionAdapter: JsonAdapter<GlobalConfigVersion?> =
      moshi.adapter(GlobalConfigVersion::class.java, emptySet(), "globalConfigVersion")

  private val nullableMetadataInputAdapter: JsonAdapter<MetadataInput?> =
      moshi.adapter(MetadataInput::class.java, emptySet(), "metadata")

  /**
   * The capacity of 41 is the exact length of "GeneratedJsonAdapter(RegisterDeviceInput)": 21 + 19
   * + 1.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("RegisterDeviceInput").append(')') }

  override fun fromJson(reader: JsonReader): RegisterDeviceInput {
    var applicationRuntime: String? = null
    var attributes: DeviceAttributes? = null
    var deviceFamily: String? = null
    var deviceLanguage: String? = null
    var deviceProfile: String? = null
    var globalConfigVersion: GlobalConfigVersion? = null
    var metadata: MetadataInput? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Required members fail fast on an explicit null and name the member in the error; if
        // "applicationRuntime" appears twice, the later value wins.
        0 -> applicationRuntime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "applicationRuntime", "applicationRuntime", reader)
        1 -> attributes = deviceAttributesAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "attributes", "attributes", reader)
        2 -> deviceFamily = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "deviceFamily", "deviceFamily", reader)
        // Nullable members accept JSON null, so an explicit null and an absent key both leave the
        // local as null.
        3 -> deviceLanguage = nullableStringAdapter.fromJson(reader)
        4 -> deviceProfile = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "deviceProfile", "deviceProfile", reader)
        5 -> globalConfigVersion = nullableGlobalConfigVersionAdapter.fromJson(reader)
        6 -> metadata = nullableMetadataInputAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absence is checked only here. For an object holding only "attributes", applicationRuntime is
    // still null, so missingProperty throws for it before the remaining arguments are evaluated.
    return RegisterDeviceInput(
        applicationRuntime = applicationRuntime ?: throw Util.missingProperty("applicationRuntime",
            "applicationRuntime", reader),
        attributes = attributes ?: throw Util.missingProperty("attributes", "attributes", reader),
        deviceFamily = deviceFamily ?: throw Util.missingProperty("deviceFamily", "deviceFamily",
            reader),
        deviceLanguage = deviceLanguage,
        deviceProfile = deviceProfile ?: throw Util.missingProperty("deviceProfile",
            "deviceProfile", reader),
        globalConfigVersion = globalConfigVersion,
        metadata = metadata
    )
  }

  override fun toJson(writer: JsonWriter, value_: RegisterDeviceInput?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
        writer.name("applicationRuntime")
    stringAdapter.toJson(writer, value_.applicationRuntime)
        writer.name("attributes")
    deviceAttributesAdapter.toJson(writer, value_.attributes)
        writer.name("deviceFamily")
    stringAdapter.toJson(writer, value_.deviceFamily)
        // Null nullable members are still passed to their adapters; whether the name then appears
        // in the output depends on the writer's serializeNulls setting.
        writer.name("deviceLanguage")
    nullableStringAdapter.toJson(writer, value_.deviceLanguage)
        writer.name("deviceProfile")
    stringAdapter.toJson(writer, value_.deviceProfile)
        writer.name("globalConfigVersion")
    nullableGlobalConfigVersionAdapter.toJson(writer, value_.globalConfigVersion)
        writer.name("metadata")
    nullableMetadataInputAdapter.toJson(writer, value_.metadata)
    writer.endObject()
  }
}
