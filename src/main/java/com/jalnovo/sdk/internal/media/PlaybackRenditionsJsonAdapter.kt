/*
 * Reads and writes PlaybackRenditions as a JSON object with required audio and subtitles lists,
 * each handled by a Moshi list adapter for its element type. Unlike the attributes adapter, there
 * are no defaults and no reflection. fromJson calls the two-list constructor directly once both
 * keys are found, and toJson writes both keys in a fixed order.
 */
package com.jalnovo.sdk.internal.media

import com.jalnovo.sdk.media.AudioRendition
import com.jalnovo.sdk.media.SubtitleRendition
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PlaybackRenditionsJsonAdapter(moshi: Moshi) : JsonAdapter<PlaybackRenditions>() {
    /**
     * Index 0 is audio and index 1 is subtitles, matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("audio", "subtitles")
    private val listOfAudioRenditionAdapter: JsonAdapter<List<AudioRendition>> = moshi.adapter(Types.newParameterizedType(List::class.java, AudioRendition::class.java), emptySet(), "audio")
    private val listOfSubtitleRenditionAdapter: JsonAdapter<List<SubtitleRendition>> = moshi.adapter(Types.newParameterizedType(List::class.java, SubtitleRendition::class.java), emptySet(), "subtitles")

    override fun toString(): String {
        return StringBuilder(40).append("GeneratedJsonAdapter(").append("PlaybackRenditions").append(')').toString()
    }

    override fun fromJson(reader: JsonReader): PlaybackRenditions {
        reader.beginObject()
        var audio: List<AudioRendition>? = null
        var subtitles: List<SubtitleRendition>? = null
        // A repeated key simply replaces the earlier list.
        while (reader.hasNext()) {
            val selected = reader.selectName(this.options)
            when (selected) {
                -1 -> {
                    // Unrecognised keys and their values are discarded.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    audio = this.listOfAudioRenditionAdapter.fromJson(reader)
                    // A key present with a JSON null fails at once, before the object ends.
                    if (audio == null) {
                        val e: Exception = Util.unexpectedNull("audio", "audio", reader)
                        throw e
                    }
                }
                1 -> {
                    subtitles = this.listOfSubtitleRenditionAdapter.fromJson(reader)
                    if (subtitles == null) {
                        val e: Exception = Util.unexpectedNull("subtitles", "subtitles", reader)
                        throw e
                    }
                }
            }
        }
        reader.endObject()
        // Absence is checked after endObject, with audio first, so an object lacking both keys
        // reports only audio. An empty object {} never yields empty lists through the no-argument
        // constructor.
        if (audio == null) {
            val e: Exception = Util.missingProperty("audio", "audio", reader)
            throw e
        } else if (subtitles != null) {
            return PlaybackRenditions(audio, subtitles)
        } else {
            val e: Exception = Util.missingProperty("subtitles", "subtitles", reader)
            throw e
        }
    }

    override fun toJson(writer: JsonWriter, value_: PlaybackRenditions?) {
        // Writing null throws, so callers must wrap the adapter with nullSafe() to allow it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("audio")
            this.listOfAudioRenditionAdapter.toJson(writer, value_.audio)
            writer.name("subtitles")
            this.listOfSubtitleRenditionAdapter.toJson(writer, value_.subtitles)
            writer.endObject()
        }
    }
}
