/*
 * Reads and writes MediaPayload as a JSON object through per-field Moshi adapters. stream and
 * tracking have no defaults, so they must be present and non-null. playhead and thumbnails may be
 * absent, and a bit mask records which of those two were read. If both were read, the primary
 * constructor runs; otherwise the cached default-argument constructor fills in MediaPlayhead() or
 * null for the missing ones.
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
import java.lang.reflect.Constructor

internal class MediaPayloadJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MediaPayload>() {
    /**
     * Position gives the selectName result: 0 for stream, 1 for tracking, 2 for playhead and 3 for
     * thumbnails; other names yield -1 and are skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("stream", "tracking",
        "playhead", "thumbnails")

    private val mediaPayloadStreamAdapter: JsonAdapter<MediaPayloadStream> =
        moshi.adapter(MediaPayloadStream::class.java, emptySet(), "stream")

    /**
     * Inner map values are typed Any, so Moshi's object adapter yields plain maps, lists, strings,
     * doubles, booleans or null.
     */
    private val mapOfStringMapOfStringAnyAdapter: JsonAdapter<Map<String, Map<String, Any?>>> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
            Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java)),
            emptySet(), "tracking")

    private val mediaPlayheadAdapter: JsonAdapter<MediaPlayhead> =
        moshi.adapter(MediaPlayhead::class.java, emptySet(), "playhead")

    private val nullableMediaThumbnailLinksAdapter: JsonAdapter<MediaThumbnailLinks?> =
        moshi.adapter(MediaThumbnailLinks::class.java, emptySet(), "thumbnails")

    @Volatile
    private var constructorRef: Constructor<MediaPayload>? = null

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("MediaPayload").append(')')
    }

    override fun fromJson(reader: JsonReader): MediaPayload {
        var stream: MediaPayloadStream? = null
        var tracking: Map<String, Map<String, Any?>>? = null
        var playhead: MediaPlayhead? = null
        var thumbnails: MediaThumbnailLinks? = null
        // Only bits 2 and 3 are used; stream and tracking are checked for presence directly
        // instead of through the mask.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A JSON null fails here with unexpectedNull, whereas an absent key fails
                    // later with missingProperty.
                    stream = mediaPayloadStreamAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("stream", "stream", reader)
                }

                1 -> {
                    tracking = mapOfStringMapOfStringAnyAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("tracking", "tracking", reader)
                }

                2 -> {
                    playhead = mediaPlayheadAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("playhead", "playhead", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                3 -> {
                    // There is no null check: an explicit JSON null still clears bit 3 and passes
                    // null, which matches the default.
                    thumbnails = nullableMediaThumbnailLinksAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffff3 is -1 with bits 2 and 3 cleared, meaning playhead and thumbnails both
        // appeared. Example: a body with only stream and tracking leaves mask0 at -1, so the else
        // branch defaults both.
        if (mask0 == 0xfffffff3.toInt()) {
            return MediaPayload(
                stream = stream ?: throw Util.missingProperty("stream", "stream", reader),
                tracking = tracking ?: throw Util.missingProperty("tracking", "tracking", reader),
                playhead = playhead!!,
                thumbnails = thumbnails,
            )
        } else {
            // The lookup result is stored in constructorRef on first use; the synthetic signature
            // adds an int mask and a marker after the four fields.
            val localConstructor: Constructor<MediaPayload>? = constructorRef
                ?: MediaPayload::class.java.getDeclaredConstructor(MediaPayloadStream::class.java,
                    Map::class.java, MediaPlayhead::class.java,
                    MediaThumbnailLinks::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            // stream and tracking are still checked here, because the mask does not record whether
            // they were read.
            return localConstructor!!.newInstance(
                stream ?: throw Util.missingProperty("stream", "stream", reader),
                tracking ?: throw Util.missingProperty("tracking", "tracking", reader),
                playhead,
                thumbnails,
                mask0,
                null
            )
        }
    }

    /**
     * Writes all four names in a fixed order; a null payload is rejected instead of being written
     * as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: MediaPayload?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("stream")
        mediaPayloadStreamAdapter.toJson(writer, value_.stream)
        writer.name("tracking")
        mapOfStringMapOfStringAnyAdapter.toJson(writer, value_.tracking)
        writer.name("playhead")
        mediaPlayheadAdapter.toJson(writer, value_.playhead)
        writer.name("thumbnails")
        nullableMediaThumbnailLinksAdapter.toJson(writer, value_.thumbnails)
        writer.endObject()
    }
}
