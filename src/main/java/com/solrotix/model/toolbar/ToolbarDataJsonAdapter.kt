/*
 * Converts ToolbarData to and from a JSON object with the keys style, backgroundColor and
 * animated, passing each value to an adapter obtained from the given Moshi. Reading records which
 * keys appeared in a bit mask. When all three keys appear, the plain constructor is used.
 * Otherwise a reflective constructor that takes the mask fills the data class defaults for the
 * missing keys. Writing emits the three names in a fixed order.
 */
package com.solrotix.model.toolbar

import com.solrotix.model.common.HexColor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ToolbarDataJsonAdapter(moshi: Moshi) : JsonAdapter<ToolbarData>() {

    /**
     * The order sets the indices that selectName returns: style 0, backgroundColor 1, animated 2.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("style", "backgroundColor", "animated")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "style")
    private val nullableHexColorAdapter: JsonAdapter<HexColor?> =
        moshi.adapter(HexColor::class.java, emptySet(), "backgroundColor")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "animated")

    /**
     * Volatile makes a constructor cached by one thread visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<ToolbarData>? = null

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(")
        append("ToolbarData")
        append(')')
    }

    override fun fromJson(reader: JsonReader): ToolbarData? {
        reader.beginObject()
        var style: String? = null
        var backgroundColor: HexColor? = null
        var animated: Boolean? = null
        // Starts with every bit set, and each key that is read clears its own bit. For example, an
        // object with only style gives mask -1 and 0x01.inv(), so bits 0x02 and 0x04 stay set and
        // the constructor applies the defaults for backgroundColor and animated.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    style = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x01.inv()
                }
                1 -> {
                    backgroundColor = nullableHexColorAdapter.fromJson(reader)
                    mask = mask and 0x02.inv()
                }
                2 -> {
                    animated = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0x04.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This holds only when all three keys were read. An explicit null for animated therefore
        // stays null rather than becoming false.
        if (mask == 0x07.inv().toInt()) {
            return ToolbarData(style, backgroundColor, animated)
        } else {
            // The default-argument constructor takes the three fields, the int mask and a marker
            // parameter, which receives null.
            val localConstructor: Constructor<ToolbarData> = constructorRef ?:
                ToolbarData::class.java.getDeclaredConstructor(
                    String::class.java, HexColor::class.java, java
                        .lang
                        .Boolean::class
                        .javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    constructorRef = it
                }
            return localConstructor.newInstance(style, backgroundColor, animated, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: ToolbarData?) {
        // Null values must go through a nullSafe wrapper.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("style")
        nullableStringAdapter.toJson(writer, value.style)
        writer.name("backgroundColor")
        nullableHexColorAdapter.toJson(writer, value.backgroundColor)
        writer.name("animated")
        nullableBooleanAdapter.toJson(writer, value.animated)
        writer.endObject()
    }
}
