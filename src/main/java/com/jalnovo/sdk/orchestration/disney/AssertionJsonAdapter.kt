/*
 * Converts Assertion values to and from JSON objects with the keys documentCode,
 * requiresActiveConsent and requiresActiveReview. fromJson reads the keys in any order into
 * nullable locals and skips unknown keys. It checks that every field was seen only after the
 * object closes, so a JSON null fails at its key while an absent key fails at the end. toJson
 * writes all three keys in a fixed order, using nested adapters fetched once from Moshi at
 * construction.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AssertionJsonAdapter(moshi: Moshi) : JsonAdapter<Assertion>() {
  /**
   * The position of each name here is the index selectName returns in fromJson, so this order must
   * match the 0, 1 and 2 branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "documentCode",
      "requiresActiveConsent",
      "requiresActiveReview")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "documentCode")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet(), "requiresActiveConsent")

  /**
   * The capacity 31 is the exact length of GeneratedJsonAdapter(Assertion): 21 characters of
   * prefix, 9 of class name and 1 closing parenthesis.
   */
  override fun toString(): String = buildString(31) { append("GeneratedJsonAdapter(").append("Assertion").append(')') }

  override fun fromJson(reader: JsonReader): Assertion {
    var documentCode: String? = null
    var requiresActiveConsent: Boolean? = null
    var requiresActiveReview: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for a known key fails at once, and a repeated key lets the later value
        // overwrite the earlier one.
        0 -> documentCode = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("documentCode", "documentCode", reader)
        1 -> requiresActiveConsent = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("requiresActiveConsent", "requiresActiveConsent", reader)
        2 -> requiresActiveReview = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("requiresActiveReview", "requiresActiveReview", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null, which is reported here as a missing
    // property rather than as an unexpected null.
    return Assertion(
        documentCode = documentCode ?: throw Util.missingProperty("documentCode", "documentCode", reader),
        requiresActiveConsent = requiresActiveConsent ?: throw
            Util.missingProperty("requiresActiveConsent", "requiresActiveConsent", reader),
        requiresActiveReview = requiresActiveReview ?: throw
            Util.missingProperty("requiresActiveReview", "requiresActiveReview", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Assertion?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("documentCode")
    stringAdapter.toJson(writer, value_.documentCode)
    writer.name("requiresActiveConsent")
    booleanAdapter.toJson(writer, value_.requiresActiveConsent)
    writer.name("requiresActiveReview")
    booleanAdapter.toJson(writer, value_.requiresActiveReview)
    writer.endObject()
  }
}
