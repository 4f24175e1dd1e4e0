/*
 * Converts ConditionalModule to and from a JSON object with the keys module, variantIdentifier and
 * availableWhen, the last holding the condition property. Each value is delegated to a child
 * adapter taken from Moshi at construction, so the Module and Condition adapters decide how those
 * nested objects look. Reading gathers the three values into locals and skips unknown keys. The
 * object is built only after endObject, once all three values are present and non-null. Writing
 * emits the three keys in the same order.
 */
package com.evtetec.api.commerce.model.module

import com.evtetec.api.conditionevaluator.model.Condition
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * [JsonAdapter] created from [ConditionalModule] which is @[JsonClass]-annotated.
 */
class ConditionalModuleJsonAdapter(moshi: Moshi) : com.squareup.moshi.JsonAdapter<ConditionalModule>() {
    /**
     * Indices 0 to 2 of this list are the branch numbers in fromJson; the JSON name availableWhen,
     * not the property name, must appear here.
     */
    private val options = JsonReader.Options.of("module", "variantIdentifier", "availableWhen")

    private val moduleAdapter: com.squareup.moshi.JsonAdapter<Module> =
            moshi.adapter(Module::class.java, setOf(), "module")
    private val variantIdentifierAdapter: com.squareup.moshi.JsonAdapter<String> =
            moshi.adapter(String::class.java, setOf(), "variantIdentifier")
    private val conditionAdapter: com.squareup.moshi.JsonAdapter<Condition> =
            moshi.adapter(Condition::class.java, setOf(), "condition")

    /**
     * 39 is the exact length: 21 prefix characters, 17 for ConditionalModule and the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("ConditionalModule").append(')') }

    override fun fromJson(reader: JsonReader): ConditionalModule {
        var module: Module? = null
        var variantIdentifier: String? = null
        var condition: Condition? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    module = moduleAdapter.fromJson(reader)
                    if (module == null) {
                        throw Util.unexpectedNull("module", "module", reader)
                    }
                }
                1 -> {
                    variantIdentifier = variantIdentifierAdapter.fromJson(reader)
                    if (variantIdentifier == null) {
                        throw Util.unexpectedNull("variantIdentifier", "variantIdentifier", reader)
                    }
                }
                2 -> {
                    condition = conditionAdapter.fromJson(reader)
                    if (condition == null) {
                        // The error names both the property, condition, and the JSON key,
                        // availableWhen, so the message points back to the input.
                        throw Util.unexpectedNull("condition", "availableWhen", reader)
                    }
                }
            }
        }
        reader.endObject()
        // Checks run in declaration order, so when several keys are absent only the first of them
        // is reported.
        if (module == null) {
            throw Util.missingProperty("module", "module", reader)
        } else if (variantIdentifier == null) {
            throw Util.missingProperty("variantIdentifier", "variantIdentifier", reader)
        } else if (condition == null) {
            throw Util.missingProperty("condition", "availableWhen", reader)
        } else {
            return ConditionalModule(module, variantIdentifier, condition)
        }
    }

    override fun toJson(writer: JsonWriter, value: ConditionalModule?) {
        if (value == null) {
            // A null ConditionalModule is rejected rather than written as JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("module")
            this.moduleAdapter.toJson(writer, value.module)
            writer.name("variantIdentifier")
            this.variantIdentifierAdapter.toJson(writer, value.variantIdentifier)
            // The condition is written under the JSON key, so output read back by fromJson lands
            // in condition again.
            writer.name("availableWhen")
            this.conditionAdapter.toJson(writer, value.condition)
            writer.endObject()
        }
    }
}
