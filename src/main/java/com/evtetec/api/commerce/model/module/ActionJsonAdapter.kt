/*
 * Converts Action to and from a JSON object whose only recognized key is url; other keys are
 * skipped while reading. url is required and must be non-null, and writing emits exactly that one
 * key.
 */
package com.evtetec.api.commerce.model.module

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ActionJsonAdapter(moshi: Moshi) : JsonAdapter<Action>() {
    private val options = JsonReader.Options
        .of("url")

    private val urlAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, setOf(), "url")
    
    /**
     * Capacity 28 is the exact length: 21 characters of the prefix, 6 for Action and the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(28) {
            append("GeneratedJsonAdapter(").append("Action").append(')') }

    override fun fromJson(reader: JsonReader): Action {
        var url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    url = urlAdapter.fromJson(reader)
                    // Although the adapter is typed String?, a JSON null for url fails here rather
                    // than producing an Action.
                    if (url == null) {
                        throw Util.unexpectedNull("url", "url", reader)
                    }
                }
            }
        }
        
        reader.endObject()
        // url can only be null here if the key never appeared, since a present null has already
        // thrown.
        return if (url == null) {
            throw Util.missingProperty("url", "url", reader)
        } else {
            Action(url)
        }
    }

    override fun toJson(writer: JsonWriter, value: Action?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("url")
            this.urlAdapter.toJson(writer, value.url)
            writer.endObject()
        }
    }
}
