/*
 * Reads and writes the object that wraps a license-plate result under the single key
 * requestLicensePlate. The inner object is delegated to whatever adapter Moshi resolves for
 * RequestLicensePlateResult. Unknown keys are skipped, and an absent or null inner value throws.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class RequestLicensePlateResultWrapperJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RequestLicensePlateResultWrapper>() {
  private val options: JsonReader.Options = JsonReader.Options.of("requestLicensePlate")

  /**
   * Moshi supplies this adapter at construction, so the inner fields are read and written by that
   * adapter, not here.
   */
  private val requestLicensePlateResultAdapter: JsonAdapter<RequestLicensePlateResult> =
      moshi.adapter(RequestLicensePlateResult::class.java, emptySet(), "requestLicensePlate")

  /**
   * The capacity 54 is 21 characters for "GeneratedJsonAdapter(", 32 for the type name and 1 for
   * the parenthesis.
   */
  public override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("RequestLicensePlateResultWrapper").append(')') }

  public override fun fromJson(reader: JsonReader): RequestLicensePlateResultWrapper? {
    var requestLicensePlate: RequestLicensePlateResult? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // The inner adapter consumes the whole nested object, so the loop resumes at the next
          // outer key.
          requestLicensePlate = requestLicensePlateResultAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("requestLicensePlate", "requestLicensePlate", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well keeps the reader aligned on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Construction waits until endObject, so an object without requestLicensePlate fails here as a
    // missing property.
    return RequestLicensePlateResultWrapper(
        requestLicensePlate = requestLicensePlate ?: throw Util.missingProperty("requestLicensePlate",
            "requestLicensePlate", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: RequestLicensePlateResultWrapper?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("requestLicensePlate")
    requestLicensePlateResultAdapter.toJson(writer, value_.requestLicensePlate)
    writer.endObject()
  }
}
