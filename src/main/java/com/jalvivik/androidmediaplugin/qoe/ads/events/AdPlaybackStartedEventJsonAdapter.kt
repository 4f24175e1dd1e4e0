/*
 * Converts AdPlaybackStartedEvent to and from a JSON object with six required members, each
 * handled by a Moshi adapter for that member's type. The six member adapters are looked up once
 * from the Moshi instance at construction and reused by every read and write. Reading matches each
 * key against a fixed option table and keeps the last value seen for each key. The event is built
 * only after the whole object has been consumed, so a missing or null member fails with a JSON
 * data exception. Writing emits the six members in a fixed order.
 */
package com.jalvivik.androidmediaplugin.qoe.ads.events

import com.jalvivik.androidmediaplugin.qoe.ads.data.AdAudioData
import com.jalvivik.androidmediaplugin.qoe.ads.data.AdPodData
import com.jalvivik.androidmediaplugin.qoe.ads.data.AdPodPlacement
import com.jalvivik.androidmediaplugin.qoe.ads.data.AdSlotData
import com.jalvivik.androidmediaplugin.qoe.ads.data.AdSubtitleData
import com.jalvivik.androidmediaplugin.qoe.ads.data.AdVideoData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AdPlaybackStartedEventJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AdPlaybackStartedEvent>() {
    /**
     * The position of each name here is the index that selectName returns, so branch 0 is
     * adPodPlacement and branch 5 is adSubtitleData; reordering or inserting a name shifts every
     * branch in fromJson.
     */
    private val options = JsonReader.Options.of(
        "adPodPlacement", "adPodData",
        "adSlotData",
        "adVideoData",
        "adAudioData",
        "adSubtitleData"
    )
    /**
     * Each member adapter is requested with no qualifier annotations. Resolving them here means a
     * type with no adapter fails when this adapter is built, not on the first read.
     */
    private val podPlacementAdapter: JsonAdapter<AdPodPlacement> = moshi.adapter(
        AdPodPlacement::class.java, emptySet(), "adPodPlacement"
    )
    private val podDataAdapter: JsonAdapter<AdPodData> = moshi.adapter(AdPodData::class.java, emptySet(), "adPodData")
    private val slotDataAdapter: JsonAdapter<AdSlotData> = moshi.adapter(AdSlotData::class.java, emptySet(), "adSlotData")
    private val videoDataAdapter: JsonAdapter<AdVideoData> = moshi.adapter(AdVideoData::class.java, emptySet(), "adVideoData")
    private val audioDataAdapter: JsonAdapter<AdAudioData> = moshi.adapter(AdAudioData::class.java, emptySet(), "adAudioData")
    private val subtitleDataAdapter: JsonAdapter<AdSubtitleData> =
        moshi.adapter(AdSubtitleData::class.java, emptySet(), "adSubtitleData")

    /**
     * The locals start as null so that a null after the loop means the key never appeared; a key
     * that appears twice keeps its later value.
     */
    override fun fromJson(reader: JsonReader): AdPlaybackStartedEvent? {
        var adPodPlacement: AdPodPlacement? = null
        var adPodData: AdPodData? = null
        var adSlotData: AdSlotData? = null
        var adVideoData: AdVideoData? = null
        var adAudioData: AdAudioData? = null
        var adSubtitleData: AdSubtitleData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the option index for a known key and -1 for any other key, which
            // the last branch handles.
            when (reader.selectName(options)) {
                // An explicit JSON null for a member is rejected at once rather than treated as
                // absent, because every property of the event is non-null.
                0 ->
                    adPodPlacement =
                        podPlacementAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "adPodPlacement", "adPodPlacement", reader
                        )
                1 -> adPodData = podDataAdapter.fromJson(
                    reader
                ) ?: throw Util.unexpectedNull("adPodData", "adPodData", reader)
                2 -> adSlotData = slotDataAdapter.fromJson(
                    reader
                ) ?: throw Util.unexpectedNull("adSlotData", "adSlotData", reader)
                3 -> adVideoData = videoDataAdapter.fromJson(
                    reader
                ) ?: throw Util.unexpectedNull("adVideoData", "adVideoData", reader)
                4 -> adAudioData = audioDataAdapter.fromJson(
                    reader
                ) ?: throw Util.unexpectedNull("adAudioData", "adAudioData", reader)
                5 -> adSubtitleData = subtitleDataAdapter.fromJson(
                    reader
                ) ?: throw Util.unexpectedNull("adSubtitleData", "adSubtitleData", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its value must be skipped to keep the reader on the next
                    // key. For example, in {"extra":{...},"adPodData":...} the whole nested object
                    // is discarded before adPodData is read.
                    reader.skipValue()
                }
            }
        }
        // The object is closed before validation, so the reader has consumed the whole event even
        // when a required member turns out to be missing.
        reader.endObject()
        // Absent properties are checked in declaration order, so if both adSlotData and
        // adAudioData are missing, the error names adSlotData.
        return AdPlaybackStartedEvent(
            adPodPlacement = adPodPlacement ?: throw Util.missingProperty(
                "adPodPlacement", "adPodPlacement", reader
            ),
            adPodData = adPodData
                ?: throw Util.missingProperty("adPodData", "adPodData", reader),
            adSlotData = adSlotData
                ?: throw Util.missingProperty("adSlotData", "adSlotData", reader),
            adVideoData = adVideoData
                ?: throw Util.missingProperty("adVideoData", "adVideoData", reader),
            adAudioData = adAudioData
                ?: throw Util.missingProperty("adAudioData", "adAudioData", reader),
            adSubtitleData = adSubtitleData
                ?: throw Util.missingProperty("adSubtitleData", "adSubtitleData", reader)
        )
    }

    /**
     * A null value is refused here; callers that need null handling wrap this adapter with
     * nullSafe(), which writes the JSON null itself.
     */
    override fun toJson(writer: JsonWriter, value: AdPlaybackStartedEvent?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Members are written in this order whatever order they were read in, and each is
        // delegated to its resolved adapter.
        writer.beginObject()
        writer.name("adPodPlacement")
        podPlacementAdapter.toJson(writer, value.adPodPlacement)
        writer.name("adPodData")
        podDataAdapter.toJson(writer, value.adPodData)
        writer.name("adSlotData")
        slotDataAdapter.toJson(writer, value.adSlotData)
        writer.name("adVideoData")
        videoDataAdapter.toJson(writer, value.adVideoData)
        writer.name("adAudioData")
        audioDataAdapter.toJson(writer, value.adAudioData)
        writer.name("adSubtitleData")
        subtitleDataAdapter.toJson(writer, value.adSubtitleData)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity of 44 equals the length of the result: 21 for the prefix, 22 for the class
        // name and 1 for the closing parenthesis.
        return StringBuilder(44)
            .append("GeneratedJsonAdapter(").append("AdPlaybackStartedEvent").append(')').toString()
    }
}
