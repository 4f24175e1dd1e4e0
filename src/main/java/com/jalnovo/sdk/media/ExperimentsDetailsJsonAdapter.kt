/*
 * Converts ExperimentsDetails to and from a JSON object with four string keys, and all four are
 * required and non-null. fromJson reads the keys in any order, skips unknown ones and calls the
 * constructor directly, because no parameter has a default and so no mask or reflection is needed.
 * toJson writes the four keys in a fixed order with a single shared string adapter.
 */
package com.jalnovo.sdk.media

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ExperimentsDetailsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ExperimentsDetails>() {
    /**
     * Each index 0 to 3 here selects one branch in fromJson; -1 means the name was not matched.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("experimentPlatform",
            "experimentFeatureId", "experimentId", "variantId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "experimentPlatform")

    /**
     * Capacity 40 is the exact result length: 21 prefix characters, 18 for the class name and 1
     * for the parenthesis.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("ExperimentsDetails").append(')') }

    override fun fromJson(reader: JsonReader): ExperimentsDetails {
        var experimentPlatform: String? = null
        var experimentFeatureId: String? = null
        var experimentId: String? = null
        var variantId: String? = null
        reader.beginObject()
        // A key that appears twice keeps its last value, because each branch simply overwrites its
        // local variable.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    experimentPlatform = stringAdapter.fromJson(reader)
                    // A JSON null fails at once with unexpectedNull, while an absent key fails
                    // only at construction with missingProperty.
                    if (experimentPlatform == null) {
                        throw Util.unexpectedNull("experimentPlatform", "experimentPlatform", reader)
                    }
                }
                1 -> {
                    experimentFeatureId = stringAdapter.fromJson(reader)
                    if (experimentFeatureId == null) {
                        throw Util.unexpectedNull("experimentFeatureId", "experimentFeatureId", reader)
                    }
                }
                2 -> {
                    experimentId = stringAdapter.fromJson(reader)
                    if (experimentId == null) {
                        throw Util.unexpectedNull("experimentId", "experimentId", reader)
                    }
                }
                3 -> {
                    variantId = stringAdapter.fromJson(reader)
                    if (variantId == null) {
                        throw Util.unexpectedNull("variantId", "variantId", reader)
                    }
                }
            }
        }
        reader.endObject()
        // Arguments are evaluated left to right, so for the input {} the error names
        // experimentPlatform, the first missing key.
        return ExperimentsDetails(
            experimentPlatform = experimentPlatform ?: throw Util.missingProperty("experimentPlatform",
                    "experimentPlatform", reader),
            experimentFeatureId = experimentFeatureId ?: throw Util.missingProperty("experimentFeatureId",
                    "experimentFeatureId", reader),
            experimentId = experimentId ?: throw Util.missingProperty("experimentId", "experimentId", reader),
            variantId = variantId ?: throw Util.missingProperty("variantId", "variantId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ExperimentsDetails?) {
        // Callers needing null support must wrap this adapter with nullSafe, which handles null
        // before this method is reached.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("experimentPlatform")
        stringAdapter.toJson(writer, value.experimentPlatform)

        writer.name("experimentFeatureId")
        stringAdapter.toJson(writer, value.experimentFeatureId)

        writer.name("experimentId")
        stringAdapter.toJson(writer, value.experimentId)

        writer.name("variantId")
        stringAdapter.toJson(writer, value.variantId)

        writer.endObject()
    }
}
