/*
 * Converts DisableProfileKidsModeResultWrapper to and from a JSON object whose one field,
 * "disableProfileKidsMode", holds a nested result object. fromJson hands that field's value to the
 * nested adapter obtained from Moshi and skips other names. toJson writes the single name and
 * delegates the value to the same adapter.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DisableProfileKidsModeResultWrapperJsonAdapter(moshi: Moshi) :
    JsonAdapter<DisableProfileKidsModeResultWrapper>() {
  private val options: JsonReader.Options = JsonReader.Options.of("disableProfileKidsMode")

  /**
   * Fetched once at construction, so the nested object follows whatever adapter Moshi supplies for
   * DisableProfileKidsModeResult.
   */
  private val disableProfileKidsModeResultAdapter: JsonAdapter<DisableProfileKidsModeResult> =
      moshi.adapter(DisableProfileKidsModeResult::class.java, emptySet(), "disableProfileKidsMode")

  override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("DisableProfileKidsModeResultWrapper").append(')')
    }

  override fun fromJson(reader: JsonReader): DisableProfileKidsModeResultWrapper {
    var disableProfileKidsMode: DisableProfileKidsModeResult? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws unexpectedNull, so a present-but-null field fails
        // differently from an absent one.
        0 -> disableProfileKidsMode = disableProfileKidsModeResultAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("disableProfileKidsMode", "disableProfileKidsMode", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An empty object {} reaches here with the field still null and throws missingProperty.
    return DisableProfileKidsModeResultWrapper(
        disableProfileKidsMode = disableProfileKidsMode ?: throw Util.missingProperty("disableProfileKidsMode",
            "disableProfileKidsMode", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: DisableProfileKidsModeResultWrapper?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("disableProfileKidsMode")
    disableProfileKidsModeResultAdapter.toJson(writer, value_.disableProfileKidsMode)
    writer.endObject()
  }
}
