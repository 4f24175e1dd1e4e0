/*
 * Converts between a JSON object and RequestLicensePlateResult, using one delegate adapter per
 * field type, each taken from the Moshi instance at construction. fromJson accepts the fields in
 * any order, keeps each in a nullable local, and builds the result only after the object closes,
 * so an absent field fails as missing while an explicit null fails as soon as it is read. toJson
 * always writes the three fields in a fixed order.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import org.joda.time.DateTime

public class RequestLicensePlateResultJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RequestLicensePlateResult>() {
  /**
   * The position of each name is the index that selectName returns, so 0, 1 and 2 in fromJson's
   * branches depend on this order; reordering the names means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("licensePlate", "expirationTime",
      "expiresInSeconds")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "licensePlate")

  /**
   * The DateTime format, both read and written, is whatever adapter the given Moshi instance
   * resolves for DateTime.
   */
  private val dateTimeAdapter: JsonAdapter<DateTime> = moshi.adapter(DateTime::class.java,
      emptySet(), "expirationTime")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "expiresInSeconds")

  /**
   * The capacity 47 is the exact length of the result: 21 characters for "GeneratedJsonAdapter(",
   * 25 for the type name and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("RequestLicensePlateResult").append(')') }

  public override fun fromJson(reader: JsonReader): RequestLicensePlateResult? {
    var licensePlate: String? = null
    var expirationTime: DateTime? = null
    var expiresInSeconds: Int? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for any name not in options.
      when (reader.selectName(options)) {
        0 -> {
          licensePlate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("licensePlate",
              "licensePlate", reader)
        }
        1 -> {
          expirationTime = dateTimeAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("expirationTime", "expirationTime", reader)
        }
        2 -> {
          expiresInSeconds = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expiresInSeconds",
              "expiresInSeconds", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must be skipped along with the name, or the next loop step would read that
          // value as a field name.
          reader.skipValue()
        }
      }
    }
    // A repeated key overwrites its local, so the last occurrence wins.
    reader.endObject()
    // Each missing field throws naming that field; the first missing one checked, in argument
    // order, is the one reported.
    return RequestLicensePlateResult(
        licensePlate = licensePlate ?: throw Util.missingProperty("licensePlate", "licensePlate",
            reader),
        expirationTime = expirationTime ?: throw Util.missingProperty("expirationTime",
            "expirationTime", reader),
        expiresInSeconds = expiresInSeconds ?: throw Util.missingProperty("expiresInSeconds",
            "expiresInSeconds", reader)
    )
  }

  /**
   * A null value throws instead of writing JSON null; callers needing null output must use
   * nullSafe.
   */
  public override fun toJson(writer: JsonWriter, value_: RequestLicensePlateResult?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("licensePlate")
    stringAdapter.toJson(writer, value_.licensePlate)
    writer.name("expirationTime")
    dateTimeAdapter.toJson(writer, value_.expirationTime)
    writer.name("expiresInSeconds")
    intAdapter.toJson(writer, value_.expiresInSeconds)
    writer.endObject()
  }
}
