/*
 * Converts RegistrationInput to and from a JSON object. Here attributes, email and password are
 * required, while metadata and profileName may be absent or null. A required key fails in two
 * ways. An explicit JSON null fails at once through unexpectedNull, while the reader is still
 * inside the object. A key that never appears fails only after endObject, through missingProperty.
 * Attributes are read through the Moshi-supplied RegistrationInputAttributes adapter.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RegistrationInputJsonAdapter(moshi: Moshi) : JsonAdapter<RegistrationInput>() {

  private val options: JsonReader.Options = JsonReader.Options.of("attributes",
      "email",
      "metadata",
      "password",
      "profileName")

  private val registrationInputAttributesAdapter:
      JsonAdapter<RegistrationInputAttributes> =
      moshi.adapter(RegistrationInputAttributes::class.java, emptySet(), "attributes")

  /**
   * email and password share this one adapter. Its result is still null-checked at each use, since
   * a JSON null can reach it.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "email")

  private val nullableMetadataInputAdapter: JsonAdapter<MetadataInput?> =
      moshi.adapter(MetadataInput::class.java, emptySet(), "metadata")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "profileName")

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("RegistrationInput").append(')')
      }

  override fun fromJson(reader: JsonReader): RegistrationInput {
    var attributes: RegistrationInputAttributes? = null
    var email: String? = null
    var metadata: MetadataInput? = null
    var password: String? = null
    var profileName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Example: {"attributes":null,...} throws here at once, before any later key is read.
        0 -> attributes = registrationInputAttributesAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("attributes", "attributes", reader)
        1 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email",
            "email", reader)
        2 -> metadata = nullableMetadataInputAdapter.fromJson(reader)
        3 -> password = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("password",
            "password", reader)
        // profileName uses a separate adapter instance of the same String type, and any null it
        // returns is kept.
        4 -> profileName = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The checks run in argument order. {"metadata":{}} with all three required keys absent
    // reports attributes first.
    return RegistrationInput(
        attributes = attributes ?: throw Util.missingProperty("attributes", "attributes", reader),
        email = email ?: throw Util.missingProperty("email", "email", reader),
        metadata = metadata,
        password = password ?: throw Util.missingProperty("password", "password", reader),
        profileName = profileName
    )
  }

  override fun toJson(writer: JsonWriter, value_: RegistrationInput?) {
    if (value_ == null) {
      // Null input is rejected, so callers must wrap the adapter with nullSafe() to write a null
      // RegistrationInput.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("attributes")
    registrationInputAttributesAdapter.toJson(writer, value_.attributes)
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.name("metadata")
    nullableMetadataInputAdapter.toJson(writer, value_.metadata)
    writer.name("password")
    stringAdapter.toJson(writer, value_.password)
    writer.name("profileName")
    nullableStringAdapter.toJson(writer, value_.profileName)
    writer.endObject()
  }
}
