/*
 * Reads and writes Campaign as a two-key JSON object using Moshi's streaming API. Both keys are
 * required: fromJson rejects an explicit null as soon as it is read and an absent key once the
 * object has closed. Any other keys are skipped. toJson writes campaignCode, then voucherCode.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CampaignJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Campaign>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
      "campaignCode",
      "voucherCode"
  )

  /**
   * A single String adapter serves both fields, since neither may be null.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "campaignCode")

  /**
   * 30 is the length of GeneratedJsonAdapter(Campaign), so the builder never grows.
   */
  public override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Campaign").append(')') }

  public override fun fromJson(reader: JsonReader): Campaign {
    var campaignCode: String? = null
    var voucherCode: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> campaignCode = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("campaignCode", "campaignCode", reader)

        1 -> voucherCode = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("voucherCode", "voucherCode", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With {"campaignCode":"X"} the voucherCode check throws here, after the whole object has been
    // consumed.
    return Campaign(
        campaignCode = campaignCode ?: throw Util.missingProperty("campaignCode", "campaignCode",
            reader),
        voucherCode = voucherCode ?: throw Util.missingProperty("voucherCode", "voucherCode",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Campaign?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("campaignCode")
    stringAdapter.toJson(writer, value_.campaignCode)
    writer.name("voucherCode")
    stringAdapter.toJson(writer, value_.voucherCode)
    writer.endObject()
  }
}
