/*
 * Reads and writes Actions as a JSON object with the keys "inline", "swipe" and "tap", handing
 * each value to an adapter obtained from Moshi for Inline lists, Swipe lists or Tap. Because
 * Actions has no default parameters, no bit mask or reflective constructor is needed: keys left
 * absent simply stay null. toJson writes the three keys in the same order and rejects a null
 * Actions.
 */
package com.solrotix.model.componentfeed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ActionsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Actions>() {
    private val options: JsonReader.Options = JsonReader.Options.of("inline", "swipe", "tap")
    /**
     * The list types are built with Types.newParameterizedType so that Moshi finds adapters for
     * the element types rather than for a raw List.
     */
    private val inlineListAdapter: JsonAdapter<List<Inline>?> =
        moshi.adapter<List<Inline>?>(Types.newParameterizedType(List::class.java, Inline::class.java),
            emptySet(), "inlineAction")
    private val swipeListAdapter: JsonAdapter<List<Swipe>?> =
        moshi.adapter<List<Swipe>?>(Types.newParameterizedType(List::class.java, Swipe::class.java),
            emptySet(), "swipe")
    private val tapAdapter: JsonAdapter<Tap?> =
        moshi.adapter<Tap?>(Tap::class.java, emptySet(), "tap")
    override fun fromJson(reader: JsonReader): Actions {
        var inlineAction: List<Inline>? = null
        var swipe: List<Swipe>? = null
        var tap: Tap? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value; an unknown key is skipped together with
            // its whole value, nested objects included.
            when (reader.selectName(options)) {
                0 -> inlineAction = inlineListAdapter.fromJson(reader)
                1 -> swipe = swipeListAdapter.fromJson(reader)
                2 -> tap = tapAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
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
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("inline")
        inlineListAdapter.toJson(writer, value.inlineAction)
        writer.name("swipe")
        swipeListAdapter.toJson(writer, value.swipe)
        writer.name("tap")
        tapAdapter.toJson(writer, value.tap)
        writer.endObject()
    }

    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("Actions").append(')')
    }
}
