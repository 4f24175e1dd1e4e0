/*
 * Converts PlaybackAdEventData to and from a JSON object with twenty named fields, handing each
 * field's value to a Moshi adapter obtained once in the constructor. fromJson matches incoming
 * names against a fixed name table, gathers the values into local variables, and builds the object
 * only after the closing brace. Any required value that is absent or null is rejected there.
 * toJson writes the same twenty names in the same order the table lists them. The adapter keeps no
 * state between calls beyond its field adapters.
 */
package com.jalnovo.sdk.media.qoe

import com.jalvivik.androidmediaplugin.qoe.ads.data.AdAudioData
import com.jalvivik.androidmediaplugin.qoe.ads.data.AdErrorData
import com.jalvivik.androidmediaplugin.qoe.ads.data.AdPodData
import com.jalvivik.androidmediaplugin.qoe.ads.data.AdPodPlacement
import com.jalvivik.androidmediaplugin.qoe.ads.data.AdSlotData
import com.jalvivik.androidmediaplugin.qoe.ads.data.AdStartupData
import com.jalvivik.androidmediaplugin.qoe.ads.data.AdSubtitleData
import com.jalvivik.androidmediaplugin.qoe.ads.data.AdVideoData
import com.jalvivik.androidmediaplugin.qoe.ads.data.MediaSegmentType
import com.jalvivik.androidmediaplugin.qoe.ads.data.PlaybackExitedCause
import com.jalnovo.sdk.media.NetworkType
import com.jalnovo.sdk.media.ServerRequest
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Takes a Moshi instance only to look up the per-field adapters. Any custom adapters for the ad
 * data types must already be registered on that instance when this class is constructed.
 */
internal class PlaybackAdEventDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<PlaybackAdEventData>() {
    /**
     * The position of each name here is the number selectName returns. So the order must match the
     * when branches in fromJson exactly. Inserting a name shifts every later branch; for example,
     * "cause" is entry 6 and is handled by branch 6.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("adActivity",
            "adSessionId", "adInsertionType", "subscriptionType", "serverRequest",
            "mediaSegmentType", "cause", "adPodPlacement", "adPodData", "adSlotData",
            "adVideoData", "adAudioData", "adSubtitleData", "adStartupData", "adErrorData",
            "playbackSessionId", "productType", "networkType", "monotonicTimestamp",
            "contentKeys")

    private val adActivityAdapter: JsonAdapter<AdActivity> =
            moshi.adapter(AdActivity::class.java, emptySet(), "adActivity")

    /**
     * A single String adapter serves adSessionId, subscriptionType and playbackSessionId. The
     * "adSessionId" label only names the field for Moshi's lookup and error messages.
     */
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "adSessionId")

    private val adInsertionTypeAdapter: JsonAdapter<AdInsertionType> =
            moshi.adapter(AdInsertionType::class.java, emptySet(), "adInsertionType")

    /**
     * Adapters marked nullable back the fields that fromJson lets stay null. The other adapters
     * back required fields, where a JSON null is turned into an error.
     */
    private val nullableServerRequestAdapter: JsonAdapter<ServerRequest> =
            moshi.adapter(ServerRequest::class.java, emptySet(), "serverRequest")

    private val nullableMediaSegmentTypeAdapter: JsonAdapter<MediaSegmentType> =
            moshi.adapter(MediaSegmentType::class.java, emptySet(), "mediaSegmentType")

    private val nullablePlaybackExitedCauseAdapter: JsonAdapter<PlaybackExitedCause> =
            moshi.adapter(PlaybackExitedCause::class.java, emptySet(), "cause")

    private val adPodPlacementAdapter: JsonAdapter<AdPodPlacement> =
            moshi.adapter(AdPodPlacement::class.java, emptySet(), "adPodPlacement")

    private val nullableAdPodDataAdapter: JsonAdapter<AdPodData> =
            moshi.adapter(AdPodData::class.java, emptySet(), "adPodData")

    private val nullableAdSlotDataAdapter: JsonAdapter<AdSlotData> =
            moshi.adapter(AdSlotData::class.java, emptySet(), "adSlotData")

    private val nullableAdVideoDataAdapter: JsonAdapter<AdVideoData> =
            moshi.adapter(AdVideoData::class.java, emptySet(), "adVideoData")

    private val nullableAdAudioDataAdapter: JsonAdapter<AdAudioData> =
            moshi.adapter(AdAudioData::class.java, emptySet(), "adAudioData")

    private val nullableAdSubtitleDataAdapter: JsonAdapter<AdSubtitleData> =
            moshi.adapter(AdSubtitleData::class.java, emptySet(), "adSubtitleData")

    private val nullableAdStartupDataAdapter: JsonAdapter<AdStartupData> =
            moshi.adapter(AdStartupData::class.java, emptySet(), "adStartupData")

    private val nullableAdErrorDataAdapter: JsonAdapter<AdErrorData> =
            moshi.adapter(AdErrorData::class.java, emptySet(), "adErrorData")

    private val productTypeAdapter: JsonAdapter<ProductType> =
            moshi.adapter(ProductType::class.java, emptySet(), "productType")

    private val networkTypeAdapter: JsonAdapter<NetworkType> =
            moshi.adapter(NetworkType::class.java, emptySet(), "networkType")

    /**
     * Reading through this adapter rejects a fractional number or one outside the Int range for
     * monotonicTimestamp with a JsonDataException.
     */
    private val intAdapter: JsonAdapter<Int> =
            moshi.adapter(Int::class.java, emptySet(), "monotonicTimestamp")

    /**
     * Uses a parameterized Map<String, String> type so that contentKeys is read with string keys
     * and string values rather than as a raw map.
     */
    private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>> = moshi.adapter(
            Types.newParameterizedType(Map::class.java, String::class.java,
                    String::class.java), emptySet(), "contentKeys")

    /**
     * The capacity 41 is the exact length of the text built here: 21 characters for the prefix
     * with its parenthesis, 19 for the type name, and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(41) {
            append("GeneratedJsonAdapter(").append("PlaybackAdEventData").append(')') }

    /**
     * Fills one nullable local per field while scanning the object, then checks required fields
     * only after endObject. A field can therefore appear in any order. If a name repeats, its last
     * value wins.
     */
    override fun fromJson(reader: JsonReader): PlaybackAdEventData {
        var adActivity: AdActivity? = null
        var adSessionId: String? = null
        var adInsertionType: AdInsertionType? = null
        var subscriptionType: String? = null
        var serverRequest: ServerRequest? = null
        var mediaSegmentType: MediaSegmentType? = null
        var cause: PlaybackExitedCause? = null
        var adPodPlacement: AdPodPlacement? = null
        var adPodData: AdPodData? = null
        var adSlotData: AdSlotData? = null
        var adVideoData: AdVideoData? = null
        var adAudioData: AdAudioData? = null
        var adSubtitleData: AdSubtitleData? = null
        var adStartupData: AdStartupData? = null
        var adErrorData: AdErrorData? = null
        var playbackSessionId: String? = null
        var productType: ProductType? = null
        var networkType: NetworkType? = null
        var monotonicTimestamp: Int? = null
        var contentKeys: Map<String, String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the field's index in options, or -1 for a name not in the table.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its whole value, even a nested object or array, are
                    // consumed so the reader stays aligned on the next name.
                    reader.skipValue()
                }
                // Required field: an explicit JSON null fails here at once via unexpectedNull,
                // naming the field and the reader's path. This branch differs from absence, which
                // is caught later by missingProperty.
                0 -> adActivity = adActivityAdapter.fromJson(reader) ?: throw Util.unexpectedNull("adActivity",
                        "adActivity", reader)
                1 -> adSessionId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("adSessionId",
                        "adSessionId", reader)
                2 -> adInsertionType = adInsertionTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("adInsertionType",
                        "adInsertionType", reader)
                3 -> subscriptionType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subscriptionType",
                        "subscriptionType", reader)
                // Optional field: a JSON null or a missing key both leave this local null, and the
                // null is passed through to the constructor.
                4 -> serverRequest = nullableServerRequestAdapter.fromJson(reader)
                5 -> mediaSegmentType = nullableMediaSegmentTypeAdapter.fromJson(reader)
                6 -> cause = nullablePlaybackExitedCauseAdapter.fromJson(reader)
                // adPodPlacement sits among the optional ad payloads but is required, so a null
                // here throws just like the identifiers do.
                7 -> adPodPlacement = adPodPlacementAdapter.fromJson(reader) ?: throw Util.unexpectedNull("adPodPlacement",
                        "adPodPlacement", reader)
                8 -> adPodData = nullableAdPodDataAdapter.fromJson(reader)
                9 -> adSlotData = nullableAdSlotDataAdapter.fromJson(reader)
                10 -> adVideoData = nullableAdVideoDataAdapter.fromJson(reader)
                11 -> adAudioData = nullableAdAudioDataAdapter.fromJson(reader)
                12 -> adSubtitleData = nullableAdSubtitleDataAdapter.fromJson(reader)
                13 -> adStartupData = nullableAdStartupDataAdapter.fromJson(reader)
                14 -> adErrorData = nullableAdErrorDataAdapter.fromJson(reader)
                15 -> playbackSessionId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("playbackSessionId",
                        "playbackSessionId", reader)
                16 -> productType = productTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productType",
                        "productType", reader)
                17 -> networkType = networkTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("networkType",
                        "networkType", reader)
                // The timestamp is held as a boxed Int so that "never seen" (null) can be told
                // apart from a real value such as 0.
                18 -> monotonicTimestamp = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("monotonicTimestamp",
                        "monotonicTimestamp", reader)
                // contentKeys is required even when empty: {} is accepted, but a null value or an
                // absent key is rejected.
                19 -> contentKeys = mapOfStringStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contentKeys",
                        "contentKeys", reader)
            }
        }
        // The object must be closed before the required checks. Otherwise, a later field could
        // still have supplied the missing value.
        reader.endObject()
        // Required values are checked in argument order, so when several are missing, the error
        // names the first one here; for example, adActivity is reported before contentKeys.
        return PlaybackAdEventData(
                adActivity = adActivity ?: throw Util.missingProperty("adActivity", "adActivity", reader),
                adSessionId = adSessionId ?: throw Util.missingProperty("adSessionId",
                        "adSessionId", reader),
                adInsertionType = adInsertionType ?: throw Util.missingProperty("adInsertionType",
                        "adInsertionType", reader),
                subscriptionType = subscriptionType ?: throw Util.missingProperty("subscriptionType",
                        "subscriptionType", reader),
                serverRequest = serverRequest,
                mediaSegmentType = mediaSegmentType,
                cause = cause,
                adPodPlacement = adPodPlacement ?: throw Util.missingProperty("adPodPlacement",
                        "adPodPlacement", reader),
                adPodData = adPodData,
                adSlotData = adSlotData,
                adVideoData = adVideoData,
                adAudioData = adAudioData,
                adSubtitleData = adSubtitleData,
                adStartupData = adStartupData,
                adErrorData = adErrorData,
                playbackSessionId = playbackSessionId ?: throw Util.missingProperty("playbackSessionId",
                        "playbackSessionId", reader),
                productType = productType ?: throw Util.missingProperty("productType",
                        "productType", reader),
                networkType = networkType ?: throw Util.missingProperty("networkType",
                        "networkType", reader),
                monotonicTimestamp = monotonicTimestamp ?: throw Util.missingProperty("monotonicTimestamp",
                        "monotonicTimestamp", reader),
                contentKeys = contentKeys ?: throw Util.missingProperty("contentKeys",
                        "contentKeys", reader)
        )
    }

    /**
     * A null event is refused with a NullPointerException. Callers that need to write a null
     * should use this adapter's nullSafe() form.
     */
    override fun toJson(writer: JsonWriter, value_: PlaybackAdEventData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each name is written before its value, in the same order as the options table. Every
        // field is emitted, the optional ones included.
        writer.beginObject()
        writer.name("adActivity")
        adActivityAdapter.toJson(writer, value_.adActivity)
        writer.name("adSessionId")
        stringAdapter.toJson(writer, value_.adSessionId)
        writer.name("adInsertionType")
        adInsertionTypeAdapter.toJson(writer, value_.adInsertionType)
        writer.name("subscriptionType")
        stringAdapter.toJson(writer, value_.subscriptionType)
        writer.name("serverRequest")
        // For a null optional field, the adapter writes a JSON null. Whether the name and null
        // then appear in the output depends on the writer's serializeNulls setting.
        nullableServerRequestAdapter.toJson(writer, value_.serverRequest)
        writer.name("mediaSegmentType")
        nullableMediaSegmentTypeAdapter.toJson(writer, value_.mediaSegmentType)
        writer.name("cause")
        nullablePlaybackExitedCauseAdapter.toJson(writer, value_.cause)
        writer.name("adPodPlacement")
        adPodPlacementAdapter.toJson(writer, value_.adPodPlacement)
        writer.name("adPodData")
        nullableAdPodDataAdapter.toJson(writer, value_.adPodData)
        writer.name("adSlotData")
        nullableAdSlotDataAdapter.toJson(writer, value_.adSlotData)
        writer.name("adVideoData")
        nullableAdVideoDataAdapter.toJson(writer, value_.adVideoData)
        writer.name("adAudioData")
        nullableAdAudioDataAdapter.toJson(writer, value_.adAudioData)
        writer.name("adSubtitleData")
        nullableAdSubtitleDataAdapter.toJson(writer, value_.adSubtitleData)
        writer.name("adStartupData")
        nullableAdStartupDataAdapter.toJson(writer, value_.adStartupData)
        writer.name("adErrorData")
        nullableAdErrorDataAdapter.toJson(writer, value_.adErrorData)
        writer.name("playbackSessionId")
        stringAdapter.toJson(writer, value_.playbackSessionId)
        writer.name("productType")
        productTypeAdapter.toJson(writer, value_.productType)
        writer.name("networkType")
        networkTypeAdapter.toJson(writer, value_.networkType)
        writer.name("monotonicTimestamp")
        // The timestamp is written as a plain JSON number, which fromJson reads back through the
        // same Int adapter.
        intAdapter.toJson(writer, value_.monotonicTimestamp)
        writer.name("contentKeys")
        // The map is written as a nested JSON object of string pairs; an empty map is written as
        // {}.
        mapOfStringStringAdapter.toJson(writer, value_.contentKeys)
        writer.endObject()
    }
}
