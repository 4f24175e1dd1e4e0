/*
 * Reads and writes SelectedStateStyleOverrides as a JSON object, mapping known keys to four
 * properties through a fixed option table. fromJson accepts keys in any order and notes each one
 * it sees by clearing a bit in a mask. If all four keys appeared, it calls the plain constructor;
 * otherwise it calls the Kotlin default-arguments constructor, which is looked up by reflection
 * once and then cached. toJson writes all four keys every time.
 */
package com.solrotix.model.configuration

import com.solrotix.model.common.HexColor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SelectedStateStyleOverridesJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SelectedStateStyleOverrides>() {

    /**
     * selectName returns the position of a key in this table. The when branches 0–3 and the mask
     * bits 1, 2, 4 and 8 follow this same order.
     */
    private val options = JsonReader.Options.of(
            "backgroundColor",
            "unselectedItemColor",
            "selectedItemColor",
            "colorizeTextOnly"
    )

    /**
     * One HexColor adapter is shared by all three color properties.
     */
    private val stringAdapter = moshi.adapter<HexColor>(
            HexColor::class.java,
            emptySet(),
            "backgroundColor"
    )
    private val booleanAdapter = moshi.adapter<Boolean>(
            Boolean::class.javaPrimitiveType,
            emptySet(),
            "colorizeTextOnly"
    )

    /**
     * Volatile, so a constructor cached by one thread is visible to the others. Concurrent first
     * calls may each look it up, and the last write is the one that stays.
     */
    @Volatile
    private var cachedConstructor: Constructor<SelectedStateStyleOverrides>? = null

    override fun fromJson(
            reader: JsonReader
    ): SelectedStateStyleOverrides {
        var backgroundColor: HexColor? = null
        var unselectedItemColor: HexColor? = null
        var selectedItemColor: HexColor? = null
        // Starting at false keeps the value non-null for the reflective call. When the key is
        // absent, its mask bit makes the constructor ignore this value.
        var colorizeTextOnly: Boolean? = false

        // All bits set means every property takes its default. Each key found clears its bit, and
        // a repeated key only overwrites the value.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    backgroundColor = stringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    unselectedItemColor = stringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    selectedItemColor = stringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    // An explicit JSON null is rejected here, while a null color above is
                    // accepted.
                    colorizeTextOnly = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "colorizeTextOnly",
                            "colorizeTextOnly",
                            reader
                    )
                    mask = mask and 8.inv()
                }
                -1 -> {
                    // An unknown key is dropped together with its whole value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -16 is -1 with the low four bits cleared, which means all four keys were present.
        // Example: if only backgroundColor is present, mask is -2, so this path is skipped and
        // bits 2, 4 and 8 make the other three properties take their defaults.
        if (mask == -16) {
            return SelectedStateStyleOverrides(
                    backgroundColor,
                    unselectedItemColor,
                    selectedItemColor,
                    colorizeTextOnly!!
            )
        }
        var constructor = this.cachedConstructor
        if (constructor == null) {
            constructor = SelectedStateStyleOverrides::class.java.getDeclaredConstructor(
                HexColor::class.java,
                HexColor::class.java,
                HexColor::class.java,
                Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            cachedConstructor = constructor
        }
        // The final null fills the marker parameter that follows the mask.
        return constructor!!.newInstance(
            backgroundColor,
            unselectedItemColor,
            selectedItemColor,
            colorizeTextOnly,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: SelectedStateStyleOverrides?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("backgroundColor")
        // Each key is written even when its color is null; how that null appears is left to the
        // HexColor adapter.
        stringAdapter.toJson(writer, value_.backgroundColor)
        writer.name("unselectedItemColor")
        stringAdapter.toJson(writer, value_.unselectedItemColor)
        writer.name("selectedItemColor")
        stringAdapter.toJson(writer, value_.selectedItemColor)
        writer.name("colorizeTextOnly")
        booleanAdapter.toJson(writer, value_.colorizeTextOnly)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(SelectedStateStyleOverrides)"
    }
}
