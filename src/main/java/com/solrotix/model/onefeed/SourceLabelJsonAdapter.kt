/*
 * Reads and writes SourceLabel as a JSON object with optional string keys label, textColor and
 * background, all through one shared nullable String adapter. Reading collects the values and a
 * mask of which keys were supplied. It then calls the reflective defaults constructor, cached
 * after the first lookup, so omitted keys take the class defaults rather than a passed null.
 * Writing always emits all three keys in declaration order.
 */
package com.solrotix.model.onefeed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class SourceLabelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SourceLabel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("label", "textColor",
        "background")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "label")

    @Volatile
    private var constructorRef: Constructor<SourceLabel>? = null

    public override fun toString(): String = buildString(33) {
            append("GeneratedJsonAdapter(").append("SourceLabel").append(')')
        }

    public override fun fromJson(reader: JsonReader): SourceLabel {
        var label: String? = null
        var textColor: String? = null
        var background: String? = null
        // Bit 0 stands for label, bit 1 for textColor and bit 2 for background, and a cleared bit
        // means the key was read. For JSON holding only textColor, -1 and 0xfffffffd gives -3, so
        // label and background get their defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    label = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    textColor = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    background = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // The parameter types must match the three strings, then the Int mask, then the marker
        // type, or the lookup fails at run time.
        val localConstructor: Constructor<SourceLabel> = this.constructorRef ?:
                SourceLabel::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The trailing null fills the marker parameter.
        return localConstructor.newInstance(
            label,
            textColor,
            background,
            mask0,
            null
        )
    }

    public override fun toJson(writer: JsonWriter, value: SourceLabel?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("label")
        nullableStringAdapter.toJson(writer, value.label)
        writer.name("textColor")
        nullableStringAdapter.toJson(writer, value.textColor)
        writer.name("background")
        nullableStringAdapter.toJson(writer, value.background)
        writer.endObject()
    }
}
