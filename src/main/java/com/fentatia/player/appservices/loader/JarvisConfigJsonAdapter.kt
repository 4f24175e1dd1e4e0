/*
 * Converts JarvisConfig to and from a JSON object with one known field, rule. Reading hands that
 * field's value to a string-keyed map adapter from the given Moshi and skips every other name,
 * while writing emits only rule.
 */
package com.fentatia.player.appservices.loader

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class JarvisConfigJsonAdapter(moshi: Moshi) : JsonAdapter<JarvisConfig>() {
    /**
     * Index 0 from selectName means rule, and any name not in this list returns -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("rule")
    
    private val mapOfStringAnyAdapter: JsonAdapter<Map<String, Any>> = moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
        Any::class.java), emptySet(), "rule")
    
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("JarvisConfig").append(')')
    }
    
    override fun fromJson(reader: JsonReader): JarvisConfig {
        reader.beginObject()
        var rule: Map<String, Any>? = null
        
        while (reader.hasNext()) {
            // If the rule field appears more than once, the later value overwrites the earlier
            // one, because each match reassigns rule.
            when (reader.selectName(options)) {
                // An explicit JSON null for rule fails at once instead of being treated as
                // missing.
                0 -> rule = mapOfStringAnyAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "rule", "rule",
                    reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the object ends without any rule field, this raises a missing-property error instead
        // of building an empty config.
        return JarvisConfig(
            rule = rule ?: throw Util.missingProperty("rule", "rule", reader)
        )
    }
    
    override fun toJson(writer: JsonWriter, value_: JarvisConfig?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("rule")
        mapOfStringAnyAdapter.toJson(writer, value_.rule)
        writer.endObject()
    }
}
