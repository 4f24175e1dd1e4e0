/*
 * Converts GameDetails to and from a JSON object with a single "buttons" key, handing the list
 * itself to a Moshi adapter for List<Button>. fromJson records in a bitmask whether "buttons"
 * appeared. It then builds the object through the plain constructor, or through Kotlin's
 * default-argument constructor, which is found by reflection and cached in constructorRef. toJson
 * writes the same key back.
 */
package com.solrotix.model.componentfeed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GameDetailsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GameDetails>() {
    private val options: JsonReader.Options = JsonReader.Options.of("buttons")

    private val nullableListOfButtonAdapter: JsonAdapter<List<Button>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Button::class.java), emptySet(), "buttons")

    /**
     * Filled the first time fromJson needs a default and reused after that. Volatile makes a
     * stored constructor visible to other threads, though two threads racing on the first call may
     * each look it up.
     */
    @Volatile
    private var constructorRef: Constructor<GameDetails>? = null

    /**
     * Capacity 33 is the exact length of "GeneratedJsonAdapter(GameDetails)".
     */
    override fun toString(): String = buildString(33) {
            append("GeneratedJsonAdapter(").append("GameDetails").append(')')
        }

    override fun fromJson(reader: JsonReader): GameDetails {
        var buttons: List<Button>? = null
        // A cleared bit marks a property read from JSON; set bits fall back to defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    buttons = nullableListOfButtonAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    reader.skipName()
                    // selectName returns -1 without consuming the unknown name, so both the name
                    // and its value must be skipped.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This value is -1 with bit 0 cleared, so it is reached only when "buttons" was present,
        // even as a JSON null, and no default is needed.
        if (mask0 == 0xfffffffe.toInt()) {
            return GameDetails(buttons)
        }
        // Matches the synthetic constructor: the property, an Int mask and a
        // DefaultConstructorMarker slot, filled with null. A set bit 0, as with mask0 = -1 when
        // the key is missing, selects the declared default for buttons.
        val localConstructor: Constructor<GameDetails> = this.constructorRef ?:
            GameDetails::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        return localConstructor.newInstance(
            buttons,
            mask0,
            null)
    }

    override fun toJson(writer: JsonWriter, value_: GameDetails?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("buttons")
        nullableListOfButtonAdapter.toJson(writer, value_.buttons)
        writer.endObject()
    }
}
