/*
 * Converts AutoPlaySettings to and from a JSON object with Moshi. fromJson matches each key
 * against a fixed option list and hands each value to a nullable String or Boolean adapter, which
 * is built once from the Moshi instance. toJson writes all four keys in a fixed order through the
 * same adapters.
 */
package com.solrotix.model.onefeed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AutoPlaySettingsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AutoPlaySettings>() {
  /**
   * Indices 0 to 3 must match the when branches in fromJson, so reordering this list would assign
   * values to the wrong fields.
   */
  private val options: JsonReader.Options =
    JsonReader.Options.of(
      "automationIdentifier",
      "isDefault",
      "label",
      "type",
    )

  /**
   * One nullable String adapter serves automationIdentifier, label and type alike.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
    moshi.adapter(
      String::class.java,
      emptySet(),
      "automationIdentifier",
    )

  /**
   * javaObjectType asks for the boxed Boolean, so a JSON null reads as null.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
    moshi.adapter(
      Boolean::class.javaObjectType,
      emptySet(),
      "isDefault",
    )

  override fun toString(): String = buildString(38) {
      append(
        "GeneratedJsonAdapter(",
      ).append("AutoPlaySettings")
        .append(')')
    }

  @Suppress(
    "UNCHECKED_CAST",
    "RedundantVisibilityModifier",
  )
  override fun fromJson(reader: JsonReader): AutoPlaySettings {
    var automationIdentifier: String? = null
    var isDefault: Boolean? = null
    var label: String? = null
    var type: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Keys missing from the JSON leave their field null, and a repeated key keeps the last value
      // read.
      when (reader.selectName(options)) {
        0 -> automationIdentifier = nullableStringAdapter.fromJson(reader)
        1 -> isDefault = nullableBooleanAdapter.fromJson(reader)
        2 -> label = nullableStringAdapter.fromJson(reader)
        3 -> type = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AutoPlaySettings(
      automationIdentifier = automationIdentifier,
      isDefault = isDefault,
      label = label,
      type = type,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    value: AutoPlaySettings?,
  ) {
    if (value == null) {
      throw NullPointerException(
        "value was null! Wrap in .nullSafe() to write nullable values.",
      )
    }
    // All four keys are always written, and whether null values appear depends on the writer's
    // serializeNulls setting.
    writer.beginObject()
    writer.name("automationIdentifier")
    nullableStringAdapter.toJson(
      writer,
      value.automationIdentifier,
    )
    writer.name("isDefault")
    nullableBooleanAdapter.toJson(
      writer,
      value.isDefault,
    )
    writer.name("label")
    nullableStringAdapter.toJson(
      writer,
      value.label,
    )
    writer.name("type")
    nullableStringAdapter.toJson(
      writer,
      value.type,
    )
    writer.endObject()
  }
}
