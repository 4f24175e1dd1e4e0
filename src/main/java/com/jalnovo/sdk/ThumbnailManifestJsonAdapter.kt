/*
 * Maps ThumbnailManifest to a JSON object whose only recognised key is "bifs", a list decoded
 * element by element through Moshi's adapter for BifThumbnailSet. bifs has no default, so there is
 * no mask or reflective constructor, and fromJson builds the object directly once the reader
 * closes the object.
 */
package com.jalnovo.sdk

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * ```
 * GENERATED CODE - DO NOT MODIFY BY HAND
 * ```
 */
public class ThumbnailManifestJsonAdapter(moshi: Moshi) : JsonAdapter<ThumbnailManifest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("bifs")

  private val listOfBifThumbnailSetAdapter: JsonAdapter<List<BifThumbnailSet>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, BifThumbnailSet::class.java),
      emptySet(), "bifs")

  /**
   * 39 is the exact length: a 21-character prefix, a 17-character name and the closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("ThumbnailManifest").append(')')
  }

  public override fun fromJson(reader: JsonReader): ThumbnailManifest {
      var bifs0: List<BifThumbnailSet>? = null
      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              -1 -> {
                  reader.skipName()
                  reader.skipValue()
              }
              0 -> {
                  bifs0 = listOfBifThumbnailSetAdapter.fromJson(reader) ?:
                      throw Util.unexpectedNull("bifs", "bifs", reader)
              }
          }
      }
      reader.endObject()
      // An object without "bifs" fails here with the missingProperty exception. An explicit null
      // has already failed during reading with unexpectedNull.
      return ThumbnailManifest(
          bifs = bifs0 ?: throw Util.missingProperty("bifs", "bifs", reader)
      )
  }

  public override fun toJson(writer: JsonWriter, value_: ThumbnailManifest?) {
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("bifs")
      listOfBifThumbnailSetAdapter.toJson(writer, value_.bifs)
      writer.endObject()
  }
}
