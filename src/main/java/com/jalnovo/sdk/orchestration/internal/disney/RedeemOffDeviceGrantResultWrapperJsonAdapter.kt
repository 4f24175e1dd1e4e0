/*
 * Unwraps the outer JSON object {"redeemOffDeviceGrant": {...}} into
 * RedeemOffDeviceGrantResultWrapper. The inner object goes to the RedeemOffDeviceGrantResult
 * adapter fetched from Moshi. Writing mirrors this: it emits the single key and delegates the
 * nested value.
 */
package com.jalnovo.sdk.orchestration.internal.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RedeemOffDeviceGrantResultWrapperJsonAdapter(moshi: Moshi) :
    JsonAdapter<RedeemOffDeviceGrantResultWrapper>() {
  private val options: JsonReader.Options = JsonReader.Options.of("redeemOffDeviceGrant")

  private val redeemOffDeviceGrantResultAdapter: JsonAdapter<RedeemOffDeviceGrantResult> =
      moshi.adapter(RedeemOffDeviceGrantResult::class.java, emptySet(), "redeemOffDeviceGrant")

  /**
   * The capacity of 55 is 21 for "GeneratedJsonAdapter(", 33 for the type name and 1 for ')'.
   */
  override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("RedeemOffDeviceGrantResultWrapper").append(')') 
  }

  override fun fromJson(reader: JsonReader): RedeemOffDeviceGrantResultWrapper {
    var redeemOffDeviceGrant: RedeemOffDeviceGrantResult? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null inner object throws, and if the key repeats, the later object replaces the
        // earlier one.
        0 -> redeemOffDeviceGrant = redeemOffDeviceGrantResultAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("redeemOffDeviceGrant", "redeemOffDeviceGrant", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object that lacks the key, such as {}, fails here with missingProperty after endObject.
    return RedeemOffDeviceGrantResultWrapper(
        redeemOffDeviceGrant = redeemOffDeviceGrant
            ?: throw Util.missingProperty("redeemOffDeviceGrant", "redeemOffDeviceGrant", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: RedeemOffDeviceGrantResultWrapper?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("redeemOffDeviceGrant")
    redeemOffDeviceGrantResultAdapter.toJson(writer, value.redeemOffDeviceGrant)
    writer.endObject()
  }
}
