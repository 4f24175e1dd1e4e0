/*
 * Reads and writes the single-field object that reports whether an OTP request was accepted.
 * fromJson needs the accepted key to be present and not null; unknown keys are skipped, and with a
 * repeated key the last value wins.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class RequestOtpJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RequestOtp>() {
  /**
   * Only index 0 exists, so the when handles 0 and -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("accepted")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "accepted")

  /**
   * The capacity 32 is 21 for "GeneratedJsonAdapter(", 10 for the type name and 1 for the
   * parenthesis.
   */
  public override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("RequestOtp").append(')') }

  public override fun fromJson(reader: JsonReader): RequestOtp? {
    var accepted: Boolean? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          accepted = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accepted",
              "accepted", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value is skipped together with its name so the reader stays on key boundaries.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The object is built only after it closes, so a missing accepted key fails here.
    return RequestOtp(
        accepted = accepted ?: throw Util.missingProperty("accepted", "accepted", reader)
    )
  }

  /**
   * A null value throws; nullSafe is needed to write JSON null.
   */
  public override fun toJson(writer: JsonWriter, value_: RequestOtp?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("accepted")
    booleanAdapter.toJson(writer, value_.accepted)
    writer.endObject()
  }
}
