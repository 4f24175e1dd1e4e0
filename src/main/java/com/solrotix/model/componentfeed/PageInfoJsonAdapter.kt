/*
 * Converts PageInfo to and from JSON with Moshi. It reads offset, resultCount and totalCount as
 * nullable integers through one shared adapter and skips any other key.
 */
package com.solrotix.model.componentfeed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class PageInfoJsonAdapter(moshi: Moshi) : JsonAdapter<PageInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("offset", "resultCount",
      "totalCount")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "offset")

  /**
   * Capacity 30 is 21 for the prefix, 8 for the name and 1 for the bracket.
   */
  public override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("PageInfo").append(')') }

  public override fun fromJson(reader: JsonReader): PageInfo {
    var offset: Int? = null
    var resultCount: Int? = null
    var totalCount: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A missing key and a key whose value is null both leave the field null.
        0 -> offset = nullableIntAdapter.fromJson(reader)
        1 -> resultCount = nullableIntAdapter.fromJson(reader)
        2 -> totalCount = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All three values are passed explicitly, so no mask or defaults constructor is involved.
    return PageInfo(
        offset = offset,
        resultCount = resultCount,
        totalCount = totalCount
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PageInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as options, so decoding this output fills each field
    // again.
    writer.beginObject()
    writer.name("offset")
    nullableIntAdapter.toJson(writer, value_.offset)
    writer.name("resultCount")
    nullableIntAdapter.toJson(writer, value_.resultCount)
    writer.name("totalCount")
    nullableIntAdapter.toJson(writer, value_.totalCount)
    writer.endObject()
  }
}
