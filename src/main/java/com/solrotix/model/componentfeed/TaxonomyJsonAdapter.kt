/*
 * Converts Taxonomy to and from JSON with Moshi. Title and type are both nullable strings read
 * through one shared adapter, and other keys are skipped.
 */
package com.solrotix.model.componentfeed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class TaxonomyJsonAdapter(moshi: Moshi) : JsonAdapter<Taxonomy>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "type")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  /**
   * Capacity 30 is 21 for the prefix, 8 for the name and 1 for the bracket.
   */
  public override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Taxonomy").append(')') }

  public override fun fromJson(reader: JsonReader): Taxonomy {
    var title: String? = null
    var type: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = nullableStringAdapter.fromJson(reader)
        // If a key repeats, the later value wins, because each match overwrites the local.
        1 -> type = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Taxonomy(
        title = title,
        type = type
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Taxonomy?) {
    // A null Taxonomy is refused here; callers that must write null need to wrap the adapter with
    // nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.endObject()
  }
}
