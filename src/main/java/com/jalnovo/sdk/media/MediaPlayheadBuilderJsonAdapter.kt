/*
 * Reads and writes MediaPlayheadBuilder as a JSON object with the keys "bookmark" and
 * "lastUpdated". Each value is handed to a nested Moshi adapter. While reading, a bit records
 * whether "lastUpdated" appeared. The property is then set after construction, because it is not a
 * constructor parameter.
 */
package com.jalnovo.sdk.media

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import org.joda.time.DateTime

class MediaPlayheadBuilderJsonAdapter(moshi: Moshi) : JsonAdapter<MediaPlayheadBuilder>() {
    /**
     * The order of these names sets the indexes 0 and 1 matched in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("bookmark", "lastUpdated")

    private val nullableMediaServiceBookMarkAdapter: JsonAdapter<MediaServiceBookMark?> =
        moshi.adapter(MediaServiceBookMark::class.java, emptySet(), "bookmark")

    private val nullableDateTimeAdapter: JsonAdapter<DateTime?> =
        moshi.adapter(DateTime::class.java, emptySet(), "lastUpdated")

    override fun toString(): String {
        return StringBuilder(42).append("GeneratedJsonAdapter(").append("MediaPlayheadBuilder").append(')').toString()
    }

    override fun fromJson(reader: JsonReader): MediaPlayheadBuilder {
        var localBookmark: MediaServiceBookMark? = null
        reader.beginObject()
        // Bit 1 marks that "lastUpdated" was read, even as an explicit JSON null. If the key is
        // absent, the property keeps its initial value.
        var bitCache = 0
        var localLastUpdated: DateTime? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped along with their whole value, so extra fields do
                    // not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> localBookmark = nullableMediaServiceBookMarkAdapter.fromJson(reader)
                1 -> {
                    localLastUpdated = nullableDateTimeAdapter.fromJson(reader)
                    bitCache = bitCache or 0x00000001
                }
                else -> {
                    // do nothing
                }
            }
        }
        reader.endObject()
        // Only the bookmark goes through the constructor. lastUpdated can only be assigned on the
        // built instance.
        return MediaPlayheadBuilder(bookmark = localBookmark).also {
            if ((bitCache and 0x1) != 0) {
                it.lastUpdated = localLastUpdated
            }
        }
    }

    override fun toJson(writer: JsonWriter, value_: MediaPlayheadBuilder?) {
        // Null builders are rejected here; nullable writing requires a nullSafe wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("bookmark")
        nullableMediaServiceBookMarkAdapter.toJson(writer, value_.bookmark)
        writer.name("lastUpdated")
        nullableDateTimeAdapter.toJson(writer, value_.lastUpdated)
        writer.endObject()
    }
}
