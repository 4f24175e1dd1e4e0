/*
 * Converts ReconnectData to and from a JSON object whose only key is region, which may be null.
 * fromJson ignores other keys and never fails on a missing or null region; either case leaves
 * region null. toJson passes region, null or not, to the string adapter under the region key, and
 * rejects a null ReconnectData.
 */
package com.jalnovo.sdk.sockets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * ```
 * class ReconnectDataJsonAdapter : JsonAdapter<ReconnectData>()
 * ```
 *
 * @see [ReconnectData]
 */
public class ReconnectDataJsonAdapter(moshi: Moshi) : JsonAdapter<ReconnectData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("region")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
    emptySet(), "region")

    /**
     * @return a String of "GeneratedJsonAdapter([DataClassName])"
     */
    override fun toString(): String = "GeneratedJsonAdapter(${"ReconnectData"})"

    override fun fromJson(reader: JsonReader): ReconnectData {
        var region: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // No null check here: {"region":null} and {} both give ReconnectData(region =
                    // null), and a repeated key keeps its last value.
                    region = this.nullableStringAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        return ReconnectData(region = region)
    }

    override fun toJson(writer: JsonWriter, value_: ReconnectData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("region")
        this.nullableStringAdapter.toJson(writer, value_.region)
        writer.endObject()
    }
}
