/*
 * Streams HapticFeedbackResponse to and from a JSON object with a single "pattern" key. The
 * constructor parameter has no default value, so fromJson needs no bit mask or reflective
 * constructor. It calls the constructor directly, and pattern stays null when the key is absent.
 */
package com.evtetec.cuento.webapp.hapticfeedback.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class HapticFeedbackResponseJsonAdapter(moshi: Moshi) : JsonAdapter<HapticFeedbackResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("pattern")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.javaObjectType,
            emptySet(), "pattern")

    override fun fromJson(reader: JsonReader): HapticFeedbackResponse? {
        var pattern: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for names not in options and 0 for "pattern".
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // If the key repeats, the later value overwrites the earlier one.
                0 -> pattern = stringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // An empty object still yields a response, with a null pattern.
        return HapticFeedbackResponse(
                pattern = pattern
        )
    }

    override fun toJson(writer: JsonWriter, value_: HapticFeedbackResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pattern")
        stringAdapter.toJson(writer, value_.pattern)

        writer.endObject()
    }

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("HapticFeedbackResponse")
                .append(')')
    }
}
