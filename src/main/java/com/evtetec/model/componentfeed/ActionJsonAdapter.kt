package com.evtetec.model.componentfeed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused")
class ActionJsonAdapter(moshi: Moshi) : JsonAdapter<Action>() {
  /**
   * Indices returned by selectName follow this order, so reordering the names breaks the branches
   * below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("action", "icon")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "action")

  /**
   * Capacity 28 is the length of "GeneratedJsonAdapter(Action)".
   */
  public override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Action").append(')') }

  public override fun fromJson(reader: JsonReader): Action {
    var action: String? = null
    var icon: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> action = nullableStringAdapter.fromJson(reader)
        1 -> icon = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must be skipped too, or it would be read as the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Action(
        action = action,
        icon = icon
    )
  }

  /**
   * Null fields are emitted only when the writer serializes nulls; otherwise their names are
   * dropped.
   */
  public override fun toJson(writer: JsonWriter, value: Action?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("action")
    nullableStringAdapter.toJson(writer, value.action)
    writer.name("icon")
    nullableStringAdapter.toJson(writer, value.icon)
    writer.endObject()
  }
}
