/*
 * Reads and writes GetMaturityRatingResultWrapper as a JSON object with a single me key, handing
 * the nested value to the ShallowMe adapter. Any other key is skipped. A null me fails inside the
 * read loop, while an absent me fails only after the whole object has been consumed.
 */
package com.jalnovo.sdk.internal.account

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * [JsonAdapter] for [GetMaturityRatingResultWrapper].
 */
@Suppress(
  "DEPRECATION",
  "unused"
)
public class GetMaturityRatingResultWrapperJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetMaturityRatingResultWrapper>() {
  private val options: JsonReader.Options = JsonReader.Options.of("me")

  private val shallowMeAdapter: JsonAdapter<ShallowMe> = moshi.adapter(ShallowMe::class.java,
      emptySet(), "me")

  /**
   * 52 is the exact length of the string: 21 for the prefix, 30 for the class name and 1 for the
   * parenthesis.
   */
  public override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("GetMaturityRatingResultWrapper").append(')') }

  public override fun fromJson(reader: JsonReader): GetMaturityRatingResultWrapper {
    var me: ShallowMe? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null here throws unexpectedNull instead of leaving me unset, so the later
        // missing-property check covers only an absent key.
        0 -> me = shallowMeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("me", "me", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GetMaturityRatingResultWrapper(
        me = me ?: throw Util.missingProperty("me", "me", reader)
        )
  }

  public override fun toJson(writer: JsonWriter, value_: GetMaturityRatingResultWrapper?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("me")
    shallowMeAdapter.toJson(writer, value_.me)
    writer.endObject()
  }
}
