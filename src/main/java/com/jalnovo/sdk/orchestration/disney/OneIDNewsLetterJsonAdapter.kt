/*
 * Reads and writes OneIDNewsLetter as a JSON object whose only recognized key is group, and hands
 * the list itself to a NewsLetterGroup list adapter. Other keys are skipped, and group must be
 * present and non-null or reading throws.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class OneIDNewsLetterJsonAdapter(moshi: Moshi) : JsonAdapter<OneIDNewsLetter>() {
    /**
     * Index 0 from selectName stands for group.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("group")
    private val listOfNewsLetterGroupAdapter: JsonAdapter<List<NewsLetterGroup>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            NewsLetterGroup::class.java), emptySet(), "group")

    /**
     * A capacity of 37 is the exact result length: a 21-character prefix, a 15-character type name
     * and the closing parenthesis.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("OneIDNewsLetter").append(')')
    }

    override fun fromJson(reader: JsonReader): OneIDNewsLetter {
        var group: List<NewsLetterGroup>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null fails here, while an absent key fails after the loop; a
                    // repeated key keeps the last list read.
                    group = listOfNewsLetterGroupAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("group", "group", reader)
                }
            }
        }
        reader.endObject()
        return OneIDNewsLetter(
            group = group ?: throw Util.missingProperty("group", "group", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: OneIDNewsLetter?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("group")
        listOfNewsLetterGroupAdapter.toJson(writer, value_.group)
        writer.endObject()
    }
}
