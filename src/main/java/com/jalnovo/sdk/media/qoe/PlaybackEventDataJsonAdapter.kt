/*
 * Converts PlaybackEventData to and from a JSON object through Moshi, one key per property. The
 * constructor looks up one delegate adapter per distinct property type from the given Moshi
 * instance, and several properties share a delegate. fromJson walks the object's keys in any
 * order. It matches each key against the options table, stores the decoded value in a local, and
 * builds the data object once the object closes, failing on required properties that were absent
 * or null. toJson writes every property in the same order as the options table, passing each
 * through its delegate.
 */
package com.jalnovo.sdk.media.qoe

import com.jalvivik.androidmediaplugin.qoe.ads.data.AdPodData
import com.jalvivik.androidmediaplugin.qoe.ads.data.AdPodPlacement
import com.jalvivik.androidmediaplugin.qoe.ads.data.AdSlotData
import com.jalnovo.sdk.media.NetworkType
import com.jalnovo.sdk.media.SeekDirection
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * A JSON adapter for [PlaybackEventData] with Moshi.
 */
internal class PlaybackEventDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PlaybackEventData>() {
    /**
     * Holds the 39 key names that selectName in fromJson matches against. A name's position here
     * is its case number in fromJson's when, so inserting, removing or reordering a name means
     * renumbering every case after it. Because matching is by name, reading accepts keys in any
     * order, and keys not listed here are skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("playbackActivity",
            "productType", "streamUrl", "playbackSessionId", "playheadPosition", "videoBitrate",
            "videoAverageBitrate", "audioBitrate", "maxAllowedVideoBitrate", "segmentPosition",
            "cdnName", "periodType", "presentationType", "networkType", "liveLatencyAmount",
            "cause", "bufferType", "duration", "playerSeekDirection", "seekDistance",
            "seekDirection", "seekSize", "playbackError", "playbackErrorDetail", "cdnRequestedTrail",
            "cdnFailedTrail", "cdnFallbackCount", "isCdnFallback", "contentKeys", "clientGroupIds",
            "serverGroupIds", "monotonicTimestamp", "adInsertionType", "subscriptionType",
            "adSessionId", "adPodPlacement", "adPodData", "adSlotData", "adPlayheadPosition")

    /**
     * Each delegate below is resolved once at construction and reused for every read and write.
     * The third argument names the first property that uses it, so a failed lookup can point at a
     * field.
     */
    private val playbackActivityAdapter: JsonAdapter<PlaybackActivity> =
            moshi.adapter<PlaybackActivity>(PlaybackActivity::class.java, emptySet(),
            "playbackActivity")

    private val productTypeAdapter: JsonAdapter<ProductType> =
            moshi.adapter<ProductType>(ProductType::class.java, emptySet(), "productType")

    /**
     * Shared by streamUrl, playbackSessionId and cdnName, although its lookup names only
     * streamUrl. Nulls for these three are rejected by the elvis checks in fromJson, not by this
     * adapter.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "streamUrl")

    /**
     * Looked up with Kotlin's Long::class.java, which is the primitive long class. It is shared by
     * playheadPosition and the four bitrate properties, all of which fromJson treats as required.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java,
            emptySet(), "playheadPosition")

    /**
     * Uses the boxed java.lang.Long class, so Moshi returns its null-tolerant adapter. It serves
     * segmentPosition, liveLatencyAmount, duration, seekDistance and seekSize, where a JSON null
     * simply becomes a null property.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType,
            emptySet(), "segmentPosition")

    private val periodTypeAdapter: JsonAdapter<PeriodType> =
            moshi.adapter<PeriodType>(PeriodType::class.java, emptySet(), "periodType")

    private val presentationTypeAdapter: JsonAdapter<PresentationType> =
            moshi.adapter<PresentationType>(PresentationType::class.java, emptySet(),
            "presentationType")

    private val networkTypeAdapter: JsonAdapter<NetworkType> =
            moshi.adapter<NetworkType>(NetworkType::class.java, emptySet(), "networkType")

    /**
     * Looked up with the same String::class.java as stringAdapter. The separate field only marks
     * that cause, playbackErrorDetail, clientGroupIds, serverGroupIds, subscriptionType and
     * adSessionId accept null, and fromJson stores its result without a null check.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "cause")

    /**
     * Read for bufferType only; a JSON null is stored as null rather than rejected.
     */
    private val nullableBufferTypeAdapter: JsonAdapter<BufferType?> =
            moshi.adapter<BufferType?>(BufferType::class.java, emptySet(), "bufferType")

    private val nullablePlayerSeekDirectionAdapter: JsonAdapter<PlayerSeekDirection?> =
            moshi.adapter<PlayerSeekDirection?>(PlayerSeekDirection::class.java, emptySet(),
            "playerSeekDirection")

    /**
     * PlayerSeekDirection above and SeekDirection here are distinct types, each with its own
     * delegate; both properties are optional.
     */
    private val nullableSeekDirectionAdapter: JsonAdapter<SeekDirection?> =
            moshi.adapter<SeekDirection?>(SeekDirection::class.java, emptySet(), "seekDirection")

    private val nullableQoePlaybackErrorAdapter: JsonAdapter<QoePlaybackError?> =
            moshi.adapter<QoePlaybackError?>(QoePlaybackError::class.java, emptySet(),
            "playbackError")

    /**
     * Types.newParameterizedType builds the List<String> runtime type, which a plain class literal
     * cannot express because generics are erased. cdnRequestedTrail and cdnFailedTrail share this
     * delegate.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter<List<String>?>(Types.newParameterizedType(List::class.java,
            String::class.java), emptySet(), "cdnRequestedTrail")

    /**
     * Boxed Integer class, shared by cdnFallbackCount, monotonicTimestamp and adPlayheadPosition,
     * each of them optional.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
            emptySet(), "cdnFallbackCount")

    /**
     * Only isCdnFallback uses this; the boxed Boolean class lets a JSON null pass through as null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "isCdnFallback")

    /**
     * Map<String, String> type, built the same way as the list type. Unlike the lists, contentKeys
     * is required, so fromJson rejects both an absent map and a null one.
     */
    private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>> =
            moshi.adapter<Map<String, String>>(Types.newParameterizedType(Map::class.java,
            String::class.java, String::class.java), emptySet(), "contentKeys")

    /**
     * adInsertionType is required, even though the ad properties read after it are all optional.
     */
    private val adInsertionTypeAdapter: JsonAdapter<AdInsertionType> =
            moshi.adapter<AdInsertionType>(AdInsertionType::class.java, emptySet(),
            "adInsertionType")

    /**
     * Each of the three ad delegates below serves one property that may be null or absent.
     */
    private val nullableAdPodPlacementAdapter: JsonAdapter<AdPodPlacement?> =
            moshi.adapter<AdPodPlacement?>(AdPodPlacement::class.java, emptySet(), "adPodPlacement")

    private val nullableAdPodDataAdapter: JsonAdapter<AdPodData?> =
            moshi.adapter<AdPodData?>(AdPodData::class.java, emptySet(), "adPodData")

    private val nullableAdSlotDataAdapter: JsonAdapter<AdSlotData?> =
            moshi.adapter<AdSlotData?>(AdSlotData::class.java, emptySet(), "adSlotData")

    /**
     * The initial capacity 39 equals the length of the assembled text: 21 characters for the
     * prefix, 17 for the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("PlaybackEventData").append(')') }

    /**
     * Reads one JSON object in two phases: a loop fills one nullable local per property, then the
     * constructor call checks the required ones. Required properties fail in two ways. An explicit
     * JSON null throws at once inside the loop via unexpectedNull, while an absent key throws only
     * after the object is closed, via missingProperty. Both are JsonDataExceptions.
     */
    override fun fromJson(reader: JsonReader): PlaybackEventData {
        reader.beginObject()
        // A null local means the key has not been seen yet. For an optional property it can also
        // mean the key was seen with a JSON null, and the code does not tell these two apart.
        var playbackActivity: PlaybackActivity? = null
        var productType: ProductType? = null
        var streamUrl: String? = null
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
        var cause: String? = null
        var bufferType: BufferType? = null
        var duration: Long? = null
        var playerSeekDirection: PlayerSeekDirection? = null
        var seekDistance: Long? = null
        var seekDirection: SeekDirection? = null
        var seekSize: Long? = null
        var playbackError: QoePlaybackError? = null
        var playbackErrorDetail: String? = null
        var cdnRequestedTrail: List<String>? = null
        var cdnFailedTrail: List<String>? = null
        var cdnFallbackCount: Int? = null
        var isCdnFallback: Boolean? = null
        var contentKeys: Map<String, String>? = null
        var clientGroupIds: String? = null
        var serverGroupIds: String? = null
        var monotonicTimestamp: Int? = null
        var adInsertionType: AdInsertionType? = null
        var subscriptionType: String? = null
        var adSessionId: String? = null
        var adPodPlacement: AdPodPlacement? = null
        var adPodData: AdPodData? = null
        var adSlotData: AdSlotData? = null
        var adPlayheadPosition: Int? = null
        // If a key appears twice, the later value overwrites the earlier one. For an optional
        // property, a later null therefore clears an earlier value.
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 when the key is not listed. For
            // example, a key "foo" gives -1 and is skipped, while "cdnName" gives 10.
            when (reader.selectName(options)) {
                // Example: {"playbackActivity": null} reaches this branch, the delegate returns
                // null, and the elvis throws before any later key is read.
                0 -> playbackActivity = playbackActivityAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("playbackActivity", "playbackActivity", reader)
                1 -> productType = productTypeAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("productType", "productType", reader)
                2 -> streamUrl = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("streamUrl", "streamUrl", reader)
                3 -> playbackSessionId = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("playbackSessionId", "playbackSessionId", reader)
                4 -> playheadPosition = longAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("playheadPosition", "playheadPosition", reader)
                5 -> videoBitrate = longAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("videoBitrate", "videoBitrate", reader)
                6 -> videoAverageBitrate = longAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("videoAverageBitrate", "videoAverageBitrate", reader)
                7 -> audioBitrate = longAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("audioBitrate", "audioBitrate", reader)
                8 -> maxAllowedVideoBitrate = longAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("maxAllowedVideoBitrate", "maxAllowedVideoBitrate",
                        reader)
                // segmentPosition is the first optional property: its value is stored as read,
                // null included, with no check.
                9 -> segmentPosition = nullableLongAdapter.fromJson(reader)
                10 -> cdnName = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("cdnName", "cdnName", reader)
                11 -> periodType = periodTypeAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("periodType", "periodType", reader)
                12 -> presentationType = presentationTypeAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("presentationType", "presentationType", reader)
                13 -> networkType = networkTypeAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("networkType", "networkType", reader)
                14 -> liveLatencyAmount = nullableLongAdapter.fromJson(reader)
                15 -> cause = nullableStringAdapter.fromJson(reader)
                16 -> bufferType = nullableBufferTypeAdapter.fromJson(reader)
                17 -> duration = nullableLongAdapter.fromJson(reader)
                18 -> playerSeekDirection = nullablePlayerSeekDirectionAdapter.fromJson(reader)
                19 -> seekDistance = nullableLongAdapter.fromJson(reader)
                20 -> seekDirection = nullableSeekDirectionAdapter.fromJson(reader)
                21 -> seekSize = nullableLongAdapter.fromJson(reader)
                22 -> playbackError = nullableQoePlaybackErrorAdapter.fromJson(reader)
                23 -> playbackErrorDetail = nullableStringAdapter.fromJson(reader)
                24 -> cdnRequestedTrail = nullableListOfStringAdapter.fromJson(reader)
                25 -> cdnFailedTrail = nullableListOfStringAdapter.fromJson(reader)
                26 -> cdnFallbackCount = nullableIntAdapter.fromJson(reader)
                27 -> isCdnFallback = nullableBooleanAdapter.fromJson(reader)
                // contentKeys is required, so an explicit null throws here even though the two
                // trail lists just above accept null.
                28 -> contentKeys = mapOfStringStringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("contentKeys", "contentKeys", reader)
                29 -> clientGroupIds = nullableStringAdapter.fromJson(reader)
                30 -> serverGroupIds = nullableStringAdapter.fromJson(reader)
                31 -> monotonicTimestamp = nullableIntAdapter.fromJson(reader)
                32 -> adInsertionType = adInsertionTypeAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("adInsertionType", "adInsertionType", reader)
                33 -> subscriptionType = nullableStringAdapter.fromJson(reader)
                34 -> adSessionId = nullableStringAdapter.fromJson(reader)
                35 -> adPodPlacement = nullableAdPodPlacementAdapter.fromJson(reader)
                36 -> adPodData = nullableAdPodDataAdapter.fromJson(reader)
                37 -> adSlotData = nullableAdSlotDataAdapter.fromJson(reader)
                // Index 38 is the last name in options. A new property needs both a name appended
                // there and a matching case here.
                38 -> adPlayheadPosition = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName only consumes the key. skipValue must follow it, consuming nested
                    // objects or arrays too, so that the next hasNext and selectName start at a
                    // key again.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, so the reader sits after this object for whatever reads
        // next. If a required property is then missing, construction throws after the whole object
        // has been consumed.
        reader.endObject()
        // Optional properties are passed explicitly, so an absent key becomes null rather than any
        // default the constructor may declare. Each required local is unwrapped with
        // missingProperty, and arguments evaluate left to right, so the first absent one in
        // argument order is the one reported.
        return PlaybackEventData(
            playbackActivity = playbackActivity ?: throw Util.missingProperty("playbackActivity",
                    "playbackActivity", reader),
            productType = productType ?: throw Util.missingProperty("productType", "productType",
                    reader),
            streamUrl = streamUrl ?: throw Util.missingProperty("streamUrl", "streamUrl", reader),
            playbackSessionId = playbackSessionId ?: throw Util.missingProperty("playbackSessionId",
                    "playbackSessionId", reader),
            playheadPosition = playheadPosition ?: throw Util.missingProperty("playheadPosition",
                    "playheadPosition", reader),
            videoBitrate = videoBitrate ?: throw Util.missingProperty("videoBitrate", "videoBitrate",
                    reader),
            videoAverageBitrate = videoAverageBitrate ?: throw
                    Util.missingProperty("videoAverageBitrate", "videoAverageBitrate", reader),
            audioBitrate = audioBitrate ?: throw Util.missingProperty("audioBitrate", "audioBitrate",
                    reader),
            maxAllowedVideoBitrate = maxAllowedVideoBitrate ?: throw
                    Util.missingProperty("maxAllowedVideoBitrate", "maxAllowedVideoBitrate",
                    reader),
            segmentPosition = segmentPosition,
            cdnName = cdnName ?: throw Util.missingProperty("cdnName", "cdnName", reader),
            periodType = periodType ?: throw Util.missingProperty("periodType", "periodType",
                    reader),
            presentationType = presentationType ?: throw Util.missingProperty("presentationType",
                    "presentationType", reader),
            networkType = networkType ?: throw Util.missingProperty("networkType", "networkType",
                    reader),
            liveLatencyAmount = liveLatencyAmount,
            cause = cause,
            bufferType = bufferType,
            duration = duration,
            playerSeekDirection = playerSeekDirection,
            seekDistance = seekDistance,
            seekDirection = seekDirection,
            seekSize = seekSize,
            playbackError = playbackError,
            playbackErrorDetail = playbackErrorDetail,
            cdnRequestedTrail = cdnRequestedTrail,
            cdnFailedTrail = cdnFailedTrail,
            cdnFallbackCount = cdnFallbackCount,
            isCdnFallback = isCdnFallback,
            contentKeys = contentKeys ?: throw Util.missingProperty("contentKeys", "contentKeys",
                    reader),
            clientGroupIds = clientGroupIds,
            serverGroupIds = serverGroupIds,
            monotonicTimestamp = monotonicTimestamp,
            adInsertionType = adInsertionType ?: throw Util.missingProperty("adInsertionType",
                    "adInsertionType", reader),
            subscriptionType = subscriptionType,
            adSessionId = adSessionId,
            adPodPlacement = adPodPlacement,
            adPodData = adPodData,
            adSlotData = adSlotData,
            adPlayheadPosition = adPlayheadPosition
        )
    }

    /**
     * Writes every property under its key, in the order of options. A null value_ throws
     * NullPointerException rather than writing JSON null, so callers with a possibly null value
     * must use the nullSafe() wrapper named in the message.
     */
    override fun toJson(writer: JsonWriter, value_: PlaybackEventData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Nullable properties are still named and handed to their delegates when null. Whether the
        // key and the null appear in the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("playbackActivity")
        playbackActivityAdapter.toJson(writer, value_.playbackActivity)
        writer.name("productType")
        productTypeAdapter.toJson(writer, value_.productType)
        writer.name("streamUrl")
        stringAdapter.toJson(writer, value_.streamUrl)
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
        // segmentPosition goes through the null-tolerant delegate, so a null here is written as
        // JSON null instead of throwing.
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
        writer.name("cause")
        nullableStringAdapter.toJson(writer, value_.cause)
        writer.name("bufferType")
        nullableBufferTypeAdapter.toJson(writer, value_.bufferType)
        writer.name("duration")
        nullableLongAdapter.toJson(writer, value_.duration)
        writer.name("playerSeekDirection")
        nullablePlayerSeekDirectionAdapter.toJson(writer, value_.playerSeekDirection)
        writer.name("seekDistance")
        nullableLongAdapter.toJson(writer, value_.seekDistance)
        writer.name("seekDirection")
        nullableSeekDirectionAdapter.toJson(writer, value_.seekDirection)
        writer.name("seekSize")
        nullableLongAdapter.toJson(writer, value_.seekSize)
        writer.name("playbackError")
        nullableQoePlaybackErrorAdapter.toJson(writer, value_.playbackError)
        writer.name("playbackErrorDetail")
        nullableStringAdapter.toJson(writer, value_.playbackErrorDetail)
        writer.name("cdnRequestedTrail")
        nullableListOfStringAdapter.toJson(writer, value_.cdnRequestedTrail)
        writer.name("cdnFailedTrail")
        nullableListOfStringAdapter.toJson(writer, value_.cdnFailedTrail)
        writer.name("cdnFallbackCount")
        nullableIntAdapter.toJson(writer, value_.cdnFallbackCount)
        writer.name("isCdnFallback")
        nullableBooleanAdapter.toJson(writer, value_.isCdnFallback)
        writer.name("contentKeys")
        // Uses the same map delegate that fromJson treats as required, and it has no null-tolerant
        // counterpart here.
        mapOfStringStringAdapter.toJson(writer, value_.contentKeys)
        writer.name("clientGroupIds")
        nullableStringAdapter.toJson(writer, value_.clientGroupIds)
        writer.name("serverGroupIds")
        nullableStringAdapter.toJson(writer, value_.serverGroupIds)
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
        // Closes the object opened by beginObject; the two must pair. A throw from any delegate in
        // between leaves the writer in the middle of the object.
        writer.endObject()
    }
}
