/*
 * Converts PlaylistSnapshotEvent to and from a JSON object with Moshi. Reading matches each key
 * against a fixed name table, decodes the value with a per-type delegate adapter, and parks it in
 * a local nullable slot. The event is built only after the object closes. Writing emits all seven
 * keys in a fixed order, and eventName is neither read nor written.
 */
package com.jalnovo.sdk.media.qoe

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PlaylistSnapshotEventJsonAdapter(moshi: Moshi) : JsonAdapter<PlaylistSnapshotEvent>() {

    /**
     * Indexes here must line up with the when branches in fromJson; reordering names without
     * updating the branches sends values into the wrong fields.
     */
    private val options: Options = Options.of("targetDuration", "downloadMetadata", "millisecondTimestamp", "videoBufferLength", "audioBufferLength", "playheadPosition", "pqmDecisionData")
    /**
     * One delegate serves all three Int fields: targetDuration, videoBufferLength and
     * audioBufferLength.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, setOf(), "targetDuration")
    private val downloadMetadataAdapter: JsonAdapter<DownloadMetadata> = moshi.adapter(DownloadMetadata::class.java, setOf(), "downloadMetadata")
    /**
     * Likewise shared by both Long fields, millisecondTimestamp and playheadPosition.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, setOf(), "millisecondTimestamp")
    /**
     * This is the only delegate whose null result is accepted, matching the nullable property.
     */
    private val nullablePqmDecisionDataAdapter: JsonAdapter<PqmDecisionData?> = moshi.adapter(PqmDecisionData::class.java, setOf(), "pqmDecisionData")

    override fun toString(): String {
        return StringBuilder(43).append("GeneratedJsonAdapter(").append("PlaylistSnapshotEvent").append(')').toString()
    }

    /**
     * Keys may arrive in any order, and a repeated key overwrites the earlier value. A JSON null
     * for a non-null field throws at once, while an absent field throws only after endObject.
     */
    override fun fromJson(reader: JsonReader): PlaylistSnapshotEvent {
        reader.beginObject()

        // Null here means the key has not been seen yet, so every slot is nullable, even for the
        // Int and Long properties.
        var targetDuration: Int? = null
        var downloadMetadata: DownloadMetadata? = null
        var millisecondTimestamp: Long? = null
        var videoBufferLength: Int? = null
        var audioBufferLength: Int? = null
        var playheadPosition: Long? = null
        var pqmDecisionData: PqmDecisionData? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped along with their values instead of failing the
                    // read.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> targetDuration = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("targetDuration", "targetDuration", reader)
                1 -> downloadMetadata = downloadMetadataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("downloadMetadata", "downloadMetadata", reader)
                2 -> millisecondTimestamp = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("millisecondTimestamp", "millisecondTimestamp", reader)
                3 -> videoBufferLength = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("videoBufferLength", "videoBufferLength", reader)
                4 -> audioBufferLength = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("audioBufferLength", "audioBufferLength", reader)
                5 -> playheadPosition = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("playheadPosition", "playheadPosition", reader)
                // A JSON null and an absent key both leave this null, and the two cases cannot be
                // told apart afterwards.
                6 -> pqmDecisionData = nullablePqmDecisionDataAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        // For example, an object lacking playheadPosition reaches here with that slot null and
        // fails through missingProperty, even though every other field parsed.
        return PlaylistSnapshotEvent(
            targetDuration = targetDuration ?: throw Util.missingProperty("targetDuration", "targetDuration", reader),
            downloadMetadata = downloadMetadata ?: throw Util.missingProperty("downloadMetadata", "downloadMetadata", reader),
            millisecondTimestamp = millisecondTimestamp ?: throw Util.missingProperty("millisecondTimestamp", "millisecondTimestamp", reader),
            videoBufferLength = videoBufferLength ?: throw Util.missingProperty("videoBufferLength", "videoBufferLength", reader),
            audioBufferLength = audioBufferLength ?: throw Util.missingProperty("audioBufferLength", "audioBufferLength", reader),
            playheadPosition = playheadPosition ?: throw Util.missingProperty("playheadPosition", "playheadPosition", reader),
            pqmDecisionData = pqmDecisionData     // Nullable
        )
    }

    /**
     * A null value is rejected outright; callers needing null output must use the nullSafe wrapper
     * named in the message.
     */
    override fun toJson(writer: JsonWriter, value_: PlaylistSnapshotEvent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("targetDuration")
        intAdapter.toJson(writer, value_.targetDuration)
        writer.name("downloadMetadata")
        downloadMetadataAdapter.toJson(writer, value_.downloadMetadata)
        writer.name("millisecondTimestamp")
        longAdapter.toJson(writer, value_.millisecondTimestamp)
        writer.name("videoBufferLength")
        intAdapter.toJson(writer, value_.videoBufferLength)
        writer.name("audioBufferLength")
        intAdapter.toJson(writer, value_.audioBufferLength)
        writer.name("playheadPosition")
        longAdapter.toJson(writer, value_.playheadPosition)
        // This key is written even when its value is null, so the output always has all seven
        // keys.
        writer.name("pqmDecisionData")
        nullablePqmDecisionDataAdapter.toJson(writer, value_.pqmDecisionData)
        writer.endObject()
    }
}
