/*
 * Converts CreateProfileFieldInput to and from a JSON object with the keys attributes, metadata
 * and profileName. Each value is handed to an adapter taken from the Moshi instance at
 * construction. Reading collects the fields into local variables in any key order and builds the
 * object only after the closing brace. Writing emits the three keys in a fixed order.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CreateProfileFieldInputJsonAdapter(moshi: Moshi) :
    JsonAdapter<CreateProfileFieldInput>() {
  /**
   * The order of these names fixes the indexes selectName returns: 0 is attributes, 1 is metadata
   * and 2 is profileName.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("attributes", "metadata",
      "profileName")

  private val disneyProfileAttributesInputAdapter:
      JsonAdapter<DisneyProfileAttributesInput?> =
      moshi.adapter(DisneyProfileAttributesInput::class.java, emptySet(), "attributes")

  private val metadataInputAdapter: JsonAdapter<MetadataInput?> = moshi.adapter(MetadataInput::class.java,
      emptySet(), "metadata")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "profileName")

  public override fun toString(): String =
      buildString(45) {
        append("GeneratedJsonAdapter(")
        append("CreateProfileFieldInput")
        append(')')
      }

  public override fun fromJson(reader: JsonReader): CreateProfileFieldInput {
    var attributes: DisneyProfileAttributesInput? = null
    var metadata: MetadataInput? = null
    var profileName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // An unknown key gives -1, and its name and value are skipped; a repeated key overwrites the
      // earlier value.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> attributes = disneyProfileAttributesInputAdapter.fromJson(reader)
        1 -> metadata = metadataInputAdapter.fromJson(reader)
        // An explicit JSON null for profileName fails at once, while attributes and metadata may
        // stay null.
        2 -> profileName = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("profileName", "profileName", reader)
      }
    }
    reader.endObject()
    return CreateProfileFieldInput(
        attributes = attributes,
        metadata = metadata,
        profileName = profileName ?: throw Util.missingProperty("profileName", "profileName", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CreateProfileFieldInput?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("attributes")
    disneyProfileAttributesInputAdapter.toJson(writer, value_.attributes)
    writer.name("metadata")
    metadataInputAdapter.toJson(writer, value_.metadata)
    writer.name("profileName")
    stringAdapter.toJson(writer, value_.profileName)
    writer.endObject()
  }
}
