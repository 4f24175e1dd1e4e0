/*
 * Maps CreateProfilePinResultWrapper to and from a JSON object whose only known key,
 * createProfilePin, holds a nested object. The adapter that Moshi returns for
 * CreateProfilePinResult reads and writes that nested object. This outer adapter handles only the
 * enclosing object, the key and the null checks.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CreateProfilePinResultWrapperJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CreateProfilePinResultWrapper>() {
  private val options: JsonReader.Options = JsonReader.Options.of("createProfilePin")

  /**
   * Looked up once, when the adapter is constructed, and reused on every call.
   */
  private val createProfilePinResultAdapter: JsonAdapter<CreateProfilePinResult> =
      moshi.adapter(CreateProfilePinResult::class.java, emptySet(), "createProfilePin")

  public override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("CreateProfilePinResultWrapper").append(')')
    }

  public override fun fromJson(reader: JsonReader): CreateProfilePinResultWrapper {
    var _reader = reader
    reader.beginObject()
    var createProfilePin: CreateProfilePinResult? = null
    var result: CreateProfilePinResultWrapper
    while (_reader.hasNext()) {
      when (_reader.selectName(options)) {
        0 -> {
            // The nested adapter consumes the whole inner object, so a missing or null accepted
            // inside it also throws from here.
            createProfilePin = createProfilePinResultAdapter.fromJson(_reader) ?: throw
                Util.unexpectedNull("createProfilePin", "createProfilePin", _reader)
        }
        -1 -> {
          // Unknown name, skip it.
          _reader.skipName()
          // Unknown keys and their values, however deeply nested, are discarded, so extra fields
          // do not break parsing.
          _reader.skipValue()
        }
      }
    }
    _reader.endObject()
    // Input {} throws missingProperty, while {"createProfilePin":{"accepted":true}} yields a
    // wrapper around accepted = true.
    result = CreateProfilePinResultWrapper(
      createProfilePin = createProfilePin ?: throw Util.missingProperty("createProfilePin",
          "createProfilePin", _reader)
    )

    return result
  }

  public override fun toJson(writer: JsonWriter, value_: CreateProfilePinResultWrapper?): Unit {
      if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
    writer.beginObject()
    writer.name("createProfilePin")
    createProfilePinResultAdapter.toJson(writer, value_.createProfilePin)
    writer.endObject()
  }
}
