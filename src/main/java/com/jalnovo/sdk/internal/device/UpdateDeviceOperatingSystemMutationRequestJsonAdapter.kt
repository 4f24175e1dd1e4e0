/*
 * Reads and writes UpdateDeviceOperatingSystemMutationRequest as a JSON object with Moshi.
 * fromJson uses a bit mask to record whether operationName was present. If it was, the primary
 * constructor is called directly; if not, Kotlin's generated defaults constructor is found by
 * reflection, cached, and left to supply the default operation name. toJson always writes all
 * three keys.
 */
package com.jalnovo.sdk.internal.device

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class UpdateDeviceOperatingSystemMutationRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UpdateDeviceOperatingSystemMutationRequest>() {
  /**
   * selectName returns indices 0 to 2 in this order, matching the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("query", "variables",
      "operationName")

  /**
   * Shared by query and operationName, which are both non-null strings.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "query")

  private
      val updateDeviceOperatingSystemMutationRequestVariablesAdapter:
          JsonAdapter<UpdateDeviceOperatingSystemMutationRequestVariables> =
      moshi.adapter(UpdateDeviceOperatingSystemMutationRequestVariables::class.java, emptySet(),
      "variables")

  @Volatile
  private var constructorRef: Constructor<UpdateDeviceOperatingSystemMutationRequest>? = null

  override fun toString(): String = buildString(64) {
      append("GeneratedJsonAdapter(").append("UpdateDeviceOperatingSystemMutationRequest").append(')')
  }

  override fun fromJson(reader: JsonReader): UpdateDeviceOperatingSystemMutationRequest {
      // A set bit marks a parameter that should take its default value. -1 starts with every bit
      // set, and only bit 2, for operationName, is ever cleared.
      var mask = -1
      var query: String? = null
      var variables: UpdateDeviceOperatingSystemMutationRequestVariables? = null
      var operationName: String? = null

      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          // A JSON null for query or variables throws unexpectedNull at once, while a missing key
          // is only reported after endObject through missingProperty.
          0 -> query = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("query",
              "query", reader)
          1 -> variables =
              updateDeviceOperatingSystemMutationRequestVariablesAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("variables", "variables", reader)
          2 -> {
            operationName = stringAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("operationName", "operationName", reader)
            // operationName was given, so its default is not needed
            mask = mask and (1 shl 2).inv()
          }
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
        }

      }
      reader.endObject()
      // -1 with bit 2 cleared is -5 (binary ...11111011), so this branch runs only when
      // operationName was read and no default is needed.
      if (mask == -5) {
        return UpdateDeviceOperatingSystemMutationRequest(
          query = query ?: throw Util.missingProperty("query", "query", reader),
          variables = variables ?: throw Util.missingProperty("variables", "variables", reader),
          operationName = operationName as String
        )
      } else {
        // Let the synthetic constructor fill in the default operationName
        val localConstructor: Constructor<UpdateDeviceOperatingSystemMutationRequest> =
            this.constructorRef ?: UpdateDeviceOperatingSystemMutationRequest::class.java
            .getDeclaredConstructor(String::class.java,
            UpdateDeviceOperatingSystemMutationRequestVariables::class.java, String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            // Stored after the first lookup so later calls skip getDeclaredConstructor.
            this.constructorRef = it }
        // Here operationName is null and bit 2 of mask is still set, so the defaults constructor
        // ignores the null and uses "updateDeviceOperatingSystem". The required query and
        // variables are checked before the call.
        return localConstructor.newInstance(
          query ?: throw Util.missingProperty("query", "query", reader),
          variables ?: throw Util.missingProperty("variables", "variables", reader),
          operationName,
          mask,
          /* DefaultConstructorMarker */ null
        )
      }
  }

  /**
   * Writes operationName even when it holds the default value, so the output always carries all
   * three keys.
   */
  override fun toJson(writer: JsonWriter, value_: UpdateDeviceOperatingSystemMutationRequest?) {
      if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }

      writer.beginObject()
      writer.name("query")
      stringAdapter.toJson(writer, value_.query)

      writer.name("variables")
      updateDeviceOperatingSystemMutationRequestVariablesAdapter.toJson(writer, value_.variables)

      writer.name("operationName")
      stringAdapter.toJson(writer, value_.operationName)

      writer.endObject()
  }
}
