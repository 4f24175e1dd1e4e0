/*
 * Converts Attributes to and from JSON objects through Moshi. fromJson reads the five known keys,
 * skips any other, and builds the instance through Attributes' defaults constructor, located by
 * reflection once and cached. Only flags and orientation declare defaults, so only their keys
 * clear bits in the mask. toJson writes all five keys in fixed order and leaves out premium.
 */
package com.solrotix.model.onefeed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class AttributesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Attributes>() {
    private val options: JsonReader.Options =
            JsonReader.Options.of("decoration", "flags", "layout", "visibility", "orientation")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "decoration")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "flags")

    @Volatile
    private var constructorRef: Constructor<Attributes>? = null

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("Attributes").append(')')
    }

    override fun fromJson(reader: JsonReader): Attributes {
        var decoration: String? = null
        var flags: List<String>? = null
        var layout: String? = null
        var visibility: String? = null
        var orientation: String? = null
        // A set bit tells the defaults constructor to use the parameter's default value
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> decoration = nullableStringAdapter.fromJson(reader)
                1 -> {
                    // A present but null flags value throws a JsonDataException naming the
                    // property and reader path, whereas an absent key leaves bit 1 set so flags
                    // becomes an empty list and premium false.
                    flags = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "flags", "flags", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> layout = nullableStringAdapter.fromJson(reader)
                3 -> visibility = nullableStringAdapter.fromJson(reader)
                4 -> {
                    orientation = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
            }
        }
        reader.endObject()
        @Suppress("DEPRECATION")
        val constructorRef = this.constructorRef ?:
                Attributes::class.java.getDeclaredConstructor(String::class.java, List::class.java,
                        String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Example: {"flags":["premium"]} clears bit 1 only, giving mask0 = 0xfffffffd; orientation
        // then defaults to null and premium is true.
        return constructorRef.newInstance(decoration, flags, layout, visibility, orientation,
                mask0, null)
    }

    /**
     * Rejects a null value with NullPointerException; wrap with nullSafe() to allow writing null.
     */
    override fun toJson(writer: JsonWriter, value: Attributes?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("decoration")
        nullableStringAdapter.toJson(writer, value.decoration)
        writer.name("flags")
        listOfStringAdapter.toJson(writer, value.flags)
        writer.name("layout")
        nullableStringAdapter.toJson(writer, value.layout)
        writer.name("visibility")
        nullableStringAdapter.toJson(writer, value.visibility)
        writer.name("orientation")
        nullableStringAdapter.toJson(writer, value.orientation)
        writer.endObject()
    }
}
