/*
 * Reads and writes UpdateProfileFieldInput as a JSON object with the keys attributes, metadata and
 * profileName, giving each value to a Moshi adapter built once in the constructor. fromJson loops
 * over the keys, skips unknown ones and constructs the result only after endObject, so each field
 * ends up null when it is absent or sent as null. toJson emits the three names in the same order
 * as the options table.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UpdateProfileFieldInputJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UpdateProfileFieldInput>() {
  /**
   * Indices in this list drive the when branches in fromJson; reordering the list without the
   * branches would store values in the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("attributes", "metadata",
      "profileName")

  private val nullableDisneyProfileAttributesInputAdapter:
      JsonAdapter<DisneyProfileAttributesInput?> =
      moshi.adapter(DisneyProfileAttributesInput::class.java, emptySet(), "attributes")

  private val nullableMetadataInputAdapter: JsonAdapter<MetadataInput?> =
      moshi.adapter(MetadataInput::class.java, emptySet(), "metadata")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "profileName")

  /**
   * Capacity 45 equals the 21-character prefix plus 23 for the type name and one for the
   * parenthesis.
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("UpdateProfileFieldInput").append(')')
  }
  override fun fromJson(reader: JsonReader): UpdateProfileFieldInput {
    var attributes: DisneyProfileAttributesInput? = null
    var metadata: MetadataInput? = null
    var profileName: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> attributes = nullableDisneyProfileAttributesInputAdapter.fromJson(reader)
        1 -> metadata = nullableMetadataInputAdapter.fromJson(reader)
        2 -> profileName = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UpdateProfileFieldInput(
        attributes = attributes,
        metadata = metadata,
        profileName = profileName
    )
  }

  /**
   * A null value throws here instead of becoming JSON null, but a null field inside the value is
   * still passed to its own adapter.
   */
  override fun toJson(writer: JsonWriter, value: UpdateProfileFieldInput?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("attributes")
    nullableDisneyProfileAttributesInputAdapter.toJson(writer, value.attributes)
    writer.name("metadata")
    nullableMetadataInputAdapter.toJson(writer, value.metadata)
    writer.name("profileName")
    nullableStringAdapter.toJson(writer, value.profileName)
    writer.endObject()
  }
}
