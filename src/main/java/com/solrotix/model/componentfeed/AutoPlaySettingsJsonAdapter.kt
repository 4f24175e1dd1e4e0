/*
 * Converts AutoPlaySettings to and from JSON with Moshi, treating automationIdentifier, label and
 * type as nullable strings and isDefault as a nullable Boolean. fromJson keeps no record of which
 * keys appeared. An absent key and an explicit JSON null both leave the property null, and the
 * primary constructor is called with all four values on every read. Unknown keys are skipped, and
 * toJson emits all four keys in a fixed order.
 */
package com.solrotix.model.componentfeed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AutoPlaySettingsJsonAdapter(moshi: Moshi) : JsonAdapter<AutoPlaySettings>() {
    private val options: JsonReader.Options = JsonReader.Options.of("automationIdentifier",
            "isDefault", "label", "type")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "automationIdentifier")

    /**
     * Uses the boxed Boolean type so that a JSON null for isDefault is read as null instead of
     * failing.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isDefault")

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("AutoPlaySettings").append(')')
    }

    override fun fromJson(reader: JsonReader): AutoPlaySettings = reader.run {
        beginObject()
        var automationIdentifier: String? = null
        var isDefault: Boolean? = null
        var label: String? = null
        var type: String? = null
        // A repeated key overwrites the earlier value, so the last occurrence wins.
        while (hasNext()) {
            when (selectName(options)) {
                0 -> {
                    // automationIdentifier
                    automationIdentifier = nullableStringAdapter.fromJson(this)
                }
                1 -> {
                    // isDefault
                    isDefault = nullableBooleanAdapter.fromJson(this)
                }
                2 -> {
                    // label
                    label = nullableStringAdapter.fromJson(this)
                }
                3 -> {
                    // type
                    type = nullableStringAdapter.fromJson(this)
                }
                -1 -> {
                    // Unknown name, skip it.
                    skipName()
                    skipValue()
                }
            }
        }
        endObject()
        return@run AutoPlaySettings(
            automationIdentifier = automationIdentifier,
            isDefault = isDefault,
            label = label,
            type = type
        )
    }

    /**
     * Only writes non-null objects; the writer's serializeNulls setting decides whether null
     * properties appear in the output.
     */
    override fun toJson(writer: JsonWriter, value_: AutoPlaySettings?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("automationIdentifier")
        nullableStringAdapter.toJson(writer, value_.automationIdentifier)
        writer.name("isDefault")
        nullableBooleanAdapter.toJson(writer, value_.isDefault)
        writer.name("label")
        nullableStringAdapter.toJson(writer, value_.label)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
