/*
 * Converts PlaybackEndedEventData to and from JSON objects through Moshi. The constructor asks the
 * supplied Moshi for one delegate adapter per field type, and fromJson and toJson pass each field
 * through the matching delegate. Reading gathers fields into locals and clears a bit in a mask for
 * each parameter with a default that appears. It then calls either the ordinary constructor or a
 * reflected constructor that takes the mask, so absent fields get the data class's own defaults.
 * Writing emits all nine names in one fixed order.
 */
package com.jalnovo.sdk.media

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

public class PlaybackEndedEventDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PlaybackEndedEventData>() {
    /**
     * The position of each name here is the index that selectName returns, so this order must stay
     * in step with the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("playbackSessionId",
            "playhead", "cause", "error", "errorDetail", "cdnRequestedTrail",
            "cdnFailedTrail", "cdnFallbackCount", "isCdnFallback")

    /**
     * The same String? adapter serves both playbackSessionId and errorDetail, and the list adapter
     * serves both CDN trails.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "playbackSessionId")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            emptySet(), "playhead")

    private val nullablePlaybackEndCauseAdapter: JsonAdapter<PlaybackEndCause?> =
            moshi.adapter(PlaybackEndCause::class.java, emptySet(), "cause")

    private val nullablePlaybackErrorAdapter: JsonAdapter<PlaybackError?> =
            moshi.adapter(PlaybackError::class.java, emptySet(), "error")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
            "cdnRequestedTrail")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
            "cdnFallbackCount")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isCdnFallback")

    /**
     * Holds the reflected constructor once the first read needs it, so later reads skip the
     * lookup; Volatile makes a stored value visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<PlaybackEndedEventData>? = null

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("PlaybackEndedEventData").append(')') }

    override fun fromJson(reader: JsonReader): PlaybackEndedEventData {
        var playbackSessionId: String? = null
        var playhead: Long? = null
        var cause: PlaybackEndCause? = null
        var error: PlaybackError? = null
        var errorDetail: String? = null
        var cdnRequestedTrail: List<String>? = null
        var cdnFailedTrail: List<String>? = null
        // Starts at 0 rather than null, which passes the later !! check when the key is absent;
        // the reflected path then ignores this value because bit 7 stays set.
        var cdnFallbackCount: Int? = 0
        var isCdnFallback: Boolean? = null
        // Starts with every bit set; bits 3 to 8 stand for the parameters error through
        // isCdnFallback, which are the ones with defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Matching is by name, so keys may come in any order; a repeated key overwrites the
            // earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> playbackSessionId = nullableStringAdapter.fromJson(reader)
                1 -> {
                    playhead = longAdapter.fromJson(reader)
                    if (playhead == null) {
                        // An explicit JSON null for a non-null Long is rejected here, while a
                        // missing key is reported later as a missing property.
                        throw Util.unexpectedNull("playhead", "playhead", reader)
                    }
                }
                2 -> cause = nullablePlaybackEndCauseAdapter.fromJson(reader)
                3 -> {
                    error = nullablePlaybackErrorAdapter.fromJson(reader)
                    // Clears bit 3 (error's parameter index) to record that the field was present,
                    // even if its value was null.
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    errorDetail = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    cdnRequestedTrail = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    cdnFailedTrail = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    cdnFallbackCount = intAdapter.fromJson(reader)
                    if (cdnFallbackCount == null) {
                        throw Util.unexpectedNull("cdnFallbackCount", "cdnFallbackCount", reader)
                    }

                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    isCdnFallback = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
            }
        }
        reader.endObject()
        // The value 0xfffffe07 means bits 3 to 8 are all cleared, so every defaulted field was
        // present. For example, if only error was read, mask0 is 0xfffffff7, the test fails, and
        // the reflected constructor gets defaults for errorDetail through isCdnFallback.
        return if (mask0 == 0xfffffe07.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            PlaybackEndedEventData(
                playbackSessionId = playbackSessionId,
                playhead = playhead ?: throw Util.missingProperty("playhead", "playhead", reader),
                cause = cause,
                error = error,
                errorDetail = errorDetail,
                cdnRequestedTrail = cdnRequestedTrail,
                cdnFailedTrail = cdnFailedTrail,
                cdnFallbackCount = cdnFallbackCount!!,
                isCdnFallback = isCdnFallback
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor marker with defaults mask argument
            val localConstructor: Constructor<PlaybackEndedEventData> =
                this.constructorRef ?:
                    PlaybackEndedEventData::class.java.getDeclaredConstructor(String::class.java,
                        Long::class.javaPrimitiveType, PlaybackEndCause::class.java,
                        PlaybackError::class.java, String::class.java, List::class.java,
                        List::class.java, Int::class.javaPrimitiveType,
                        Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The Kotlin defaults constructor treats each set mask bit as "use the default for
            // this parameter". The trailing null fills its marker parameter.
            localConstructor.newInstance(
                playbackSessionId,
                playhead ?: throw Util.missingProperty("playhead", "playhead", reader),
                cause,
                error,
                errorDetail,
                cdnRequestedTrail,
                cdnFailedTrail,
                cdnFallbackCount, // Default parameter value
                isCdnFallback,
                mask0,
                null
            )
        }
    }

    /**
     * Writes null values through the nullable delegates rather than skipping those fields, so a
     * written object always carries the same keys in the order set by options.
     */
    override fun toJson(writer: JsonWriter, value: PlaybackEndedEventData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("playbackSessionId")
        this.nullableStringAdapter.toJson(writer, value.playbackSessionId)

        writer.name("playhead")
        this.longAdapter.toJson(writer, value.playhead)

        writer.name("cause")
        this.nullablePlaybackEndCauseAdapter.toJson(writer, value.cause)

        writer.name("error")
        this.nullablePlaybackErrorAdapter.toJson(writer, value.error)

        writer.name("errorDetail")
        this.nullableStringAdapter.toJson(writer, value.errorDetail)

        writer.name("cdnRequestedTrail")
        this.nullableListOfStringAdapter.toJson(writer, value.cdnRequestedTrail)

        writer.name("cdnFailedTrail")
        this.nullableListOfStringAdapter.toJson(writer, value.cdnFailedTrail)

        writer.name("cdnFallbackCount")
        this.intAdapter.toJson(writer, value.cdnFallbackCount)

        writer.name("isCdnFallback")
        this.nullableBooleanAdapter.toJson(writer, value.isCdnFallback)

        writer.endObject()
    }
}
