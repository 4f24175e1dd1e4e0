/*
 * Converts Text to and from a JSON object whose six members are all required strings. One String
 * adapter serves every field. fromJson collects values into nullable locals while matching names
 * against the options table, then builds Text after endObject and fails on the first value still
 * unset. Unknown names are skipped, and toJson writes all six fields in the same order as the
 * table.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TextJsonAdapter(moshi: Moshi) : JsonAdapter<Text>() {
  /**
   * Option indices 0 to 5 follow this order and must stay aligned with the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("content", "field", "language",
      "sourceEntity", "targetEntity", "type")

  /**
   * One adapter is reused for all six properties, since each one is a non-null String.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "content")

  override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Text").append(')') }

  override fun fromJson(reader: JsonReader): Text {
    var content: String? = null
    var field: String? = null
    var language: String? = null
    var sourceEntity: String? = null
    var targetEntity: String? = null
    var type: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          content = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content",
              "content", reader)
        }
        1 -> {
          // Both this null check and the missing-property check below report the property as
          // field_ while naming the JSON key field.
          field = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("field_", "field",
              reader)
        }
        2 -> {
          language = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("language",
              "language", reader)
        }
        3 -> {
          sourceEntity = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sourceEntity",
              "sourceEntity", reader)
        }
        4 -> {
          targetEntity = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("targetEntity",
              "targetEntity", reader)
        }
        5 -> {
          type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Missing keys are detected only here, once the whole object has been read. The checks run in
    // argument order, so if several keys are absent, content is reported first.
    reader.endObject()
    return Text(
        content = content ?: throw Util.missingProperty("content", "content", reader),
        field = field ?: throw Util.missingProperty("field_", "field", reader),
        language = language ?: throw Util.missingProperty("language", "language", reader),
        sourceEntity = sourceEntity ?: throw Util.missingProperty("sourceEntity", "sourceEntity",
            reader),
        targetEntity = targetEntity ?: throw Util.missingProperty("targetEntity", "targetEntity",
            reader),
        type = type ?: throw Util.missingProperty("type", "type", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Text?) {
    if (value_ == null) {
      // A null Text is refused, so callers that need nullable values must use nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("content")
    stringAdapter.toJson(writer, value_.content)
    writer.name("field")
    stringAdapter.toJson(writer, value_.field)
    writer.name("language")
    stringAdapter.toJson(writer, value_.language)
    writer.name("sourceEntity")
    stringAdapter.toJson(writer, value_.sourceEntity)
    writer.name("targetEntity")
    stringAdapter.toJson(writer, value_.targetEntity)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.endObject()
  }
}
