/*
 * Converts JarvisConfig to and from a JSON object with one recognised field, "rule", and hands
 * that field's value to a map adapter built once from Moshi. Reading skips unknown names and fails
 * if "rule" is null or absent. Writing emits exactly that one field.
 */
package com.fentatia.player.services.loader

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class JarvisConfigJsonAdapter(moshi: Moshi) : JsonAdapter<JarvisConfig>() {
    /**
     * selectName returns 0 for "rule" and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("rule")

    private val mapOfStringAnyAdapter: JsonAdapter<Map<String, Any>> = moshi.adapter(
            Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java),
            emptySet(), "rule")

    override fun toString(): String = StringBuilder(34)
            .append("GeneratedJsonAdapter(").append("JarvisConfig").append(')')
            .toString()

    override fun fromJson(reader: JsonReader): JarvisConfig {
        reader.beginObject()

        var rule: Map<String, Any>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the name and its value must be skipped, or the reader would not reach
                    // the next name.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> rule = mapOfStringAnyAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "rule", "rule", reader)
            }
        }
        reader.endObject()
        // A null here means the key never appeared, because an explicit null already threw inside
        // the loop.
        return JarvisConfig(
                rule = rule ?: throw Util.missingProperty("rule", "rule", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: JarvisConfig?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("rule")
        mapOfStringAnyAdapter.toJson(writer, value_.rule)
        writer.endObject()
    }
}
