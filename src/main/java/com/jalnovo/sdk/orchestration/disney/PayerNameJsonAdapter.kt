/*
 * Converts PayerName values to and from JSON objects using Moshi. fromJson walks the object's
 * keys, matching each one by index against the options list, and keeps the four fields in local
 * variables. It builds the PayerName only after endObject, and fails if firstName or lastName is
 * absent or null. toJson writes all four keys in a fixed order, including middleName and suffix
 * when they are null. A null PayerName is rejected, so callers that may pass null must wrap the
 * adapter with nullSafe().
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class PayerNameJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PayerName>() {
  /**
   * The indexes 0 to 3 of these names map to the when branches in fromJson, so reordering them
   * changes which field each key fills.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("firstName",
      "lastName", "middleName", "suffix")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "firstName")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "middleName")

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("PayerName").append(')') }

  override fun fromJson(reader: JsonReader): PayerName {
    var firstName: String? = null
    var lastName: String? = null
    var middleName: String? = null
    var suffix: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> firstName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstName",
            "firstName", reader)
        1 -> lastName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastName",
            "lastName", reader)
        // middleName and suffix accept JSON null, and a repeated key overwrites the value read
        // earlier.
        2 -> middleName = nullableStringAdapter.fromJson(reader)
        3 -> suffix = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PayerName(
        firstName = firstName ?: throw Util.missingProperty("firstName", "firstName", reader),
        lastName = lastName ?: throw Util.missingProperty("lastName", "lastName", reader),
        middleName = middleName,
        suffix = suffix
    )
  }

  override fun toJson(writer: JsonWriter, value_: PayerName?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("firstName")
    stringAdapter.toJson(writer, value_.firstName)
    writer.name("lastName")
    stringAdapter.toJson(writer, value_.lastName)
    writer.name("middleName")
    // A null middleName goes through the nullable adapter, and whether it appears in the output
    // depends on the writer's serializeNulls setting.
    nullableStringAdapter.toJson(writer, value_.middleName)
    writer.name("suffix")
    nullableStringAdapter.toJson(writer, value_.suffix)
    writer.endObject()
  }
}
