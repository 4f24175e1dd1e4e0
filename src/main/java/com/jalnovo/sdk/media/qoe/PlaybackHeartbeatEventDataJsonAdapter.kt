/*
 * Converts PlaybackHeartbeatEventData to and from a flat JSON object with Moshi, one key per
 * constructor property. The constructor looks up one delegate adapter per value type and keeps it
 * in a field, so fromJson and toJson share those delegates and the key table. fromJson accepts
 * keys in any order, fills one local per key, and rejects JSON null for a non-nullable property as
 * soon as it is read. Once the object is fully read, it checks that every required key appeared
 * and then builds the object. toJson writes every key back in one fixed order through the same
 * delegates.
 */
package com.jalnovo.sdk.media.qoe

import com.jalvivik.androidmediaplugin.qoe.ads.data.AdPodData
import com.jalvivik.androidmediaplugin.qoe.ads.data.AdPodPlacement
import com.jalvivik.androidmediaplugin.qoe.ads.data.AdSlotData
import com.jalnovo.sdk.media.NetworkType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Types
import kotlin.collections.emptySet

/**
 * After construction the instance holds only the key table and the delegates, and never changes
 * them. Each fromJson or toJson call works on its own locals plus the reader or writer it is
 * given. The Moshi instance must be able to supply an adapter for every property type below; if
 * one lookup fails, moshi.adapter throws and construction fails.
 */
public class PlaybackHeartbeatEventDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<PlaybackHeartbeatEventData>() {
    /**
     * This is the key table that selectName matches against. A name's position here is the number
     * the when in fromJson branches on, so productType is 0, totalVst is 3 and adPlayheadPosition
     * is 45. Inserting, removing or reordering a name shifts every later index. The when branches
     * must change to match, or values land in the wrong locals.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("productType",
            "playbackDuration", "playbackState", "totalVst", "videoStartTimestamp",
            "bufferSegmentDuration", "mediaBytesDownloaded", "mediaDownloadTotalTime",
            "mediaDownloadTotalCount", "playbackSessionId", "playheadPosition",
            "videoBitrate", "videoAverageBitrate", "audioBitrate", "maxAllowedVideoBitrate",
            "segmentPosition", "cdnName", "periodType", "presentationType", "networkType",
            "liveLatencyAmount", "currentThroughput", "cpuPercentage", "freeMemory",
            "seekableRangeEndProgramDateTime", "isLiveEdge", "artificialDelay",
            "contentKeys", "clientGroupIds", "serverGroupIds", "sampleType",
            "playlistAudioChannels", "playlistAudioCodec", "playlistAudioLanguage",
            "playlistAudioName", "playlistSubtitleLanguage", "playlistSubtitleName",
            "subtitleVisibility", "monotonicTimestamp", "adInsertionType",
            "subscriptionType", "adSessionId", "adPodPlacement", "adPodData",
            "adSlotData", "adPlayheadPosition")

    /**
     * Each delegate is requested with an empty annotation set and a property name, and Moshi uses
     * that name only to describe the property if the lookup fails. One delegate per Kotlin type is
     * reused by every property of that type, so the name passed is simply the first property that
     * needs it.
     */
    private val productTypeAdapter: JsonAdapter<ProductType> =
            moshi.adapter(ProductType::class.java, emptySet(), "productType")

    /**
     * This delegate is requested for the primitive long class. It serves the eleven non-nullable
     * Long properties, from playbackDuration through maxAllowedVideoBitrate, including
     * playheadPosition and the four bitrate values.
     */
    private val longAdapter: JsonAdapter<Long> =
            moshi.adapter(Long::class.java, emptySet(), "playbackDuration")

    private val playbackStateAdapter: JsonAdapter<PlaybackState> =
            moshi.adapter(PlaybackState::class.java, emptySet(), "playbackState")

    /**
     * Only mediaDownloadTotalCount uses this delegate. Every other Int property goes through
     * nullableIntAdapter.
     */
    private val intAdapter: JsonAdapter<Int> =
            moshi.adapter(Int::class.java, emptySet(), "mediaDownloadTotalCount")

    /**
     * This delegate is shared by the two required strings, playbackSessionId and cdnName.
     */
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "playbackSessionId")

    /**
     * It is requested for the boxed Long class through javaObjectType, unlike longAdapter, so a
     * property read through it may hold null. segmentPosition, liveLatencyAmount,
     * currentThroughput and seekableRangeEndProgramDateTime use it.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
            moshi.adapter(Long::class.javaObjectType, emptySet(), "segmentPosition")

    private val periodTypeAdapter: JsonAdapter<PeriodType> =
            moshi.adapter(PeriodType::class.java, emptySet(), "periodType")

    private val presentationTypeAdapter: JsonAdapter<PresentationType> =
            moshi.adapter(PresentationType::class.java, emptySet(), "presentationType")

    private val networkTypeAdapter: JsonAdapter<NetworkType> =
            moshi.adapter(NetworkType::class.java, emptySet(), "networkType")

    /**
     * Five properties use this delegate: cpuPercentage, freeMemory, playlistAudioChannels,
     * monotonicTimestamp and adPlayheadPosition. Each of them may be null or absent.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "cpuPercentage")

    /**
     * Used for isLiveEdge and artificialDelay, so either may be null or absent.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isLiveEdge")

    /**
     * Types.newParameterizedType builds the runtime type Map<String, String>, because a plain
     * class object cannot carry type arguments. contentKeys is the only user, and it is required.
     */
    private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>> =
            moshi.adapter(
                    Types.newParameterizedType(Map::class.java, String::class.java, String::class.java),
                    emptySet(), "contentKeys")

    /**
     * It is looked up with the same String class as stringAdapter; only the declared Kotlin type
     * differs, and fromJson keeps its null results instead of rejecting them. It serves
     * clientGroupIds, serverGroupIds, the five playlist string properties, subscriptionType and
     * adSessionId.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "clientGroupIds")

    private val heartbeatSampleTypeAdapter: JsonAdapter<HeartbeatSampleType> =
            moshi.adapter(HeartbeatSampleType::class.java, emptySet(), "sampleType")

    /**
     * Only subtitleVisibility uses this delegate, and it is the one non-nullable Boolean property.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.java, emptySet(), "subtitleVisibility")

    private val adInsertionTypeAdapter: JsonAdapter<AdInsertionType> =
            moshi.adapter(AdInsertionType::class.java, emptySet(), "adInsertionType")

    /**
     * The three ad delegates are typed nullable, so adPodPlacement, adPodData and adSlotData may
     * be null or absent in the JSON without error. Their inner structure is parsed by whatever
     * adapters Moshi supplies for those types.
     */
    private val nullableAdPodPlacementAdapter: JsonAdapter<AdPodPlacement?> =
            moshi.adapter(AdPodPlacement::class.java, emptySet(), "adPodPlacement")

    private val nullableAdPodDataAdapter: JsonAdapter<AdPodData?> =
            moshi.adapter(AdPodData::class.java, emptySet(), "adPodData")

    private val nullableAdSlotDataAdapter: JsonAdapter<AdSlotData?> =
            moshi.adapter(AdSlotData::class.java, emptySet(), "adSlotData")

    /**
     * Returns a fixed label naming the target type, which is what appears when the adapter itself
     * is printed.
     */
    override fun toString(): String =
            "GeneratedJsonAdapter(PlaybackHeartbeatEventData)"

    /**
     * Reads one JSON object and returns a new PlaybackHeartbeatEventData. Keys may arrive in any
     * order, unknown keys are skipped, and a repeated key lets the later value replace the earlier
     * one. A JsonDataException is thrown if a non-nullable property is given JSON null or a
     * required key is absent; delegates may also throw on malformed values.
     */
    override fun fromJson(reader: JsonReader): PlaybackHeartbeatEventData {
        // Every local starts as null, which doubles as "not seen yet". That is why even
        // non-nullable properties are held in nullable locals until the presence checks after the
        // loop.
        var productType: ProductType? = null
        var playbackDuration: Long? = null
        var playbackState: PlaybackState? = null
        var totalVst: Long? = null
        var videoStartTimestamp: Long? = null
        var bufferSegmentDuration: Long? = null
        var mediaBytesDownloaded: Long? = null
        var mediaDownloadTotalTime: Long? = null
        var mediaDownloadTotalCount: Int? = null
        var playbackSessionId: String? = null
        var playheadPosition: Long? = null
        var videoBitrate: Long? = null
        var videoAverageBitrate: Long? = null
        var audioBitrate: Long? = null
        var maxAllowedVideoBitrate: Long? = null
        var segmentPosition: Long? = null
        var cdnName: String? = null
        var periodType: PeriodType? = null
        var presentationType: PresentationType? = null
        var networkType: NetworkType? = null
        var liveLatencyAmount: Long? = null
        var currentThroughput: Long? = null
        var cpuPercentage: Int? = null
        var freeMemory: Int? = null
        var seekableRangeEndProgramDateTime: Long? = null
        var isLiveEdge: Boolean? = null
        var artificialDelay: Boolean? = null
        var contentKeys: Map<String, String>? = null
        var clientGroupIds: String? = null
        var serverGroupIds: String? = null
        var sampleType: HeartbeatSampleType? = null
        var playlistAudioChannels: Int? = null
        var playlistAudioCodec: String? = null
        var playlistAudioLanguage: String? = null
        var playlistAudioName: String? = null
        var playlistSubtitleLanguage: String? = null
        var playlistSubtitleName: String? = null
        var subtitleVisibility: Boolean? = null
        var monotonicTimestamp: Int? = null
        var adInsertionType: AdInsertionType? = null
        var subscriptionType: String? = null
        var adSessionId: String? = null
        var adPodPlacement: AdPodPlacement? = null
        var adPodData: AdPodData? = null
        var adSlotData: AdSlotData? = null
        var adPlayheadPosition: Int? = null
        // Consumes the opening brace. If the next token is not the start of an object, the reader
        // throws before any key is read.
        reader.beginObject()

        // hasNext turns false at the closing brace of this object. Nested objects and arrays never
        // reach this loop, because the delegates or skipValue consume them whole.
        while (reader.hasNext()) {
            // selectName compares the next key with the options table and returns its index, or -1
            // for a name not in the table. For example, key totalVst gives 3 and is read by
            // longAdapter, while a key such as extraField gives -1.
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName does not consume an unmatched name, so the name must be skipped
                    // first. skipValue then discards the whole value, nested object or array
                    // included, which leaves the reader at the next key or the closing brace.
                    reader.skipName()
                    reader.skipValue()
                }
                // Each required property follows one pattern: read through the delegate, then
                // throw at once through Util.unexpectedNull if the result is null, for example for
                // "productType": null. The exception carries the property name, the JSON name and
                // the reader path. The check runs on every occurrence, so a later null fails even
                // after an earlier valid value.
                0 -> {
                    productType = productTypeAdapter.fromJson(reader)
                    if (productType == null) {
                        throw Util.unexpectedNull("productType", "productType", reader)
                    }
                }
                1 -> {
                    playbackDuration = longAdapter.fromJson(reader)
                    if (playbackDuration == null) {
                        throw Util.unexpectedNull("playbackDuration",
                                "playbackDuration", reader)
                    }
                }
                2 -> {
                    playbackState = playbackStateAdapter.fromJson(reader)
                    if (playbackState == null) {
                        throw Util.unexpectedNull("playbackState",
                                "playbackState", reader)
                    }
                }
                3 -> {
                    totalVst = longAdapter.fromJson(reader)
                    if (totalVst == null) {
                        throw Util.unexpectedNull("totalVst", "totalVst", reader)
                    }
                }
                4 -> {
                    videoStartTimestamp = longAdapter.fromJson(reader)
                    if (videoStartTimestamp == null) {
                        throw Util.unexpectedNull("videoStartTimestamp",
                                "videoStartTimestamp", reader)
                    }
                }
                5 -> {
                    bufferSegmentDuration = longAdapter.fromJson(reader)
                    if (bufferSegmentDuration == null) {
                        throw Util.unexpectedNull("bufferSegmentDuration",
                                "bufferSegmentDuration", reader)
                    }
                }
                6 -> {
                    mediaBytesDownloaded = longAdapter.fromJson(reader)
                    if (mediaBytesDownloaded == null) {
                        throw Util.unexpectedNull("mediaBytesDownloaded",
                                "mediaBytesDownloaded", reader)
                    }
                }
                7 -> {
                    mediaDownloadTotalTime = longAdapter.fromJson(reader)
                    if (mediaDownloadTotalTime == null) {
                        throw Util.unexpectedNull("mediaDownloadTotalTime",
                                "mediaDownloadTotalTime", reader)
                    }
                }
                // mediaDownloadTotalCount goes through intAdapter. A JSON number that does not fit
                // an Int, such as 3000000000, makes the reader throw instead of being narrowed.
                8 -> {
                    mediaDownloadTotalCount = intAdapter.fromJson(reader)
                    if (mediaDownloadTotalCount == null) {
                        throw Util.unexpectedNull("mediaDownloadTotalCount",
                                "mediaDownloadTotalCount", reader)
                    }
                }
                9 -> {
                    playbackSessionId = stringAdapter.fromJson(reader)
                    if (playbackSessionId == null) {
                        throw Util.unexpectedNull("playbackSessionId",
                                "playbackSessionId", reader)
                    }
                }
                10 -> {
                    playheadPosition = longAdapter.fromJson(reader)
                    if (playheadPosition == null) {
                        throw Util.unexpectedNull("playheadPosition",
                                "playheadPosition", reader)
                    }
                }
                11 -> {
                    videoBitrate = longAdapter.fromJson(reader)
                    if (videoBitrate == null) {
                        throw Util.unexpectedNull("videoBitrate", "videoBitrate",
                                reader)
                    }
                }
                12 -> {
                    videoAverageBitrate = longAdapter.fromJson(reader)
                    if (videoAverageBitrate == null) {
                        throw Util.unexpectedNull("videoAverageBitrate",
                                "videoAverageBitrate", reader)
                    }
                }
                13 -> {
                    audioBitrate = longAdapter.fromJson(reader)
                    if (audioBitrate == null) {
                        throw Util.unexpectedNull("audioBitrate", "audioBitrate", reader)
                    }
                }
                14 -> {
                    maxAllowedVideoBitrate = longAdapter.fromJson(reader)
                    if (maxAllowedVideoBitrate == null) {
                        throw Util.unexpectedNull("maxAllowedVideoBitrate",
                                "maxAllowedVideoBitrate", reader)
                    }
                }
                // Nullable properties skip the null check. "segmentPosition": null stores null and
                // parsing continues, and a later occurrence overwrites any earlier value, null
                // included.
                15 -> {
                    segmentPosition = nullableLongAdapter.fromJson(reader)
                }
                16 -> {
                    cdnName = stringAdapter.fromJson(reader)
                    if (cdnName == null) {
                        throw Util.unexpectedNull("cdnName", "cdnName", reader)
                    }
                }
                17 -> {
                    periodType = periodTypeAdapter.fromJson(reader)
                    if (periodType == null) {
                        throw Util.unexpectedNull("periodType", "periodType", reader)
                    }
                }
                18 -> {
                    presentationType = presentationTypeAdapter.fromJson(reader)
                    if (presentationType == null) {
                        throw Util.unexpectedNull("presentationType",
                                "presentationType", reader)
                    }
                }
                19 -> {
                    networkType = networkTypeAdapter.fromJson(reader)
                    if (networkType == null) {
                        throw Util.unexpectedNull("networkType", "networkType", reader)
                    }
                }
                // Indices 20 to 26, liveLatencyAmount through artificialDelay, are all nullable,
                // so each of these keys may carry null or be left out entirely.
                20 -> {
                    liveLatencyAmount = nullableLongAdapter.fromJson(reader)
                }
                21 -> {
                    currentThroughput = nullableLongAdapter.fromJson(reader)
                }
                22 -> {
                    cpuPercentage = nullableIntAdapter.fromJson(reader)
                }
                23 -> {
                    freeMemory = nullableIntAdapter.fromJson(reader)
                }
                24 -> {
                    seekableRangeEndProgramDateTime =
                            nullableLongAdapter.fromJson(reader)
                }
                25 -> {
                    isLiveEdge = nullableBooleanAdapter.fromJson(reader)
                }
                26 -> {
                    artificialDelay = nullableBooleanAdapter.fromJson(reader)
                }
                // contentKeys is required: only a null value or a missing key fails, while an
                // empty JSON object yields an empty map.
                27 -> {
                    contentKeys = mapOfStringStringAdapter.fromJson(reader)
                    if (contentKeys == null) {
                        throw Util.unexpectedNull("contentKeys", "contentKeys", reader)
                    }
                }
                // Indices 28, 29 and 31 to 36 store whatever the nullable delegates return,
                // without any further check on the values.
                28 -> {
                    clientGroupIds = nullableStringAdapter.fromJson(reader)
                }
                29 -> {
                    serverGroupIds = nullableStringAdapter.fromJson(reader)
                }
                30 -> {
                    sampleType = heartbeatSampleTypeAdapter.fromJson(reader)
                    if (sampleType == null) {
                        throw Util.unexpectedNull("sampleType", "sampleType", reader)
                    }
                }
                31 -> {
                    playlistAudioChannels = nullableIntAdapter.fromJson(reader)
                }
                32 -> {
                    playlistAudioCodec = nullableStringAdapter.fromJson(reader)
                }
                33 -> {
                    playlistAudioLanguage = nullableStringAdapter.fromJson(reader)
                }
                34 -> {
                    playlistAudioName = nullableStringAdapter.fromJson(reader)
                }
                35 -> {
                    playlistSubtitleLanguage =
                            nullableStringAdapter.fromJson(reader)
                }
                36 -> {
                    playlistSubtitleName = nullableStringAdapter.fromJson(reader)
                }
                // subtitleVisibility is read into a Boolean? local so that false, a valid value,
                // stays distinct from "not seen", which is null.
                37 -> {
                    subtitleVisibility = booleanAdapter.fromJson(reader)
                    if (subtitleVisibility == null) {
                        throw Util.unexpectedNull("subtitleVisibility",
                                "subtitleVisibility", reader)
                    }
                }
                38 -> {
                    monotonicTimestamp = nullableIntAdapter.fromJson(reader)
                }
                // adInsertionType is the last required key in table order. Every key after it is
                // nullable.
                39 -> {
                    adInsertionType = adInsertionTypeAdapter.fromJson(reader)
                    if (adInsertionType == null) {
                        throw Util.unexpectedNull("adInsertionType",
                                "adInsertionType", reader)
                    }
                }
                40 -> {
                    subscriptionType = nullableStringAdapter.fromJson(reader)
                }
                41 -> {
                    adSessionId = nullableStringAdapter.fromJson(reader)
                }
                42 -> {
                    adPodPlacement = nullableAdPodPlacementAdapter.fromJson(reader)
                }
                43 -> {
                    adPodData = nullableAdPodDataAdapter.fromJson(reader)
                }
                44 -> {
                    adSlotData = nullableAdSlotDataAdapter.fromJson(reader)
                }
                45 -> {
                    adPlayheadPosition = nullableIntAdapter.fromJson(reader)
                }
            }
        }
        // Consumes the closing brace; this is reached only after hasNext has returned false.
        reader.endObject()
        // Presence checks run only after the whole object is read, in a fixed order, and the first
        // missing required key wins. For example, an object lacking both totalVst and cdnName
        // fails through Util.missingProperty naming totalVst. Twenty-three keys are checked here;
        // the other twenty-three may be absent.
        if (productType == null) {
            throw Util.missingProperty("productType", "productType", reader)
        }
        if (playbackDuration == null) {
            throw Util.missingProperty("playbackDuration", "playbackDuration",
                    reader)
        }
        if (playbackState == null) {
            throw Util.missingProperty("playbackState", "playbackState",
                    reader)
        }
        if (totalVst == null) {
            throw Util.missingProperty("totalVst", "totalVst", reader)
        }
        if (videoStartTimestamp == null) {
            throw Util.missingProperty("videoStartTimestamp",
                    "videoStartTimestamp", reader)
        }
        if (bufferSegmentDuration == null) {
            throw Util.missingProperty("bufferSegmentDuration",
                    "bufferSegmentDuration", reader)
        }
        if (mediaBytesDownloaded == null) {
            throw Util.missingProperty("mediaBytesDownloaded",
                    "mediaBytesDownloaded", reader)
        }
        if (mediaDownloadTotalTime == null) {
            throw Util.missingProperty("mediaDownloadTotalTime",
                    "mediaDownloadTotalTime", reader)
        }
        if (mediaDownloadTotalCount == null) {
            throw Util.missingProperty("mediaDownloadTotalCount",
                    "mediaDownloadTotalCount", reader)
        }
        if (playbackSessionId == null) {
            throw Util.missingProperty("playbackSessionId", "playbackSessionId",
                    reader)
        }
        if (playheadPosition == null) {
            throw Util.missingProperty("playheadPosition", "playheadPosition",
                    reader)
        }
        if (videoBitrate == null) {
            throw Util.missingProperty("videoBitrate", "videoBitrate", reader)
        }
        if (videoAverageBitrate == null) {
            throw Util.missingProperty("videoAverageBitrate",
                    "videoAverageBitrate", reader)
        }
        if (audioBitrate == null) {
            throw Util.missingProperty("audioBitrate", "audioBitrate", reader)
        }
        if (maxAllowedVideoBitrate == null) {
            throw Util.missingProperty("maxAllowedVideoBitrate",
                    "maxAllowedVideoBitrate", reader)
        }
        if (cdnName == null) {
            throw Util.missingProperty("cdnName", "cdnName", reader)
        }
        if (periodType == null) {
            throw Util.missingProperty("periodType", "periodType", reader)
        }
        if (presentationType == null) {
            throw Util.missingProperty("presentationType", "presentationType",
                    reader)
        }
        if (networkType == null) {
            throw Util.missingProperty("networkType", "networkType", reader)
        }
        if (contentKeys == null) {
            throw Util.missingProperty("contentKeys", "contentKeys", reader)
        }
        if (sampleType == null) {
            throw Util.missingProperty("sampleType", "sampleType", reader)
        }
        if (subtitleVisibility == null) {
            throw Util.missingProperty("subtitleVisibility", "subtitleVisibility",
                    reader)
        }
        // Past this last check, Kotlin smart-casts all twenty-three required locals to non-null
        // types, which the constructor call below relies on.
        if (adInsertionType == null) {
            throw Util.missingProperty("adInsertionType", "adInsertionType",
                    reader)
        }
        // Every parameter is passed explicitly by name, so an optional key missing from the JSON
        // reaches the object as null.
        return PlaybackHeartbeatEventData(
                productType = productType,
                playbackDuration = playbackDuration,
                playbackState = playbackState,
                totalVst = totalVst,
                videoStartTimestamp = videoStartTimestamp,
                bufferSegmentDuration = bufferSegmentDuration,
                mediaBytesDownloaded = mediaBytesDownloaded,
                mediaDownloadTotalTime = mediaDownloadTotalTime,
                mediaDownloadTotalCount = mediaDownloadTotalCount,
                playbackSessionId = playbackSessionId,
                playheadPosition = playheadPosition,
                videoBitrate = videoBitrate,
                videoAverageBitrate = videoAverageBitrate,
                audioBitrate = audioBitrate,
                maxAllowedVideoBitrate = maxAllowedVideoBitrate,
                segmentPosition = segmentPosition,
                cdnName = cdnName,
                periodType = periodType,
                presentationType = presentationType,
                networkType = networkType,
                liveLatencyAmount = liveLatencyAmount,
                currentThroughput = currentThroughput,
                cpuPercentage = cpuPercentage,
                freeMemory = freeMemory,
                seekableRangeEndProgramDateTime = seekableRangeEndProgramDateTime,
                isLiveEdge = isLiveEdge,
                artificialDelay = artificialDelay,
                contentKeys = contentKeys,
                clientGroupIds = clientGroupIds,
                serverGroupIds = serverGroupIds,
                sampleType = sampleType,
                playlistAudioChannels = playlistAudioChannels,
                playlistAudioCodec = playlistAudioCodec,
                playlistAudioLanguage = playlistAudioLanguage,
                playlistAudioName =
                        playlistAudioName,
                playlistSubtitleLanguage = playlistSubtitleLanguage,
                playlistSubtitleName = playlistSubtitleName,
                subtitleVisibility = subtitleVisibility,
                monotonicTimestamp = monotonicTimestamp,
                adInsertionType = adInsertionType,
                subscriptionType = subscriptionType,
                adSessionId = adSessionId,
                adPodPlacement = adPodPlacement,
                adPodData = adPodData,
                adSlotData = adSlotData,
                adPlayheadPosition = adPlayheadPosition
        )
    }

    /**
     * Writes value_ as one JSON object with its keys in the fixed order below. Every key written
     * is one that fromJson recognises, and each value goes through the same delegate fromJson
     * reads it with.
     */
    override fun toJson(writer: JsonWriter, value_: PlaybackHeartbeatEventData?): Unit {
        // A null value_ is refused with a NullPointerException instead of being written as JSON
        // null. As the message says, callers that need null output must wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each writer.name call must be followed by exactly one value before the next name, and
        // endObject must close this beginObject. Dropping a value call or adding a second name
        // leaves the writer in an invalid state, and it throws.
        writer.beginObject()
        writer.name("productType")
        productTypeAdapter.toJson(writer, value_.productType)
        writer.name("playbackDuration")
        longAdapter.toJson(writer, value_.playbackDuration)
        writer.name("playbackState")
        playbackStateAdapter.toJson(writer, value_.playbackState)
        writer.name("totalVst")
        longAdapter.toJson(writer, value_.totalVst)
        writer.name("videoStartTimestamp")
        longAdapter.toJson(writer, value_.videoStartTimestamp)
        writer.name("bufferSegmentDuration")
        longAdapter.toJson(writer, value_.bufferSegmentDuration)
        writer.name("mediaBytesDownloaded")
        longAdapter.toJson(writer, value_.mediaBytesDownloaded)
        writer.name("mediaDownloadTotalTime")
        longAdapter.toJson(writer, value_.mediaDownloadTotalTime)
        writer.name("mediaDownloadTotalCount")
        intAdapter.toJson(writer, value_.mediaDownloadTotalCount)
        writer.name("playbackSessionId")
        stringAdapter.toJson(writer, value_.playbackSessionId)
        writer.name("playheadPosition")
        longAdapter.toJson(writer, value_.playheadPosition)
        writer.name("videoBitrate")
        longAdapter.toJson(writer, value_.videoBitrate)
        writer.name("videoAverageBitrate")
        longAdapter.toJson(writer, value_.videoAverageBitrate)
        writer.name("audioBitrate")
        longAdapter.toJson(writer, value_.audioBitrate)
        writer.name("maxAllowedVideoBitrate")
        longAdapter.toJson(writer, value_.maxAllowedVideoBitrate)
        writer.name("segmentPosition")
        // For a nullable property such as segmentPosition, a null value is written as JSON null.
        // With a JsonWriter whose serializeNulls is false, which is the default, the pending name
        // is dropped along with the null, so the key is absent from the output.
        nullableLongAdapter.toJson(writer, value_.segmentPosition)
        writer.name("cdnName")
        stringAdapter.toJson(writer, value_.cdnName)
        writer.name("periodType")
        periodTypeAdapter.toJson(writer, value_.periodType)
        writer.name("presentationType")
        presentationTypeAdapter.toJson(writer, value_.presentationType)
        writer.name("networkType")
        networkTypeAdapter.toJson(writer, value_.networkType)
        writer.name("liveLatencyAmount")
        nullableLongAdapter.toJson(writer, value_.liveLatencyAmount)
        writer.name("currentThroughput")
        nullableLongAdapter.toJson(writer, value_.currentThroughput)
        writer.name("cpuPercentage")
        nullableIntAdapter.toJson(writer, value_.cpuPercentage)
        writer.name("freeMemory")
        nullableIntAdapter.toJson(writer, value_.freeMemory)
        writer.name("seekableRangeEndProgramDateTime")
        nullableLongAdapter.toJson(writer,
                value_.seekableRangeEndProgramDateTime)
        writer.name("isLiveEdge")
        nullableBooleanAdapter.toJson(writer, value_.isLiveEdge)
        writer.name("artificialDelay")
        nullableBooleanAdapter.toJson(writer, value_.artificialDelay)
        writer.name("contentKeys")
        // contentKeys is written through the map delegate as a nested object, with one member per
        // map entry.
        mapOfStringStringAdapter.toJson(writer, value_.contentKeys)
        writer.name("clientGroupIds")
        nullableStringAdapter.toJson(writer, value_.clientGroupIds)
        writer.name("serverGroupIds")
        nullableStringAdapter.toJson(writer, value_.serverGroupIds)
        writer.name("sampleType")
        heartbeatSampleTypeAdapter.toJson(writer, value_.sampleType)
        writer.name("playlistAudioChannels")
        nullableIntAdapter.toJson(writer, value_.playlistAudioChannels)
        writer.name("playlistAudioCodec")
        nullableStringAdapter.toJson(writer, value_.playlistAudioCodec)
        writer.name("playlistAudioLanguage")
        nullableStringAdapter.toJson(writer, value_.playlistAudioLanguage)
        writer.name("playlistAudioName")
        nullableStringAdapter.toJson(writer, value_.playlistAudioName)
        writer.name("playlistSubtitleLanguage")
        nullableStringAdapter.toJson(writer, value_.playlistSubtitleLanguage)
        writer.name("playlistSubtitleName")
        nullableStringAdapter.toJson(writer, value_.playlistSubtitleName)
        writer.name("subtitleVisibility")
        booleanAdapter.toJson(writer, value_.subtitleVisibility)
        writer.name("monotonicTimestamp")
        nullableIntAdapter.toJson(writer, value_.monotonicTimestamp)
        writer.name("adInsertionType")
        adInsertionTypeAdapter.toJson(writer, value_.adInsertionType)
        writer.name("subscriptionType")
        nullableStringAdapter.toJson(writer, value_.subscriptionType)
        writer.name("adSessionId")
        nullableStringAdapter.toJson(writer, value_.adSessionId)
        writer.name("adPodPlacement")
        nullableAdPodPlacementAdapter.toJson(writer, value_.adPodPlacement)
        writer.name("adPodData")
        nullableAdPodDataAdapter.toJson(writer, value_.adPodData)
        writer.name("adSlotData")
        nullableAdSlotDataAdapter.toJson(writer, value_.adSlotData)
        writer.name("adPlayheadPosition")
        nullableIntAdapter.toJson(writer, value_.adPlayheadPosition)
        // Closes the object started by beginObject and writes nothing after it. Flushing or
        // closing the writer is left to the caller.
        writer.endObject()
    }
}
