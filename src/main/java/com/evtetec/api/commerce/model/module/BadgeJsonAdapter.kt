/*
 * Converts Badge to and from a JSON object with a single required key, icon. Other keys are
 * skipped while reading. Both a JSON null and an absent icon fail instead of producing a Badge,
 * and writing emits only that key.
 */
package com.evtetec.api.commerce.model.module

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BadgeJsonAdapter(moshi: Moshi) : JsonAdapter<Badge>() {
    private val options = JsonReader.Options
        .of("icon")

    private val iconAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, setOf(), "icon")
    
    override fun fromJson(reader: JsonReader): Badge {
        var icon: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    icon = iconAdapter.fromJson(reader)
                    // A present null fails immediately, before the rest of the object is read.
                    if (icon == null) {
                        throw Util.unexpectedNull("icon", "icon", reader)
                    }
                }
            }
        }
        
        reader.endObject()
        // Reached with icon null only when the icon key never appeared.
        if (icon == null) {
            throw Util.missingProperty("icon", "icon", reader)
        } else {
            return Badge(icon)
        }
    }

    /**
     * 27 is the exact length: 21 prefix characters, 5 for Badge and the closing parenthesis.
     */
    override fun toString(): String = buildString(27) {
            append("GeneratedJsonAdapter(").append("Badge").append(')') }

    override fun toJson(writer: JsonWriter, value: Badge?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("icon")
            this.iconAdapter.toJson(writer, value.icon)
            writer.endObject()
        }
    }
}
