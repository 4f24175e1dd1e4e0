/*
 * Converts a WaitingSnapshotEvent to and from a JSON object with six named properties using Moshi.
 * The constructor resolves one delegate adapter per distinct property type from the given Moshi,
 * and both directions share them; the Long and Int adapters each serve two properties. fromJson
 * gathers values into locals and builds the event only after the object closes, so key order in
 * the input does not matter. toJson always writes the six names in one fixed order.
 */
package com.jalnovo.sdk.media.qoe

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class WaitingSnapshotEventJsonAdapter(moshi: Moshi) : JsonAdapter<WaitingSnapshotEvent>() {
    /**
     * Indices 0 to 5 here must match the branches in fromJson, so reordering these names changes
     * which branch handles which key.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("bufferType", "millisecondTimestamp", "videoBufferLength",
            "audioBufferLength", "playheadPosition", "pqmDecisionData")

    private val bufferTypeAdapter: JsonAdapter<BufferType> =
        moshi.adapter(BufferType::class.java, emptySet(), "bufferType")

    /**
     * Also used for playheadPosition, although the name argument mentions only
     * millisecondTimestamp.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, emptySet(), "millisecondTimestamp")

    /**
     * Also used for audioBufferLength.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "videoBufferLength")

    /**
     * Its result is stored without a null check, so pqmDecisionData may come out null.
     */
    private val nullablePqmDecisionDataAdapter: JsonAdapter<PqmDecisionData?> =
        moshi.adapter(PqmDecisionData::class.java, emptySet(), "pqmDecisionData")

    override fun toString(): String = StringBuilder(42).apply {
        append("GeneratedJsonAdapter(").append("WaitingSnapshotEvent").append(')')
    }.toString()

    override fun fromJson(reader: JsonReader): WaitingSnapshotEvent {
        reader.beginObject()
        var bufferType: BufferType? = null
        var millisecondTimestamp: Long? = null
        var videoBufferLength: Int? = null
        var audioBufferLength: Int? = null
        var playheadPosition: Long? = null
        var pqmDecisionData: PqmDecisionData? = null
        // If a key repeats, the later value overwrites the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key and its whole value are skipped so the reader stays aligned
                    // for the next name.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for a required property fails here with unexpectedNull
                // rather than being reported as missing.
                0 -> bufferType = bufferTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bufferType", "bufferType", reader)
                1 -> millisecondTimestamp = longAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("millisecondTimestamp", "millisecondTimestamp", reader)
                2 -> videoBufferLength = intAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("videoBufferLength", "videoBufferLength", reader)
                3 -> audioBufferLength = intAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("audioBufferLength", "audioBufferLength", reader)
                4 -> playheadPosition = longAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("playheadPosition", "playheadPosition", reader)
                5 -> pqmDecisionData = nullablePqmDecisionDataAdapter.fromJson(reader)
            }
        }
        // The object is fully consumed before required properties are checked, so a missing key is
        // only reported once the closing brace is read.
        reader.endObject()
        // A required local that is still null here means its key never appeared, which throws
        // missingProperty; pqmDecisionData passes through as read, null or not.
        return WaitingSnapshotEvent(
            bufferType = bufferType ?: throw Util.missingProperty("bufferType", "bufferType",
                reader),
            millisecondTimestamp = millisecondTimestamp ?: throw Util.missingProperty("millisecondTimestamp",
                "millisecondTimestamp", reader),
            videoBufferLength = videoBufferLength ?: throw Util.missingProperty("videoBufferLength",
                "videoBufferLength", reader),
            audioBufferLength = audioBufferLength ?: throw Util.missingProperty("audioBufferLength",
                "audioBufferLength", reader),
            playheadPosition = playheadPosition ?: throw Util.missingProperty("playheadPosition",
                "playheadPosition", reader),
            pqmDecisionData = pqmDecisionData
        )
    }

    /**
     * Writing a null event throws instead of emitting JSON null.
     */
    override fun toJson(writer: JsonWriter, value: WaitingSnapshotEvent?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("bufferType")
        bufferTypeAdapter.toJson(writer, value.bufferType)
        writer.name("millisecondTimestamp")
        longAdapter.toJson(writer, value.millisecondTimestamp)
        writer.name("videoBufferLength")
        intAdapter.toJson(writer, value.videoBufferLength)
        writer.name("audioBufferLength")
        intAdapter.toJson(writer, value.audioBufferLength)
        writer.name("playheadPosition")
        longAdapter.toJson(writer, value.playheadPosition)
        writer.name("pqmDecisionData")
        // The name is written even when the value is null; how that null appears depends on the
        // delegate adapter and the writer's settings.
        nullablePqmDecisionDataAdapter.toJson(writer, value.pqmDecisionData)
        writer.endObject()
    }
}
