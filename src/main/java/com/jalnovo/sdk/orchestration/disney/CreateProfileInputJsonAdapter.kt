/*
 * Reads and writes CreateProfileInput as a JSON object whose single key, createProfile, holds a
 * nested CreateProfileFieldInput. That nested value is handled by the adapter for its type, taken
 * from Moshi. Reading skips unknown keys and requires createProfile to be present and non-null.
 * Writing always emits that one key.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CreateProfileInputJsonAdapter(moshi: Moshi) :
    JsonAdapter<CreateProfileInput>() {
  private val options: JsonReader.Options = JsonReader.Options.of("createProfile")

  private val createProfileFieldInputAdapter: JsonAdapter<CreateProfileFieldInput> =
      moshi.adapter(CreateProfileFieldInput::class.java, emptySet(), "createProfile")

  public override fun toString(): String =
      buildString(40) {
        append("GeneratedJsonAdapter(")
        append("CreateProfileInput")
        append(')')
      }

  public override fun fromJson(reader: JsonReader): CreateProfileInput {
    var createProfile: CreateProfileFieldInput? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 means createProfile, and any other key returns -1 and is skipped with its value,
      // so {"x":1,"createProfile":{...}} still parses.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> createProfile = createProfileFieldInputAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("createProfile", "createProfile", reader)
      }
    }
    reader.endObject()
    // This check runs only after endObject, so a body such as {} fails here as a missing property
    // rather than inside the loop.
    return CreateProfileInput(
        createProfile = createProfile ?: throw Util.missingProperty("createProfile", "createProfile",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CreateProfileInput?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("createProfile")
    createProfileFieldInputAdapter.toJson(writer, value_.createProfile)
    writer.endObject()
  }
}
