/*
 * Converts an AudioFragmentSnapshotEvent to and from a JSON object with eight keys. Each field is
 * handed to a child adapter that is taken from the Moshi instance once, at construction, and
 * reused on every call. Reading matches each key to its index in a fixed options table and keeps
 * the values in local nullable variables. Only after the object closes does it check that the
 * seven required fields were seen, and then it calls the constructor. Writing emits the same eight
 * keys in a fixed order.
 */
package com.jalnovo.sdk.media.qoe

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AudioFragmentSnapshotEventJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AudioFragmentSnapshotEvent>() {
    /**
     * The position of each name here is the index selectName returns, so the branches in fromJson
     * must keep this exact order; inserting a key in the middle would shift every later branch
     * onto the wrong field.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("audioFragmentMetadata",
            "downloadMetadata", "fragmentType", "millisecondTimestamp", "videoBufferLength",
            "audioBufferLength", "playheadPosition", "pqmDecisionData")

    private val audioFragmentMetadataAdapter: JsonAdapter<AudioFragmentMetadata> =
            moshi.adapter(AudioFragmentMetadata::class.java, emptySet(), "audioFragmentMetadata")

    private val downloadMetadataAdapter: JsonAdapter<DownloadMetadata> =
            moshi.adapter(DownloadMetadata::class.java, emptySet(), "downloadMetadata")

    private val snapshotFragmentTypeAdapter: JsonAdapter<SnapshotFragmentType> =
            moshi.adapter(SnapshotFragmentType::class.java, emptySet(), "fragmentType")

    /**
     * One adapter serves both millisecondTimestamp and playheadPosition; the name argument only
     * labels it.
     */
    private val longAdapter: JsonAdapter<Long> =
            moshi.adapter(Long::class.java, emptySet(), "millisecondTimestamp")

    /**
     * Shared by videoBufferLength and audioBufferLength.
     */
    private val intAdapter: JsonAdapter<Int> =
            moshi.adapter(Int::class.java, emptySet(), "videoBufferLength")

    /**
     * Declared nullable because pqmDecisionData is the only field that fromJson lets be absent or
     * JSON null.
     */
    private val nullablePqmDecisionDataAdapter: JsonAdapter<PqmDecisionData?> =
            moshi.adapter(PqmDecisionData::class.java, emptySet(), "pqmDecisionData")

    /**
     * Returns the fixed label GeneratedJsonAdapter(AudioFragmentSnapshotEvent), with 48 characters
     * reserved up front.
     */
    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("AudioFragmentSnapshotEvent").append(')')
    }

    override fun fromJson(reader: JsonReader): AudioFragmentSnapshotEvent {
        reader.beginObject()
        // Each local starts as null, so a null after the loop means the key never appeared; a key
        // given twice keeps its last value, because each branch overwrites the local.
        var audioFragmentMetadata: AudioFragmentMetadata? = null
        var downloadMetadata: DownloadMetadata? = null
        var fragmentType: SnapshotFragmentType? = null
        var millisecondTimestamp: Long? = null
        var videoBufferLength: Int? = null
        var audioBufferLength: Int? = null
        var playheadPosition: Long? = null
        var pqmDecisionData: PqmDecisionData? = null
        while (reader.hasNext()) {
            // For a key outside the table, selectName gives -1 and both name and value are
            // skipped, leaving the reader on the next key; e.g. {"extra":{"a":1}} is passed over
            // whole.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    audioFragmentMetadata = audioFragmentMetadataAdapter.fromJson(reader)
                    // An explicit JSON null for a required field fails here at once with
                    // unexpectedNull, apart from an absent key, which is reported only after
                    // endObject.
                    if (audioFragmentMetadata == null) {
                        throw Util.unexpectedNull("audioFragmentMetadata", "audioFragmentMetadata", reader)
                    }
                }
                1 -> {
                    downloadMetadata = downloadMetadataAdapter.fromJson(reader)
                    if (downloadMetadata == null) {
                        throw Util.unexpectedNull("downloadMetadata", "downloadMetadata", reader)
                    }
                }
                2 -> {
                    fragmentType = snapshotFragmentTypeAdapter.fromJson(reader)
                    if (fragmentType == null) {
                        throw Util.unexpectedNull("fragmentType", "fragmentType", reader)
                    }
                }
                3 -> {
                    millisecondTimestamp = longAdapter.fromJson(reader)
                    if (millisecondTimestamp == null) {
                        throw Util.unexpectedNull("millisecondTimestamp", "millisecondTimestamp", reader)
                    }
                }
                4 -> {
                    videoBufferLength = intAdapter.fromJson(reader)
                    if (videoBufferLength == null) {
                        throw Util.unexpectedNull("videoBufferLength", "videoBufferLength", reader)
                    }
                }
                5 -> {
                    audioBufferLength = intAdapter.fromJson(reader)
                    if (audioBufferLength == null) {
                        throw Util.unexpectedNull("audioBufferLength", "audioBufferLength", reader)
                    }
                }
                6 -> {
                    playheadPosition = longAdapter.fromJson(reader)
                    if (playheadPosition == null) {
                        throw Util.unexpectedNull("playheadPosition", "playheadPosition", reader)
                    }
                }
                7 -> {
                    // There is no null check here, so an absent key and a JSON null both leave
                    // pqmDecisionData null in the result.
                    pqmDecisionData = nullablePqmDecisionDataAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // The checks run in field order, so an object lacking both fragmentType and
        // playheadPosition raises an error naming fragmentType.
        if (audioFragmentMetadata == null) {
            throw Util.missingProperty("audioFragmentMetadata", "audioFragmentMetadata", reader)
        }
        if (downloadMetadata == null) {
            throw Util.missingProperty("downloadMetadata", "downloadMetadata", reader)
        }
        if (fragmentType == null) {
            throw Util.missingProperty("fragmentType", "fragmentType", reader)
        }
        if (millisecondTimestamp == null) {
            throw Util.missingProperty("millisecondTimestamp", "millisecondTimestamp", reader)
        }
        if (videoBufferLength == null) {
            throw Util.missingProperty("videoBufferLength", "videoBufferLength", reader)
        }
        if (audioBufferLength == null) {
            throw Util.missingProperty("audioBufferLength", "audioBufferLength", reader)
        }
        if (playheadPosition == null) {
            throw Util.missingProperty("playheadPosition", "playheadPosition", reader)
        }
        // Every required local has passed its null check, so smart casts let each one fill a
        // non-null constructor parameter.
        return AudioFragmentSnapshotEvent(
            audioFragmentMetadata = audioFragmentMetadata,
            downloadMetadata = downloadMetadata,
            fragmentType = fragmentType,
            millisecondTimestamp = millisecondTimestamp,
            videoBufferLength = videoBufferLength,
            audioBufferLength = audioBufferLength,
            playheadPosition = playheadPosition,
            pqmDecisionData = pqmDecisionData
        )
    }

    override fun toJson(writer: JsonWriter, value_: AudioFragmentSnapshotEvent?) {
        // This adapter refuses a null event; a caller that must write null wraps it with nullSafe,
        // as the message says.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("audioFragmentMetadata")
        audioFragmentMetadataAdapter.toJson(writer, value_.audioFragmentMetadata)
        writer.name("downloadMetadata")
        downloadMetadataAdapter.toJson(writer, value_.downloadMetadata)
        writer.name("fragmentType")
        snapshotFragmentTypeAdapter.toJson(writer, value_.fragmentType)
        writer.name("millisecondTimestamp")
        longAdapter.toJson(writer, value_.millisecondTimestamp)
        writer.name("videoBufferLength")
        intAdapter.toJson(writer, value_.videoBufferLength)
        writer.name("audioBufferLength")
        intAdapter.toJson(writer, value_.audioBufferLength)
        writer.name("playheadPosition")
        longAdapter.toJson(writer, value_.playheadPosition)
        // The pqmDecisionData name goes to the writer even when the value is null, and the
        // nullable child adapter handles that null value.
        writer.name("pqmDecisionData")
        nullablePqmDecisionDataAdapter.toJson(writer, value_.pqmDecisionData)
        writer.endObject()
    }
}
