/*
 * Maps CreateProfileResultWrapper to and from a JSON object whose key createProfile holds the
 * nested CreateProfileResult. The nested object goes to the adapter Moshi provides for that type.
 * This adapter requires the key to be present and non-null, even though every field inside it may
 * be null.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CreateProfileResultWrapperJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CreateProfileResultWrapper>() {
  private val options: JsonReader.Options = JsonReader.Options.of("createProfile")

  private val createProfileResultAdapter: JsonAdapter<CreateProfileResult> =
      moshi.adapter(CreateProfileResult::class.java, emptySet(), "createProfile")

  public override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("CreateProfileResultWrapper").append(')')
    }

  public override fun fromJson(reader: JsonReader): CreateProfileResultWrapper {
    var _reader = reader
    reader.beginObject()
    var createProfile: CreateProfileResult? = null
    var result: CreateProfileResultWrapper
    while (_reader.hasNext()) {
      when (_reader.selectName(options)) {
        0 -> {
            // Only a literal null throws. An inner {} is accepted because both of its fields are
            // optional.
            createProfile = createProfileResultAdapter.fromJson(_reader) ?: throw
                Util.unexpectedNull("createProfile", "createProfile", _reader)
        }
        -1 -> {
          // Unknown name, skip it.
          _reader.skipName()
          _reader.skipValue()
        }
      }
    }
    _reader.endObject()
    // {} fails with missingProperty, while {"createProfile":{}} yields a wrapper holding a result
    // whose account and activeSession are null.
    result = CreateProfileResultWrapper(
      createProfile = createProfile ?: throw Util.missingProperty("createProfile",
          "createProfile", _reader)
    )

    return result
  }

  public override fun toJson(writer: JsonWriter, value_: CreateProfileResultWrapper?): Unit {
      if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
    writer.beginObject()
    writer.name("createProfile")
    createProfileResultAdapter.toJson(writer, value_.createProfile)
    writer.endObject()
  }
}
