/*
 * Reads and writes a ConfigurationRequest as a JSON object with two required keys, "query" and
 * "variables". Their values go to a String adapter and a ConfigurationRequestVariables adapter.
 * Reading ignores unknown keys and rejects a missing key or an explicit null. Writing always emits
 * both keys in that order.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ConfigurationRequestJsonAdapter(moshi: Moshi): JsonAdapter<ConfigurationRequest>() {
    /**
     * Name index 0 maps to query and 1 to variables, matching the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("query", "variables")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, kotlin.collections.emptySet(), "query")

    private val configurationRequestVariablesAdapter: JsonAdapter<ConfigurationRequestVariables> = moshi.adapter(ConfigurationRequestVariables::class.java, kotlin.collections.emptySet(), "variables")

    override fun toString(): String = "GeneratedJsonAdapter(ConfigurationRequest)"

    override fun fromJson(reader: JsonReader): ConfigurationRequest {
        var query: String? = null
        var variables: ConfigurationRequestVariables? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A second "query" key overwrites the first; a null value throws.
                0 -> query = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("query", "query", reader)
                1 -> variables = configurationRequestVariablesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("variables", "variables", reader)
                -1 -> {
                    // Skipping the name and then the value discards an unknown key with all of its
                    // value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The presence checks run only after endObject, so a missing "query" is reported before a
        // missing "variables".
        return ConfigurationRequest(
            query = query ?: throw Util.missingProperty("query", "query", reader),
            variables = variables ?: throw Util.missingProperty("variables", "variables", reader))
    }

    override fun toJson(writer: JsonWriter, value_: ConfigurationRequest?) {
        // Nullable input must be handled by a nullSafe wrapper; a bare null throws here.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("query")
        stringAdapter.toJson(writer, value_.query)
        writer.name("variables")
        configurationRequestVariablesAdapter.toJson(writer, value_.variables)
        writer.endObject()
    }
}
