/*
 * Converts Source to and from a JSON object keyed provider, ref, subType and type. provider, ref
 * and type are required non-null strings, checked in two stages: a JSON null throws as soon as it
 * is read, and a key that never appears throws when the Source is built after the object ends.
 * Only subType may be missing or null. toJson writes all four keys in the order of the options
 * list.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SourceJsonAdapter(moshi: Moshi) : JsonAdapter<Source>() {
  /**
   * The branch numbers in fromJson are the positions of the names in this list.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("provider",
      "ref",
      "subType",
      "type")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "provider")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "subType")

  override fun toString(): String = buildString(28) {
    append("GeneratedJsonAdapter(").append("Source").append(')')
  }

  override fun fromJson(reader: JsonReader): Source {
    var provider: String? = null
    var ref: String? = null
    var subType: String? = null
    var type: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // An unknown key, such as an extra id field, comes back as -1 and is skipped together with
      // its value, so it never causes an error.
      when (reader.selectName(options)) {
        0 -> provider = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("provider", "provider", reader)
        1 -> ref = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ref", "ref", reader)
        2 -> subType = nullableStringAdapter.fromJson(reader)
        3 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For {"provider":"a","type":"b"} the loop succeeds, but ref is still null, so building the
    // Source throws through Util.missingProperty.
    return Source(
        provider = provider ?: throw Util.missingProperty("provider", "provider", reader),
        ref = ref ?: throw Util.missingProperty("ref", "ref", reader),
        subType = subType,
        type = type ?: throw Util.missingProperty("type", "type", reader)
    )
}

  override fun toJson(writer: JsonWriter, value: Source?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("provider")
    stringAdapter.toJson(writer, value.provider)
    writer.name("ref")
    stringAdapter.toJson(writer, value.ref)
    writer.name("subType")
    nullableStringAdapter.toJson(writer, value.subType)
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.endObject()
  }
}
