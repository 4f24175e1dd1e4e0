/*
 * Serializes and parses SourceLabel with one shared String adapter for all three keys. Parsing
 * clears one mask bit for each key seen. A full set of keys calls the primary constructor. A
 * partial set goes through the Kotlin default-argument constructor, which is found by reflection
 * the first time it is needed and kept in a volatile field.
 */
package com.evtetec.cuento.webapp.article.espn.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SourceLabelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SourceLabel>() {
    /**
     * The order here fixes the indices 0 to 2 used by the when branches and mask bits.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("label", "textColor",
            "background")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "label")

    @Volatile
    private var constructor: Constructor<SourceLabel>? = null

    override fun fromJson(reader: JsonReader): SourceLabel? {
        var label: String? = null
        var textColor: String? = null
        var background: String? = null
        // Each cleared bit marks a property that was present in the JSON
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown names return -1 and are skipped together with their values, so extra JSON
            // fields are ignored.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    label = stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    textColor = stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    background = stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                else -> Unit
            }
        }
        reader.endObject()
        // 0xfffffff8 is -1 with its lowest three bits cleared: label, textColor and background
        // were all present.
        if (mask == 0xfffffff8.toInt()) {
            return SourceLabel(
                label = label,
                textColor = textColor,
                background = background
            )
        } else {
            // Some properties are missing: use the synthetic constructor that fills in defaults
            var localConstructor: Constructor<SourceLabel>? = constructor

            if (localConstructor == null) {
                // Three String parameters, then the primitive int mask and the marker type, in the
                // order Kotlin uses for the default-argument constructor.
                localConstructor = SourceLabel::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                constructor = localConstructor
            }
            // Example: {"label":"Live"} yields mask 0xfffffffe; bits 1 and 2 remain set, so
            // textColor and background default to null.
            return localConstructor!!.newInstance(label, textColor, background, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: SourceLabel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("label")
        stringAdapter.toJson(writer, value.label)
        writer.name("textColor")
        stringAdapter.toJson(writer, value.textColor)
        writer.name("background")
        stringAdapter.toJson(writer, value.background)
        writer.endObject()
    }

    override fun toString(): String {
        // 33 matches the length of "GeneratedJsonAdapter(SourceLabel)".
        return buildString(33) {
            append("GeneratedJsonAdapter(").append("SourceLabel").append(')')
        }
    }
}
