/*
 * Converts Actions to and from a JSON object through Moshi, handing each field to an adapter for
 * its list or Tap type. fromJson uses no mask or reflection, because Actions declares no defaults,
 * so absent keys simply pass null to the plain constructor.
 */
package com.solrotix.model.onefeed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class ActionsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Actions>() {
  /**
   * This order fixes the indexes selectName returns: 0 for inline, 1 for swipe and 2 for tap.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("inline", "swipe", "tap")

  private val nullableListOfInlineAdapter: JsonAdapter<List<Inline>?> =
      moshi.adapter<List<Inline>?>(Types.newParameterizedType(List::class.java, Inline::class.java),
      emptySet(), "inlineAction")

  private val nullableListOfSwipeAdapter: JsonAdapter<List<Swipe>?> =
      moshi.adapter<List<Swipe>?>(Types.newParameterizedType(List::class.java, Swipe::class.java),
      emptySet(), "swipe")

  private val nullableTapAdapter: JsonAdapter<Tap?> = moshi.adapter<Tap?>(Tap::class.java,
      emptySet(), "tap")

  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Actions").append(')') }

  override fun fromJson(reader: JsonReader): Actions {
    var inlineAction: List<Inline>? = null
    var swipe: List<Swipe>? = null
    var tap: Tap? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If a key is repeated, the later value overwrites the earlier one.
        0 -> inlineAction = nullableListOfInlineAdapter.fromJson(reader)
        1 -> swipe = nullableListOfSwipeAdapter.fromJson(reader)
        2 -> tap = nullableTapAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown names are consumed together with their values so the loop reaches the next
          // key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Actions(
        inlineAction = inlineAction,
        swipe = swipe,
        tap = tap
    )
  }

  override fun toJson(writer: JsonWriter, value: Actions?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // The JSON name is "inline" while the property is inlineAction, matching the @Json rename.
    writer.name("inline")
    nullableListOfInlineAdapter.toJson(writer, value.inlineAction)

    writer.name("swipe")
    nullableListOfSwipeAdapter.toJson(writer, value.swipe)

    writer.name("tap")
    // A null tap goes through writer.nullValue(), so whether "tap" appears depends on the writer's
    // serializeNulls setting.
    nullableTapAdapter.toJson(writer, value.tap)

    writer.endObject()
  }
}
