/*
 * Converts Size to and from a JSON object with one "height" key. fromJson matches each name
 * against options and reads the height through an Int adapter taken from the Moshi instance. It
 * skips any other key and throws if height is null or absent. toJson writes the same key back.
 */
package com.evtetec.api.commerce.model.module

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * GENERATED CODE DO NOT MODIFY
 */
// ktlint-disable
internal class SizeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Size>() {
  private val options: JsonReader.Options = JsonReader.Options.of("height")

  private val heightAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "height")

  override fun fromJson(reader: JsonReader): Size {
    var height: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Option index 0 is "height". An explicit JSON null throws here rather than leaving height
        // unset.
        0 -> height = heightAdapter.fromJson(reader) ?: throw Util.unexpectedNull("height",
            "height", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing "height" key leaves height null at this point and throws, so an object such as {}
    // never yields a Size.
    return Size(
        height = height ?: throw Util.missingProperty("height", "height", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Size?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("height")
    heightAdapter.toJson(writer, value_.height)
    writer.endObject()
  }

  override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Size").append(')') }}
