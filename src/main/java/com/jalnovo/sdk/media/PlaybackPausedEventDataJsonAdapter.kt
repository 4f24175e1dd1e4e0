/*
 * Converts PlaybackPausedEventData to and from a JSON object with playbackSessionId and cause,
 * delegating values to Moshi adapters. Reading records in a bit mask whether cause was supplied;
 * if so it calls the constructor directly, otherwise the Kotlin defaults constructor found by
 * reflection and cached in a volatile field. Writing emits both fields, nulls included.
 */
package com.jalnovo.sdk.media

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PlaybackPausedEventDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PlaybackPausedEventData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("playbackSessionId", "cause")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "playbackSessionId")

    private val nullablePlaybackPausedCauseAdapter: JsonAdapter<PlaybackPausedCause?> = moshi.adapter(PlaybackPausedCause::class.java,
        emptySet(), "cause")

    override fun toString(): String = buildString(45) {
            append("GeneratedJsonAdapter(").append("PlaybackPausedEventData").append(')') }

    @Volatile
    private var constructorRef: Constructor<PlaybackPausedEventData>? = null

    override fun fromJson(reader: JsonReader): PlaybackPausedEventData {
        var playbackSessionId: String? = null
        var cause: PlaybackPausedCause? = null
        // Bit 1 tracks cause; all bits set means no defaulted parameter has been read yet.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> playbackSessionId = nullableStringAdapter.fromJson(reader)
                1 -> {
                    cause = nullablePlaybackPausedCauseAdapter.fromJson(reader)
                    // Clearing the bit marks cause as supplied even when its JSON value is null,
                    // so an explicit null overrides the default.
                    mask0 = mask0 and 0x00000002.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFFD is all ones with bit 1 cleared, meaning cause was read; input without cause
        // leaves mask0 at -1.
        if (mask0 == 0xFFFFFFFD.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return PlaybackPausedEventData(playbackSessionId, cause)
        }
        // Read once into a local; racing first calls may each look up the constructor.
        var localConstructorRef = this.constructorRef
        if (localConstructorRef == null) {
            localConstructorRef =
                PlaybackPausedEventData::class.java.getDeclaredConstructor(String::class.java,
                        PlaybackPausedCause::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = localConstructorRef
        }
        // The defaults constructor substitutes PlaybackPausedCause.user wherever the mask bit for
        // cause is still set.
        return localConstructorRef!!.newInstance(playbackSessionId, cause, mask0,
            null)
    }

    override fun toJson(writer: JsonWriter, value: PlaybackPausedEventData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("playbackSessionId")
        nullableStringAdapter.toJson(writer, value.playbackSessionId)
        writer.name("cause")
        nullablePlaybackPausedCauseAdapter.toJson(writer, value.cause)
        writer.endObject()
    }
}
