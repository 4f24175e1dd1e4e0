/*
 * Reads and writes AccountFlows as a JSON object with a single optional "star" key. The nested
 * value is handed to the adapter Moshi supplies for AccountStar.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class AccountFlowsJsonAdapter(moshi: Moshi) : JsonAdapter<AccountFlows>() {
  private val options: JsonReader.Options = JsonReader.Options.of("star")

  private val nullableAccountStarAdapter: JsonAdapter<AccountStar?> = moshi.adapter(AccountStar::class.java, emptySet(),
      "star")

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("AccountFlows").append(')') }

  override fun fromJson(reader: JsonReader): AccountFlows {
    var star: AccountStar? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null and an absent "star" key both give a null star, and no error is raised.
        0 -> star = nullableAccountStarAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys such as {"other":1} are skipped, so extra fields do not break parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AccountFlows(
        star = star
    )
  }

  override fun toJson(writer: JsonWriter, value_: AccountFlows?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // The name is written even when star is null, and the nested adapter then writes the value.
    writer.name("star")
    nullableAccountStarAdapter.toJson(writer, value_.star)
    writer.endObject()
  }
}
