package com.jalnovo.sdk.bookmarks

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JsonAdapter for [Bookmark].
 */
internal class BookmarkJsonAdapter(moshi: Moshi) : JsonAdapter<Bookmark>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("contentId", "profileId", "playhead", "occurredOn", "ccMedia", "ccDefault")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "contentId")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "playhead")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "ccMedia")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "ccDefault")

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("Bookmark").append(')')
    }

    override fun fromJson(reader: JsonReader): Bookmark {
        var contentId: String? = null
        var profileId: String? = null
        var playhead: Long? = null
        var occurredOn: Long? = null
        var ccMedia: Int? = null
        var ccDefault: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> contentId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contentId", "contentId", reader)
                1 -> profileId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("profileId", "profileId", reader)
                2 -> playhead = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("playhead", "playhead", reader)
                3 -> occurredOn = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("occurredOn", "occurredOn", reader)
                4 -> ccMedia = nullableIntAdapter.fromJson(reader)
                5 -> ccDefault = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ccDefault", "ccDefault", reader)
            }
        }
        reader.endObject()
        return Bookmark(
            contentId = contentId ?: throw Util.missingProperty("contentId", "contentId", reader),
            profileId = profileId ?: throw Util.missingProperty("profileId", "profileId", reader),
            playhead = playhead ?: throw Util.missingProperty("playhead", "playhead", reader),
            occurredOn = occurredOn ?: throw Util.missingProperty("occurredOn", "occurredOn", reader),
            ccMedia = ccMedia,
            ccDefault = ccDefault ?: throw Util.missingProperty("ccDefault", "ccDefault", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Bookmark?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("contentId")
        stringAdapter.toJson(writer, value_.contentId)
        writer.name("profileId")
        stringAdapter.toJson(writer, value_.profileId)
        writer.name("playhead")
        longAdapter.toJson(writer, value_.playhead)
        writer.name("occurredOn")
        longAdapter.toJson(writer, value_.occurredOn)
        writer.name("ccMedia")
        nullableIntAdapter.toJson(writer, value_.ccMedia)
        writer.name("ccDefault")
        intAdapter.toJson(writer, value_.ccDefault)
        writer.endObject()
    }
}
