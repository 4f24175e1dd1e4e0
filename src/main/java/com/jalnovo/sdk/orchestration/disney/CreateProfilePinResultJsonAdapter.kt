/*
 * Converts CreateProfilePinResult to and from a JSON object with one known key, accepted. fromJson
 * walks the object's names and matches each against options by index. It passes the matched value
 * to a Boolean adapter obtained from the Moshi instance, and toJson writes the same key back
 * through that adapter.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CreateProfilePinResultJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CreateProfilePinResult>() {
  /**
   * In selectName, index 0 means "accepted" and any other name returns -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("accepted")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "accepted")

  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("CreateProfilePinResult").append(')')
    }

  public override fun fromJson(reader: JsonReader): CreateProfilePinResult {
    var _reader = reader
    reader.beginObject()
    var accepted: Boolean? = null
    var result: CreateProfilePinResult
    while (_reader.hasNext()) {
      when (_reader.selectName(options)) {
        0 -> {
            // A literal null for accepted fails here. A repeated key simply overwrites the earlier
            // value.
            accepted = booleanAdapter.fromJson(_reader) ?: throw
                Util.unexpectedNull("accepted", "accepted", _reader)
        }
        -1 -> {
          // Unknown name, skip it.
          _reader.skipName()
          _reader.skipValue()
        }
      }
    }
    _reader.endObject()
    // If the key never appeared, accepted is still null and construction throws: {} fails, while
    // {"accepted":false} yields accepted = false.
    result = CreateProfilePinResult(
      accepted = accepted ?: throw Util.missingProperty("accepted", "accepted", _reader)
    )

    return result
  }

  public override fun toJson(writer: JsonWriter, value_: CreateProfilePinResult?): Unit {
      if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
    writer.beginObject()
    writer.name("accepted")
    booleanAdapter.toJson(writer, value_.accepted)
    writer.endObject()
  }
}
