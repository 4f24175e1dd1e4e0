/*
 * Reads and writes ConfigurationRequestVariables as a JSON object with a single required
 * "preferredLanguage" string. Unknown keys are skipped on read. A missing or null value throws.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ConfigurationRequestVariablesJsonAdapter(moshi: Moshi): JsonAdapter<ConfigurationRequestVariables>() {
    /**
     * The only known name has index 0; every other key yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("preferredLanguage")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, kotlin.collections.emptySet(), "preferredLanguage")

    override fun toString(): String = "GeneratedJsonAdapter(ConfigurationRequestVariables)"

    override fun fromJson(reader: JsonReader): ConfigurationRequestVariables {
        var preferredLanguage: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key keeps its last value; a JSON null throws unexpectedNull.
                0 -> preferredLanguage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("preferredLanguage", "preferredLanguage", reader)
                -1 -> {
                    // The value is skipped along with the name, so a nested unknown value cannot
                    // derail the loop.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An empty object {} reaches this point with nothing set and throws missingProperty.
        return ConfigurationRequestVariables(
            preferredLanguage = preferredLanguage ?: throw Util.missingProperty("preferredLanguage", "preferredLanguage", reader))
    }

    override fun toJson(writer: JsonWriter, value_: ConfigurationRequestVariables?) {
        // Write the object even when the language is an empty string; only a null value is
        // refused.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("preferredLanguage")
        stringAdapter.toJson(writer, value_.preferredLanguage)
        writer.endObject()
    }
}
