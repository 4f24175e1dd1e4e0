/*
 * Reads and writes Stream as a JSON object with keys "stream", "tracking", "playhead" and
 * "thumbnails", delegating each value to an adapter Moshi resolves for its type. Reading keeps the
 * last value seen for a repeated key and skips unknown keys. "stream" and "tracking" must be
 * present and non-null. "playhead" may be absent but not null, and "thumbnails" may be absent or
 * null. Writing always names all four keys.
 */
package com.jalnovo.sdk.internal.media

import com.jalnovo.sdk.MediaThumbnailLinks
import com.jalnovo.sdk.media.MediaPlayhead
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class StreamJsonAdapter(moshi: Moshi) : JsonAdapter<Stream>() {
    /**
     * This index order drives the when branches in fromJson: 0 is stream, 1 is tracking, 2 is
     * playhead and 3 is thumbnails.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("stream", "tracking", "playhead", "thumbnails")

    private val hlsPlaylistsAdapter: JsonAdapter<MediaPayloadStreamV5> =
            moshi.adapter(MediaPayloadStreamV5::class.java, emptySet(), "hlsPlaylists")

    /**
     * Leaf values in the nested tracking maps are untyped, so they come back as Moshi's generic
     * values; JSON numbers, for example, are read as Double.
     */
    private val mapOfStringMapOfStringAnyAdapter: JsonAdapter<Map<String, Map<String, Any>>> =
            moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java)), emptySet(), "tracking")

    private val mediaPlayheadAdapter: JsonAdapter<MediaPlayhead> =
            moshi.adapter(MediaPlayhead::class.java, emptySet(), "playhead")

    private val nullableMediaThumbnailLinksAdapter: JsonAdapter<MediaThumbnailLinks?> =
            moshi.adapter(MediaThumbnailLinks::class.java, emptySet(), "thumbnails")


    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("Stream").append(')')
    }

    override fun fromJson(reader: JsonReader): Stream {
        var hlsPlayLists: MediaPayloadStreamV5? = null
        var tracking: Map<String, Map<String, Any>>? = null
        var playhead: MediaPlayhead? = null
        var thumbnails: MediaThumbnailLinks? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> hlsPlayLists = hlsPlaylistsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("hlsPlaylists", "stream", reader)
                1 -> tracking = mapOfStringMapOfStringAnyAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "tracking",
                    "tracking",
                    reader
                )
                // A present but null "playhead" throws, unlike a missing one, which falls back to
                // MediaPlayhead() below.
                2 -> playhead =
                    mediaPlayheadAdapter.fromJson(reader) ?: throw Util.unexpectedNull("playhead", "playhead", reader)
                // There is no null check here, so an explicit null leaves thumbnails null, the
                // same as an absent key.
                3 -> thumbnails = nullableMediaThumbnailLinksAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Stream(
            hlsPlaylists = hlsPlayLists ?: throw Util.missingProperty("hlsPlaylists", "stream", reader),
            tracking = tracking ?: throw Util.missingProperty("tracking", "tracking", reader),
            playhead = playhead ?: MediaPlayhead(),
            thumbnails = thumbnails
        )
    }

    override fun toJson(writer: JsonWriter, value: Stream?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("stream")
        hlsPlaylistsAdapter.toJson(writer, value.hlsPlaylists)
        writer.name("tracking")
        mapOfStringMapOfStringAnyAdapter.toJson(writer, value.tracking)
        writer.name("playhead")
        mediaPlayheadAdapter.toJson(writer, value.playhead)
        // The key is named even when thumbnails is null; what appears in the output then depends
        // on how the writer handles nulls.
        writer.name("thumbnails")
        nullableMediaThumbnailLinksAdapter.toJson(writer, value.thumbnails)
        writer.endObject()
    }
}
