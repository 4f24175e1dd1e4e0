/*
 * Converts Name to and from a JSON object with "name" and "type" keys, using one String adapter
 * for both fields. fromJson walks the object's keys and keeps the last value seen for each. It
 * builds Name only after the object closes, so a null value fails at once while a missing key
 * fails at the end. toJson always writes name, then type.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NameJsonAdapter(moshi: Moshi) : JsonAdapter<Name>() {

    /**
     * selectName returns an index into this list, so 0 is name and 1 is type; reordering it breaks
     * the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(*arrayOf(
        "name",
        "type"
    ))

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet<Annotation>(),
        "name")

    override fun toString(): String = "GeneratedJsonAdapter(" + "Name" + ")"

    override fun fromJson(reader: JsonReader): Name {
        var name: String? = null
        var type: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> name = this.stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("name", "name", reader)
                1 -> type = this.stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("type", "type", reader)
                -1 -> {
                    // Unknown keys are skipped, so {"name":"a","type":"b","x":1} still parses.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Name(name
            ?: throw Util.missingProperty("name", "name", reader), type
            ?: throw Util.missingProperty("type", "type", reader))
    }

    override fun toJson(writer: JsonWriter, value_: Name?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("name")
        this.stringAdapter.toJson(writer, value_.name)
        writer.name("type")
        this.stringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
