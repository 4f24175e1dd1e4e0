/*
 * Converts SubtitleAppearance values to and from JSON objects with six keys through Moshi.
 * fromJson begins with every field set to null and loops over the object's keys, matching each by
 * index in options. It reads each value with the shared String adapter or the boxed Int adapter,
 * and skips keys it does not know. No key is required because every property is nullable. toJson
 * emits all six keys in the same order as options.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SubtitleAppearanceJsonAdapter(moshi: Moshi) : JsonAdapter<SubtitleAppearance>() {
    /**
     * The index of each name (0 to 5) selects the branch in fromJson, so this order and those
     * cases must stay in step.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("backgroundColor",
        "backgroundOpacity", "description", "font", "size", "textColor")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "backgroundColor")

    /**
     * Using the boxed Integer class lets backgroundOpacity be null when the JSON has null or
     * leaves the key out.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "backgroundOpacity")

    /**
     * The capacity 40 is the exact length of "GeneratedJsonAdapter(SubtitleAppearance)": 21 + 18 +
     * 1.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("SubtitleAppearance").append(')')
    }

    override fun fromJson(reader: JsonReader): SubtitleAppearance {
        var backgroundColor: String? = null
        var backgroundOpacity: Int? = null
        var description: String? = null
        var font: String? = null
        var size: String? = null
        var textColor: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Absent keys stay null, and if a key repeats, the later value replaces the earlier
            // one.
            when (reader.selectName(this.options)) {
                0 -> backgroundColor = this.nullableStringAdapter.fromJson(reader)
                1 -> backgroundOpacity = this.nullableIntAdapter.fromJson(reader)
                2 -> description = this.nullableStringAdapter.fromJson(reader)
                3 -> font = this.nullableStringAdapter.fromJson(reader)
                4 -> size = this.nullableStringAdapter.fromJson(reader)
                5 -> textColor = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The existing comment covers unknown names. skipValue discards the entire
                    // value, including any nested structure.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Because no presence check exists, parsing {} gives all six fields as null.
        return SubtitleAppearance(
            backgroundColor = backgroundColor,
            backgroundOpacity = backgroundOpacity,
            description = description,
            font = font,
            size = size,
            textColor = textColor
        )
    }

    override fun toJson(writer: JsonWriter, value_: SubtitleAppearance?) {
        // A null argument is rejected here, so use nullSafe when the value may be absent.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("backgroundColor")
        this.nullableStringAdapter.toJson(writer, value_.backgroundColor)
        writer.name("backgroundOpacity")
        this.nullableIntAdapter.toJson(writer, value_.backgroundOpacity)
        writer.name("description")
        this.nullableStringAdapter.toJson(writer, value_.description)
        writer.name("font")
        this.nullableStringAdapter.toJson(writer, value_.font)
        writer.name("size")
        this.nullableStringAdapter.toJson(writer, value_.size)
        writer.name("textColor")
        this.nullableStringAdapter.toJson(writer, value_.textColor)
        writer.endObject()
    }
}
