/*
 * Reads and writes Renditions as a JSON object with keys "audio" and "subtitles", handing each
 * list to an adapter Moshi resolves for its element type. Reading walks the object key by key,
 * keeps the last value seen for a repeated key and skips any other key. Both keys must be present
 * and non-null. Writing always emits both keys in that fixed order.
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

class RenditionsJsonAdapter(moshi: Moshi) : JsonAdapter<Renditions>() {
    /**
     * selectName returns the index of a matched key in this list: 0 for "audio", 1 for
     * "subtitles", and -1 for anything else.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("audio", "subtitles")

    private val listOfAudioRenditionAdapter: JsonAdapter<List<AudioRendition>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, AudioRendition::class.java), emptySet(), "audio")

    private val listOfSubtitleRenditionAdapter: JsonAdapter<List<SubtitleRendition>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, SubtitleRendition::class.java), emptySet(), "subtitles")


    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("Renditions").append(')')
    }

    override fun fromJson(reader: JsonReader): Renditions {
        var audio: List<AudioRendition>? = null
        var subtitles: List<SubtitleRendition>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> audio = listOfAudioRenditionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("audio", "audio", reader)
                1 -> subtitles = listOfSubtitleRenditionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subtitles", "subtitles", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent key throws missingProperty here, while an explicit JSON null throws
        // unexpectedNull in the loop above. So an empty object {} fails rather than producing the
        // empty lists of the no-argument constructor.
        return Renditions(audio ?: throw Util.missingProperty("audio", "audio", reader), subtitles
                ?: throw Util.missingProperty("subtitles", "subtitles", reader))
    }

    override fun toJson(writer: JsonWriter, value: Renditions?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("audio")
        listOfAudioRenditionAdapter.toJson(writer, value.audio)
        writer.name("subtitles")
        listOfSubtitleRenditionAdapter.toJson(writer, value.subtitles)
        writer.endObject()
    }
}
