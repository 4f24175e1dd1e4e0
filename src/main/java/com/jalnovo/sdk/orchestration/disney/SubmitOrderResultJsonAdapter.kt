/*
 * Parses and writes SubmitOrderResult as a JSON object holding one string key, orderGuid, which
 * the reader requires to be present and non-null.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress(
    "DEPRECATION",
    "ArrayInDataClass",
    "EnumEntryName",
    "RedundantVisibilityModifier",
    "UNUSED_ANONYMOUS_PARAMETER",
    "UNUSED_VARIABLE"
)
class SubmitOrderResultJsonAdapter(moshi: Moshi) : JsonAdapter<SubmitOrderResult>() {
  /**
   * Only orderGuid is recognised: selectName returns 0 for it and -1 for any other key, which is
   * then skipped along with its value, including any nested content.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("orderGuid")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "orderGuid")

  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("SubmitOrderResult").append(')')
    }

  public override fun fromJson(reader: JsonReader): SubmitOrderResult {
    var orderGuid: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          orderGuid = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderGuid",
              "orderGuid", reader)
        }
        else -> {
          // Unknown name, skip
        }
      }
    }
    reader.endObject()
    // An empty object {} reaches this point with orderGuid still null and throws missingProperty;
    // an empty string is accepted, since only null is checked.
    return SubmitOrderResult(
        orderGuid = orderGuid ?: throw Util.missingProperty("orderGuid", "orderGuid", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: SubmitOrderResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The output object always has exactly one key, orderGuid.
    writer.beginObject()
    writer.name("orderGuid")
    this.stringAdapter.toJson(writer, value_.orderGuid)
    writer.endObject()
  }
}
