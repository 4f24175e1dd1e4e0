/*
 * Reads and writes GradientModel as a JSON object with Moshi, one field at a time. fromJson
 * matches each name against a fixed option table and buffers each value in a local. It then copies
 * only the values that were present onto a freshly constructed GradientModel, so absent keys keep
 * their defaults. toJson writes all twelve properties in the same alphabetical order. The four
 * delegate adapters are built once in the constructor and shared by both directions.
 */
package com.fentatia.dyna_ui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GradientModelJsonAdapter(moshi: Moshi) : JsonAdapter<GradientModel>() {
    /**
     * selectName returns this list's index: 0 for blRadius through 11 for trRadius. The when
     * branches in fromJson depend on this exact order, so adding or reordering a name means
     * renumbering the branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "blRadius",
        "borderColor",
        "borderWidth",
        "brRadius",
        "centerColor",
        "color",
        "endColor",
        "isRibbon",
        "orientation",
        "startColor",
        "tlRadius",
        "trRadius"
    )
    /**
     * One adapter per value type, shared by every property of that type; the String adapter lets
     * null through, while null results from the Float, Int and Boolean adapters are rejected by
     * the callers in fromJson.
     */
    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType!!, emptySet(), "blRadius")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "borderColor")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "borderWidth")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isRibbon")

    override fun toString(): String {
        return StringBuilder(35).append("GeneratedJsonAdapter(").append("GradientModel")
            .append(')').toString()
    }

    /**
     * Consumes exactly one JSON object; input that is not an object fails at beginObject.
     */
    override fun fromJson(reader: JsonReader): GradientModel {
        reader.beginObject()

        // Locals start as null so the copy step can tell an absent key from a present one. The
        // String fields also need a separate Set flag, because null is itself a legitimate value
        // for them.
        var blRadius: Float? = null
        var borderColor: String? = null
        var borderColorSet = false
        var borderWidth: Int? = null
        var brRadius: Float? = null
        var centerColor: String? = null
        var centerColorSet = false
        var color: String? = null
        var colorSet = false
        var endColor: String? = null
        var endColorSet = false
        var isRibbon: Boolean? = null
        var orientation: String? = null
        var orientationSet = false
        var startColor: String? = null
        var startColorSet = false
        var tlRadius: Float? = null
        var trRadius: Float? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A null result here becomes a JsonDataException naming blRadius; the same
                    // guard protects borderWidth, brRadius, isRibbon, tlRadius and trRadius. A
                    // repeated key simply overwrites the earlier value.
                    blRadius = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("blRadius", "blRadius", reader)
                }
                1 -> {
                    // Marking the key as seen lets {"borderColor": null} explicitly assign null,
                    // which is distinct from the key being absent.
                    borderColor = nullableStringAdapter.fromJson(reader)
                    borderColorSet = true
                }
                2 -> {
                    borderWidth = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("borderWidth", "borderWidth", reader)
                }
                3 -> {
                    brRadius = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("brRadius", "brRadius", reader)
                }
                4 -> {
                    centerColor = nullableStringAdapter.fromJson(reader)
                    centerColorSet= true
                }
                5 -> {
                    color = nullableStringAdapter.fromJson(reader)
                    colorSet = true
                }
                6 -> {
                    endColor = nullableStringAdapter.fromJson(reader)
                    endColorSet = true
                }
                7 -> {
                    isRibbon = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isRibbon", "isRibbon", reader)
                }
                8 -> {
                    orientation = nullableStringAdapter.fromJson(reader)
                    orientationSet = true
                }
                9 -> {
                    startColor = nullableStringAdapter.fromJson(reader)
                    startColorSet = true
                }
                10 -> {
                    tlRadius = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tlRadius", "tlRadius", reader)
                }
                11 -> {
                    trRadius = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("trRadius", "trRadius", reader)
                }
            }
        }
        reader.endObject()

        // Starting from a default-constructed model means missing numeric keys keep 0f or 0, and a
        // missing isRibbon keeps false. For example, {"tlRadius": 8} yields tlRadius 8f, every
        // other radius 0f and all colors null.
        val result = GradientModel().apply {

            this.blRadius = blRadius ?: this.blRadius

            if(borderColorSet) {
                this.borderColor = borderColor
            }

            this.borderWidth = borderWidth ?: this.borderWidth

            this.brRadius = brRadius ?: this.brRadius

            if(centerColorSet) {
                this.centerColor = centerColor
            }

            if(colorSet) {
                this.color = color
            }

            if(endColorSet) {
                this.endColor = endColor
            }

            this.isRibbon = isRibbon ?: this.isRibbon

            if(orientationSet) {
                this.orientation = orientation
            }

            if(startColorSet) {
                this.startColor = startColor
            }

            this.tlRadius = tlRadius ?: this.tlRadius

            this.trRadius = trRadius ?: this.trRadius
        }

        return result
    }

    /**
     * Writes each of the twelve properties under the same name fromJson reads, in the option-table
     * order, whatever its current value.
     */
    override fun toJson(writer: JsonWriter, value_: GradientModel?) {
        if (value_ == null) {
            // A null model is refused here rather than written as JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("blRadius")
        floatAdapter.toJson(writer, value_.blRadius)
        writer.name("borderColor")
        nullableStringAdapter.toJson(writer, value_.borderColor)
        writer.name("borderWidth")
        intAdapter.toJson(writer, value_.borderWidth)
        writer.name("brRadius")
        floatAdapter.toJson(writer, value_.brRadius)
        writer.name("centerColor")
        nullableStringAdapter.toJson(writer, value_.centerColor)
        writer.name("color")
        nullableStringAdapter.toJson(writer, value_.color)
        writer.name("endColor")
        nullableStringAdapter.toJson(writer, value_.endColor)
        writer.name("isRibbon")
        booleanAdapter.toJson(writer, value_.isRibbon)
        writer.name("orientation")
        nullableStringAdapter.toJson(writer, value_.orientation)
        writer.name("startColor")
        nullableStringAdapter.toJson(writer, value_.startColor)
        writer.name("tlRadius")
        floatAdapter.toJson(writer, value_.tlRadius)
        writer.name("trRadius")
        floatAdapter.toJson(writer, value_.trRadius)
        writer.endObject()
    }
}
