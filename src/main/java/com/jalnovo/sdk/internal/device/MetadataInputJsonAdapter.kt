/*
 * Reads and writes MetadataInput as a JSON object with one required boolean field, isTest. It uses
 * a boolean adapter taken from the given Moshi instance and skips any unknown names.
 */
package com.jalnovo.sdk.internal.device

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MetadataInputJsonAdapter(moshi: Moshi) : JsonAdapter<MetadataInput>() {
  private val options: JsonReader.Options = JsonReader.Options.of("isTest")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet(), "isTest")

  public override fun toString(): String = buildString(35) { append("GeneratedJsonAdapter(").append("MetadataInput").append(')') }

  public override fun fromJson(reader: JsonReader): MetadataInput {
    var isTest: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 for isTest and -1 for any other name; a repeated isTest overwrites
      // the earlier value.
      when (reader.selectName(options)) {
        // An explicit JSON null for isTest is rejected rather than stored.
        0 -> isTest =
            booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isTest", "isTest", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object that never supplied isTest, such as {}, fails here after the whole object has been
    // read.
    return MetadataInput(
        isTest = isTest ?: throw Util.missingProperty("isTest", "isTest", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: MetadataInput?) {
    // A null value is refused instead of being written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("isTest")
    booleanAdapter.toJson(writer, value_.isTest)
    writer.endObject()
  }
}
