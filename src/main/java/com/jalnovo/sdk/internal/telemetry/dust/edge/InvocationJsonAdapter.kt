/*
 * Reads and writes an Invocation as a JSON object with two required keys, urn and location. The
 * location value is delegated to the Location adapter that Moshi supplies. Both keys must be
 * present and non-null, and unknown keys are skipped.
 */
package com.jalnovo.sdk.internal.telemetry.dust.edge

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class InvocationJsonAdapter(moshi: Moshi) : JsonAdapter<Invocation>() {
  /**
   * selectName returns 0 for urn and 1 for location, matching the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("urn", "location")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "urn")

  private val locationAdapter: JsonAdapter<Location> = moshi.adapter(Location::class.java,
      emptySet(), "location")

  /**
   * Capacity 32 fits the 21-character prefix, the 10-character type name and the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("Invocation").append(')') }

  override fun fromJson(reader: JsonReader): Invocation {
    var urn: String? = null
    var location: Location? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> urn = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("urn", "urn", reader)
        1 -> location = locationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("location",
            "location", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent key throws missingProperty here, after the whole object has been consumed, while a
    // key present with null already threw unexpectedNull inside the loop.
    return Invocation(
        urn = urn ?: throw Util.missingProperty("urn", "urn", reader),
        location = location ?: throw Util.missingProperty("location", "location", reader)
    )
  }

  /**
   * A null Invocation throws instead of writing JSON null, so nullable callers need the nullSafe()
   * wrapper.
   */
  override fun toJson(writer: JsonWriter, value_: Invocation?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("urn")
    stringAdapter.toJson(writer, value_.urn)
    writer.name("location")
    locationAdapter.toJson(writer, value_.location)
    writer.endObject()
  }
}
