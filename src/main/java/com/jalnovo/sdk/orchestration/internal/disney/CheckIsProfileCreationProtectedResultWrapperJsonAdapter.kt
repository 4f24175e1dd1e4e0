/*
 * Converts CheckIsProfileCreationProtectedResultWrapper to and from a JSON object with one
 * required key, "me", whose value goes through the adapter that Moshi supplies for
 * CheckIsProfileCreationProtectedMe. Unknown keys are skipped, and a null or absent "me" fails the
 * read.
 */
package com.jalnovo.sdk.orchestration.internal.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class CheckIsProfileCreationProtectedResultWrapperJsonAdapter(moshi: Moshi) :
    JsonAdapter<CheckIsProfileCreationProtectedResultWrapper>() {
  /**
   * Index 0 maps to "me"; selectName returns -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("me")

  private val checkIsProfileCreationProtectedMeAdapter: JsonAdapter<CheckIsProfileCreationProtectedMe> =
      moshi.adapter(CheckIsProfileCreationProtectedMe::class.java, emptySet(), "me")

  override fun toString(): String = buildString(66) {
    append("GeneratedJsonAdapter(").append("CheckIsProfileCreationProtectedResultWrapper")
        .append(')')
  }

  override fun fromJson(reader: JsonReader): CheckIsProfileCreationProtectedResultWrapper {
    // Stays null until "me" is read; a repeated "me" key overwrites the earlier value.
    var me: CheckIsProfileCreationProtectedMe? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null fails right away rather than at the missing-key check below.
        0 -> me = checkIsProfileCreationProtectedMeAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("me", "me", reader)
      }
    }
    reader.endObject()
    // Reached only after endObject, so an object without "me" fails here.
    return CheckIsProfileCreationProtectedResultWrapper(
        me = me ?: throw  Util.missingProperty("me", "me", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CheckIsProfileCreationProtectedResultWrapper?):
      Unit {
    // Only the top-level value is checked; the generated adapter never writes null itself.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("me")
    checkIsProfileCreationProtectedMeAdapter.toJson(writer, value_.me)
    writer.endObject()
  }
}
