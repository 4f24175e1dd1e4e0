/*
 * Maps JSON objects to Attributes and back using Moshi, with flags as a list of strings and the
 * other four keys as nullable strings. While reading, only flags and orientation clear bits in the
 * mask; decoration, layout and visibility are stored without touching it. If both of those two
 * keys were seen, the constructor is called directly. Otherwise the default-argument constructor
 * is invoked by reflection with the mask, and that constructor is cached in constructorRef for
 * later calls.
 */
package com.solrotix.model.componentfeed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AttributesJsonAdapter(moshi: Moshi) : JsonAdapter<Attributes>() {
    /**
     * Order fixes the selectName indexes 0 to 4 used by the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("decoration", "flags", "layout",
            "visibility", "orientation")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "decoration")

    /**
     * Declared with a non-null list type, so fromJson turns a JSON null for flags into an error
     * instead of storing it.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
                    "flags")

    @Volatile
    private var constructorRef: Constructor<Attributes>? = null

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("Attributes").append(')')
    }

    override fun fromJson(reader: JsonReader): Attributes = reader.run {
        beginObject()
        // Only bit 2 (flags) and bit 16 (orientation) are ever cleared, so the mask ends as -1,
        // -3, -17 or -19.
        var _mask = -1
        var decoration: String? = null
        var flags: List<String>? = null
        var layout: String? = null
        var visibility: String? = null
        var orientation: String? = null
        while (hasNext()) {
            when (selectName(options)) {
                0 -> {
                    // decoration
                    decoration = nullableStringAdapter.fromJson(this)
                }
                1 -> {
                    // flags
                    flags = listOfStringAdapter.fromJson(this) ?: throw Util.unexpectedNull("flags", "flags",
                            this)
                    _mask = _mask and 2.inv()
                }
                2 -> {
                    // layout
                    layout = nullableStringAdapter.fromJson(this)
                }
                3 -> {
                    // visibility
                    visibility = nullableStringAdapter.fromJson(this)
                }
                4 -> {
                    // orientation
                    orientation = nullableStringAdapter.fromJson(this)
                    _mask = _mask and 16.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    skipName()
                    skipValue()
                }
            }
        }
        endObject()
        // -19 is ~18, meaning both flags and orientation were read; flags is then non-null, which
        // makes the !! below hold.
        if (_mask == -19) {
            return@run Attributes(
                decoration = decoration,
                flags = flags!!,
                layout = layout,
                visibility = visibility,
                orientation = orientation
            )
        } else {
            // Example: JSON with flags but no orientation gives mask -3; bit 16 stays set, so
            // orientation takes its default while flags is passed as read. Without flags, bit 2
            // stays set and its default replaces the null passed in.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<Attributes> = this@AttributesJsonAdapter.constructorRef ?:
                    Attributes::class.java.getDeclaredConstructor(String::class.java, List::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this@AttributesJsonAdapter.constructorRef = it
                    }
            return@run localConstructor.newInstance(
                decoration,
                flags,
                layout,
                visibility,
                orientation,
                _mask,
                null
            )
        }
    }

    /**
     * Keys are written in the order they are listed in options, whatever order they had when read.
     */
    override fun toJson(writer: JsonWriter, value_: Attributes?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("decoration")
        nullableStringAdapter.toJson(writer, value_.decoration)
        writer.name("flags")
        listOfStringAdapter.toJson(writer, value_.flags)
        writer.name("layout")
        nullableStringAdapter.toJson(writer, value_.layout)
        writer.name("visibility")
        nullableStringAdapter.toJson(writer, value_.visibility)
        writer.name("orientation")
        nullableStringAdapter.toJson(writer, value_.orientation)
        writer.endObject()
    }
}
