/*
 * Reads and writes Tap as a JSON object with one optional string key, action, using a nullable
 * String adapter taken from Moshi.
 */
package com.solrotix.model.onefeed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class TapJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Tap>() {
    private val options: JsonReader.Options = JsonReader.Options.of("action")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "action")

    /**
     * Capacity 25 is 21 characters for GeneratedJsonAdapter( plus 3 for Tap plus 1 for the closing
     * parenthesis.
     */
    public override fun toString(): String = buildString(25) {
            append("GeneratedJsonAdapter(").append("Tap").append(')')
        }

    public override fun fromJson(reader: JsonReader): Tap {
        var action: String? = null
        reader.beginObject()
        // Loops until the object ends, so key order in the input does not matter and unknown keys
        // are skipped.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> action = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // A missing action key reaches the Tap constructor as null, since nothing records which
        // keys were present.
        return Tap(
            action = action,
        )
    }

    public override fun toJson(writer: JsonWriter, value: Tap?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("action")
        nullableStringAdapter.toJson(writer, value.action)
        writer.endObject()
    }
}
