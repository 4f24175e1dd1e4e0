/*
 * Converts AdPlaybackEndedEvent to and from a JSON object with eight keys through Moshi. Each
 * property has its own adapter, fetched from the Moshi instance when this adapter is built.
 * fromJson passes each matched value to that adapter and keeps the result in a local until the
 * closing brace. Placement, pod data, slot data and cause are required and non-null. The other
 * four accept either a JSON null or an absent key, and both cases give null. toJson writes all
 * eight keys in one fixed order.
 */
package com.jalvivik.androidmediaplugin.qoe.ads.events

import com.jalvivik.androidmediaplugin.qoe.ads.data.AdAudioData
import com.jalvivik.androidmediaplugin.qoe.ads.data.AdErrorData
import com.jalvivik.androidmediaplugin.qoe.ads.data.AdPodData
import com.jalvivik.androidmediaplugin.qoe.ads.data.AdPodPlacement
import com.jalvivik.androidmediaplugin.qoe.ads.data.AdSlotData
import com.jalvivik.androidmediaplugin.qoe.ads.data.AdSubtitleData
import com.jalvivik.androidmediaplugin.qoe.ads.data.AdVideoData
import com.jalvivik.androidmediaplugin.qoe.ads.data.PlaybackExitedCause
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AdPlaybackEndedEventJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AdPlaybackEndedEvent>() {
  /**
   * The position in this list is the index selectName returns and must match the when branches
   * below: 6 is cause and 7 is adErrorData.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("adPodPlacement", "adPodData",
      "adSlotData", "adVideoData", "adAudioData", "adSubtitleData", "cause", "adErrorData")

  private val adPodPlacementAdapter: JsonAdapter<AdPodPlacement> =
      moshi.adapter(AdPodPlacement::class.java, emptySet(), "adPodPlacement")

  private val adPodDataAdapter: JsonAdapter<AdPodData> = moshi.adapter(AdPodData::class.java,
      emptySet(), "adPodData")

  private val adSlotDataAdapter: JsonAdapter<AdSlotData> = moshi.adapter(AdSlotData::class.java,
      emptySet(), "adSlotData")

  /**
   * Declared nullable to match the optional property it fills, as are the audio, subtitle and
   * error adapters.
   */
  private val adVideoDataAdapter: JsonAdapter<AdVideoData?> = moshi.adapter(AdVideoData::class.java,
      emptySet(), "adVideoData")

  private val adAudioDataAdapter: JsonAdapter<AdAudioData?> = moshi.adapter(AdAudioData::class.java,
      emptySet(), "adAudioData")

  private val adSubtitleDataAdapter: JsonAdapter<AdSubtitleData?> =
      moshi.adapter(AdSubtitleData::class.java, emptySet(), "adSubtitleData")

  private val causeAdapter: JsonAdapter<PlaybackExitedCause> =
      moshi.adapter(PlaybackExitedCause::class.java, emptySet(), "cause")

  private val adErrorDataAdapter: JsonAdapter<AdErrorData?> =
      moshi.adapter(AdErrorData::class.java, emptySet(), "adErrorData")

  /**
   * The capacity is the exact output length: 21 characters for "GeneratedJsonAdapter(", 20 for
   * "AdPlaybackEndedEvent" and 1 for ")", which makes 42.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("AdPlaybackEndedEvent").append(')') }

  override fun fromJson(reader: JsonReader): AdPlaybackEndedEvent {
    // A null local means the key has not been seen yet, and a repeated key overwrites it; for the
    // optional fields, a later explicit null even clears an earlier value.
    var adPodPlacement: AdPodPlacement? = null
    var adPodData: AdPodData? = null
    var adSlotData: AdSlotData? = null
    var adVideoData: AdVideoData? = null
    var adAudioData: AdAudioData? = null
    var adSubtitleData: AdSubtitleData? = null
    var cause: PlaybackExitedCause? = null
    var adErrorData: AdErrorData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for a required key fails at once, before the rest of the object is read.
          adPodPlacement = adPodPlacementAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "adPodPlacement", "adPodPlacement", reader)
        }
        1 -> {
          adPodData = adPodDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("adPodData",
              "adPodData", reader)
        }
        2 -> {
          adSlotData = adSlotDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("adSlotData",
              "adSlotData", reader)
        }
        3 -> {
          // There is no null check here, so a JSON null leaves adVideoData null, the same result
          // as omitting the key; the audio, subtitle and error branches behave alike.
          adVideoData = adVideoDataAdapter.fromJson(reader)
        }
        4 -> {
          adAudioData = adAudioDataAdapter.fromJson(reader)
        }
        5 -> {
          adSubtitleData = adSubtitleDataAdapter.fromJson(reader)
        }
        6 -> {
          // cause is required like the first three, even though it sits among the optional keys.
          cause = causeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cause", "cause",
              reader)
        }
        7 -> {
          adErrorData = adErrorDataAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value under the unknown key, nested content included, so
          // the loop resumes at the next name.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace, which leaves the reader after this object for any enclosing
    // adapter.
    reader.endObject()
    // Required values are checked in argument order once the object is closed, so {"adPodData":{}}
    // fails naming adPodPlacement before anything else.
    return AdPlaybackEndedEvent(
        adPodPlacement = adPodPlacement ?: throw Util.missingProperty("adPodPlacement",
            "adPodPlacement", reader),
        adPodData = adPodData ?: throw Util.missingProperty("adPodData", "adPodData", reader),
        adSlotData = adSlotData ?: throw Util.missingProperty("adSlotData", "adSlotData", reader),
        adVideoData = adVideoData,
        adAudioData = adAudioData,
        adSubtitleData = adSubtitleData,
        cause = cause ?: throw Util.missingProperty("cause", "cause", reader),
        adErrorData = adErrorData
    )
  }

  override fun toJson(writer: JsonWriter, value_: AdPlaybackEndedEvent?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in this fixed order whatever order they had when read.
    writer.beginObject()
    writer.name("adPodPlacement")
    adPodPlacementAdapter.toJson(writer, value_.adPodPlacement)
    writer.name("adPodData")
    adPodDataAdapter.toJson(writer, value_.adPodData)
    writer.name("adSlotData")
    adSlotDataAdapter.toJson(writer, value_.adSlotData)
    writer.name("adVideoData")
    // Optional properties are always named in the output; what is written when a value is null is
    // left to the adapter for that type.
    adVideoDataAdapter.toJson(writer, value_.adVideoData)
    writer.name("adAudioData")
    adAudioDataAdapter.toJson(writer, value_.adAudioData)
    writer.name("adSubtitleData")
    adSubtitleDataAdapter.toJson(writer, value_.adSubtitleData)
    writer.name("cause")
    causeAdapter.toJson(writer, value_.cause)
    writer.name("adErrorData")
    adErrorDataAdapter.toJson(writer, value_.adErrorData)
    writer.endObject()
  }
}
