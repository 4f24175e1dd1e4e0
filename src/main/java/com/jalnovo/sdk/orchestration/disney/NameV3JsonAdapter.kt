/*
 * Converts NameV3 to and from a JSON object with "narration" and "primary" keys. Both fields are
 * nullable, so fromJson never throws over an absent key or a JSON null; it just leaves that field
 * null. toJson passes both fields, null or not, to the same nullable String adapter.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NameV3JsonAdapter(moshi: Moshi) : JsonAdapter<NameV3>() {

    private val options: JsonReader.Options = JsonReader.Options.of(*arrayOf(
        "narration",
        "primary"
    ))

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "narration")

    override fun toString(): String = "GeneratedJsonAdapter(" + "NameV3" + ")"

    override fun fromJson(reader: JsonReader): NameV3 {
        var narration: String? = null
        var primary: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // Unlike the Name adapter there is no null check here, so a JSON null is stored as
                // null.
                0 -> narration = this.nullableStringAdapter.fromJson(reader)
                1 -> primary = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Keys never seen stay null, so {} yields NameV3(null, null).
        return NameV3(narration, primary)
    }

    override fun toJson(writer: JsonWriter, value_: NameV3?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("narration")
        this.nullableStringAdapter.toJson(writer, value_.narration)
        writer.name("primary")
        this.nullableStringAdapter.toJson(writer, value_.primary)
        writer.endObject()
    }
}
