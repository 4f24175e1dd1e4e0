/*
 * Converts MediaPlaybackSelectionPayload to and from a JSON object whose single member, playback,
 * is handled by a nested PlaybackSelectionProperties adapter fetched from Moshi at construction.
 * Unknown members are skipped when reading, and the object is built only after the whole JSON
 * object has been consumed.
 */
package com.jalnovo.sdk.media

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * @suppress
 */
@Suppress("UnnecessaryAbstractClass")
class MediaPlaybackSelectionPayloadJsonAdapter(moshi: Moshi) : JsonAdapter<MediaPlaybackSelectionPayload>() {
    private val options: JsonReader.Options = JsonReader.Options.of("playback")
    private val playbackSelectionPropertiesAdapter: JsonAdapter<PlaybackSelectionProperties> =
            moshi.adapter(PlaybackSelectionProperties::class.java, emptySet(), "playback")

    override fun toString(): String = buildString(51) {
            append("GeneratedJsonAdapter(").append("MediaPlaybackSelectionPayload").append(')')
        }
    override fun fromJson(reader: JsonReader): MediaPlaybackSelectionPayload {
        var playback: PlaybackSelectionProperties? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails immediately here, while a missing playback member
                // fails only after endObject, when the constructor argument is evaluated.
                0 -> playback = playbackSelectionPropertiesAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("playback", "playback", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MediaPlaybackSelectionPayload(
                playback ?: throw Util.missingProperty("playback", "playback", reader)
            )
    }

    override fun toJson(writer: JsonWriter, value_: MediaPlaybackSelectionPayload?) {
        if (value_ == null) {
            // Null values are rejected; wrap this adapter with nullSafe to write JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("playback")
        // playback is always written, since the data class does not allow it to be null.
        playbackSelectionPropertiesAdapter.toJson(writer, value_.playback)
        writer.endObject()
    }
}
