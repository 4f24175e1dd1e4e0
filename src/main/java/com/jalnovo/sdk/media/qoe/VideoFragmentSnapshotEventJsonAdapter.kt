/*
 * Converts VideoFragmentSnapshotEvent to and from a flat JSON object with eight named fields.
 * Reading accepts the names in any order and matches each against a fixed option list by index. It
 * hands values to per-type adapters obtained once from Moshi at construction, and builds the event
 * only after the object closes. Seven fields must be present and non-null, while pqmDecisionData
 * may be absent or null. Writing emits the eight names in one fixed order.
 */
package com.jalnovo.sdk.media.qoe

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VideoFragmentSnapshotEventJsonAdapter(moshi: Moshi) : JsonAdapter<VideoFragmentSnapshotEvent>() {
  /**
   * selectName returns positions in this list, so the order must match the numbered branches in
   * fromJson. Reordering the names without renumbering those branches would send values to the
   * wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("videoFragmentMetadata",
      "downloadMetadata", "fragmentType", "millisecondTimestamp", "videoBufferLength",
      "audioBufferLength", "playheadPosition", "pqmDecisionData")

  private val videoFragmentMetadataAdapter: JsonAdapter<VideoFragmentMetadata> =
      moshi.adapter(VideoFragmentMetadata::class.java, emptySet(), "videoFragmentMetadata")

  private val downloadMetadataAdapter: JsonAdapter<DownloadMetadata> =
      moshi.adapter(DownloadMetadata::class.java, emptySet(), "downloadMetadata")

  private val snapshotFragmentTypeAdapter: JsonAdapter<SnapshotFragmentType> =
      moshi.adapter(SnapshotFragmentType::class.java, emptySet(), "fragmentType")

  /**
   * This one Long adapter serves both millisecondTimestamp and playheadPosition.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "millisecondTimestamp")

  /**
   * Shared by both buffer-length fields.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "videoBufferLength")

  /**
   * Typed as nullable because pqmDecisionData is the one optional property.
   */
  private val nullablePqmDecisionDataAdapter: JsonAdapter<PqmDecisionData?> =
      moshi.adapter(PqmDecisionData::class.java, emptySet(), "pqmDecisionData")

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("VideoFragmentSnapshotEvent").append(')') }

  override fun fromJson(reader: JsonReader): VideoFragmentSnapshotEvent {
    reader.beginObject()
    // These nullable locals track which names were seen. A value still null after the loop means
    // that name never appeared in the object.
    var videoFragmentMetadata: VideoFragmentMetadata? = null
    var downloadMetadata: DownloadMetadata? = null
    var fragmentType: SnapshotFragmentType? = null
    var millisecondTimestamp: Long? = null
    var videoBufferLength: Int? = null
    var audioBufferLength: Int? = null
    var playheadPosition: Long? = null
    var pqmDecisionData: PqmDecisionData? = null
    // Duplicate names are not rejected, and the later value wins. For example, videoBufferLength 3
    // followed by videoBufferLength 5 yields 5.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for a required field fails here with unexpectedNull. That is a
        // separate error from the missingProperty failure raised after the loop.
        0 -> videoFragmentMetadata = videoFragmentMetadataAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("videoFragmentMetadata", "videoFragmentMetadata", reader)
        1 -> downloadMetadata = downloadMetadataAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("downloadMetadata", "downloadMetadata", reader)
        2 -> fragmentType = snapshotFragmentTypeAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("fragmentType", "fragmentType", reader)
        3 -> millisecondTimestamp = longAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("millisecondTimestamp", "millisecondTimestamp", reader)
        4 -> videoBufferLength = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("videoBufferLength", "videoBufferLength", reader)
        5 -> audioBufferLength = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("audioBufferLength", "audioBufferLength", reader)
        6 -> playheadPosition = longAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("playheadPosition", "playheadPosition", reader)
        // No null check here, so an explicit null and an absent name both leave the field null.
        7 -> pqmDecisionData = nullablePqmDecisionDataAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // endObject must run before construction so the reader is left past the closing brace.
    reader.endObject()
    return VideoFragmentSnapshotEvent(
        videoFragmentMetadata = videoFragmentMetadata ?: throw
            Util.missingProperty("videoFragmentMetadata", "videoFragmentMetadata", reader),
        downloadMetadata = downloadMetadata ?: throw
            Util.missingProperty("downloadMetadata", "downloadMetadata", reader),
        fragmentType = fragmentType ?: throw
            Util.missingProperty("fragmentType", "fragmentType", reader),
        millisecondTimestamp = millisecondTimestamp ?: throw
            Util.missingProperty("millisecondTimestamp", "millisecondTimestamp", reader),
        videoBufferLength = videoBufferLength ?: throw
            Util.missingProperty("videoBufferLength", "videoBufferLength", reader),
        audioBufferLength = audioBufferLength ?: throw
            Util.missingProperty("audioBufferLength", "audioBufferLength", reader),
        playheadPosition = playheadPosition ?: throw
            Util.missingProperty("playheadPosition", "playheadPosition", reader),
        pqmDecisionData = pqmDecisionData
    )
  }

  /**
   * Only non-null values are accepted, so callers must wrap the adapter with nullSafe to write
   * null.
   */
  override fun toJson(writer: JsonWriter, value_: VideoFragmentSnapshotEvent?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written, including pqmDecisionData, which is passed to its adapter even
    // when it is null.
    writer.beginObject()
    writer.name("videoFragmentMetadata")
    videoFragmentMetadataAdapter.toJson(writer, value_.videoFragmentMetadata)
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
    writer.name("pqmDecisionData")
    nullablePqmDecisionDataAdapter.toJson(writer, value_.pqmDecisionData)
    writer.endObject()
  }
}
