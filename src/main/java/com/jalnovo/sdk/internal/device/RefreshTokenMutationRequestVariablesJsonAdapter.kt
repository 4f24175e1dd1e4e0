/*
 * Maps RefreshTokenMutationRequestVariables to and from a JSON object whose only known key,
 * "refreshToken", is a nested object handed to the RefreshTokenInput adapter obtained from Moshi.
 * fromJson skips unknown keys, keeps the last value of a repeated key, and throws for a null or
 * missing refreshToken. toJson writes that single key and rejects a null root.
 */
package com.jalnovo.sdk.internal.device

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

internal class RefreshTokenMutationRequestVariablesJsonAdapter(moshi: Moshi) :
    JsonAdapter<RefreshTokenMutationRequestVariables>() {
  private val options: JsonReader.Options = JsonReader.Options.of("refreshToken")

  private val refreshTokenInputAdapter: JsonAdapter<RefreshTokenInput> =
      moshi.adapter(RefreshTokenInput::class.java, emptySet(), "refreshToken")

  public override fun fromJson(reader: JsonReader): RefreshTokenMutationRequestVariables {
    var refreshToken: RefreshTokenInput? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null here throws at once, instead of waiting for the missing-property check
          // after endObject.
          refreshToken = refreshTokenInputAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("refreshToken", "refreshToken", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RefreshTokenMutationRequestVariables(
        refreshToken = refreshToken ?: throw Util.missingProperty("refreshToken", "refreshToken",
            reader)
    )
  }

  @Throws(IOException::class)
  public override fun toJson(writer: JsonWriter, `value`: RefreshTokenMutationRequestVariables?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("refreshToken")
    refreshTokenInputAdapter.toJson(writer, value.refreshToken)
    writer.endObject()
  }

  /**
   * 58 = 21 + 36 + 1, the exact length of the adapter label built below.
   */
  public override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("RefreshTokenMutationRequestVariables").append(')')
  }
}
