/*
 * Converts ErrorEventData to and from a JSON object with Moshi's streaming reader and writer. The
 * constructor looks up one delegate adapter per value type from the given Moshi instance, and both
 * fromJson and toJson route every property through those delegates. The options list fixes each
 * JSON name to an index, and the branches in fromJson depend on that index order. On reading, six
 * properties are required (applicationContext, isFatal, source, errorId, errorLevel and
 * errorName), and the rest may be absent or null. toJson writes all thirty-two names in the same
 * order as options.
 */
package com.jalnovo.sdk.media.qoe

import com.jalvivik.androidmediaplugin.qoe.ads.data.AdPodData
import com.jalvivik.androidmediaplugin.qoe.ads.data.AdPodPlacement
import com.jalvivik.androidmediaplugin.qoe.ads.data.AdSlotData
import com.jalnovo.sdk.media.NetworkType
import com.jalnovo.sdk.service.ErrorReason
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

/**
 * The Moshi instance must supply an adapter for every type listed below. All lookups happen once,
 * during construction, so a type Moshi cannot handle fails here rather than on each read or write.
 */
internal class ErrorEventDataJsonAdapter(moshi: Moshi) : JsonAdapter<ErrorEventData>() {
    /**
     * selectName matches an incoming name against this list and returns its position, so each
     * string's position must equal its branch number in fromJson. Inserting a name in the middle
     * shifts every later branch; for example, "isFatal" is third in the list, so it yields 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "applicationContext", "productType", "isFatal", "source",
        "errorId", "errorLevel", "errorName", "playbackSessionId", "playheadPosition",
        "videoBitrate", "videoAverageBitrate", "audioBitrate", "maxAllowedVideoBitrate", "segmentPosition",
        "cdnName", "periodType", "presentationType", "networkType", "liveLatencyAmount",
        "errorLocalizationKey", "dictionaryVersion", "underlyingSdkError", "errorMessage", "contentKeys",
        "clientGroupIds", "serverGroupIds", "adInsertionType", "subscriptionType", "adSessionId",
        "adPodPlacement", "adPodData", "adSlotData"
    )

    /**
     * The third argument only names the property for Moshi's lookup error message; which adapter
     * is returned depends on the type alone.
     */
    private val applicationContextAdapter: JsonAdapter<ApplicationContext> =
        moshi.adapter<ApplicationContext>(ApplicationContext::class.java, emptySet(), "applicationContext")
    private val nullableProductTypeAdapter: JsonAdapter<ProductType?> =
        moshi.adapter<ProductType?>(ProductType::class.java, emptySet(), "productType")
    /**
     * Looked up for the primitive boolean type, unlike the boxed Long type used for the optional
     * numbers below.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType,
        emptySet(), "isFatal"
    )
    private val errorSourceAdapter: JsonAdapter<ErrorSource> =
        moshi.adapter<ErrorSource>(ErrorSource::class.java, emptySet(), "source")
    /**
     * Non-null string adapter, used only for errorId; the nullable string adapter below serves
     * every optional string property.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "errorId"
    )
    private val errorLevelAdapter: JsonAdapter<ErrorLevel> =
        moshi.adapter<ErrorLevel>(ErrorLevel::class.java, emptySet(), "errorLevel")
    private val qoePlaybackErrorAdapter: JsonAdapter<QoePlaybackError> =
        moshi.adapter<QoePlaybackError>(QoePlaybackError::class.java, emptySet(), "errorName")
    /**
     * One instance serves every optional string property, such as playbackSessionId, cdnName,
     * errorMessage and adSessionId, even though its label names only the first.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "playbackSessionId")
    /**
     * The boxed Long type lets a JSON null come back as null; this single instance reads and
     * writes all seven optional Long properties.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType,
        emptySet(), "playheadPosition"
    )
    private val nullablePeriodTypeAdapter: JsonAdapter<PeriodType?> =
        moshi.adapter<PeriodType?>(PeriodType::class.java, emptySet(), "periodType")
    private val nullablePresentationTypeAdapter: JsonAdapter<PresentationType?> =
        moshi.adapter<PresentationType?>(PresentationType::class.java, emptySet(), "presentationType")
    private val nullableNetworkTypeAdapter: JsonAdapter<NetworkType?> =
        moshi.adapter<NetworkType?>(NetworkType::class.java, emptySet(), "networkType")
    private val nullableErrorReasonAdapter: JsonAdapter<ErrorReason?> =
        moshi.adapter<ErrorReason?>(ErrorReason::class.java, emptySet(), "underlyingSdkError")
    /**
     * MutableMap::class.java is java.util.Map, so this requests a Map adapter for contentKeys
     * whose keys and values both go through the String type.
     */
    private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> =
        moshi.adapter<Map<String, String>?>(
            Types.newParameterizedType(
                MutableMap::class.java,
                String::class.java,
                String::class.java
            ),
            emptySet(), "contentKeys"
        )
    private val nullableAdInsertionTypeAdapter: JsonAdapter<AdInsertionType?> =
        moshi.adapter<AdInsertionType?>(AdInsertionType::class.java, emptySet(), "adInsertionType")
    private val nullableAdPodPlacementAdapter: JsonAdapter<AdPodPlacement?> =
        moshi.adapter<AdPodPlacement?>(AdPodPlacement::class.java, emptySet(), "adPodPlacement")
    private val nullableAdPodDataAdapter: JsonAdapter<AdPodData?> =
        moshi.adapter<AdPodData?>(AdPodData::class.java, emptySet(), "adPodData")
    private val nullableAdSlotDataAdapter: JsonAdapter<AdSlotData?> =
        moshi.adapter<AdSlotData?>(AdSlotData::class.java, emptySet(), "adSlotData")

    /**
     * Every property starts as null so that, after the loop, an absent name can be told apart from
     * a present one. A required name that appears with an explicit null fails at once with
     * unexpectedNull, while one that never appears fails with missingProperty after the object is
     * closed. A repeated name overwrites the earlier value, so the last occurrence wins.
     */
    @Suppress("LocalVariableName")
    override fun fromJson(reader: JsonReader): ErrorEventData {
        // beginObject requires the next token to start an object; any other token makes the reader
        // throw before any field is read.
        @Suppress("WhenWithOnlyElse")
        reader.beginObject()
        var applicationContext: ApplicationContext? = null
        var productType: ProductType? = null
        var isFatal: Boolean? = null
        var source: ErrorSource? = null
        var errorId: String? = null
        var errorLevel: ErrorLevel? = null
        var errorName: QoePlaybackError? = null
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
        var errorLocalizationKey: String? = null
        var dictionaryVersion: String? = null
        var underlyingSdkError: ErrorReason? = null
        var errorMessage: String? = null
        var contentKeys: Map<String, String>? = null
        var clientGroupIds: String? = null
        var serverGroupIds: String? = null
        var adInsertionType: AdInsertionType? = null
        var subscriptionType: String? = null
        var adSessionId: String? = null
        var adPodPlacement: AdPodPlacement? = null
        var adPodData: AdPodData? = null
        var adSlotData: AdSlotData? = null
        // hasNext turns false at the closing brace, so each name is visited once, in input order.
        while (reader.hasNext()) {
            // The returned index selects the branch; for example, {"errorId":"e1"} yields 4 and
            // stores "e1" in errorId.
            when (reader.selectName(options)) {
                // Required: an explicit JSON null here throws immediately instead of waiting for
                // the missing-property check.
                0 -> applicationContext = applicationContextAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "applicationContext", "applicationContext", reader
                )

                // Optional: a JSON null is stored as is, which gives the same result as leaving
                // the name out.
                1 -> productType = nullableProductTypeAdapter.fromJson(reader)

                2 -> isFatal = booleanAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "isFatal",
                    "isFatal",
                    reader
                )

                3 -> source = errorSourceAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "source", "source",
                    reader
                )

                4 -> errorId = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "errorId",
                    "errorId", reader
                )

                5 -> errorLevel = errorLevelAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "errorLevel", "errorLevel", reader
                )

                6 -> errorName = qoePlaybackErrorAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "errorName", "errorName", reader
                )

                // From here through branch 31, every property is optional and takes the delegate's
                // result, null included, without any check.
                7 -> playbackSessionId = nullableStringAdapter.fromJson(reader)
                8 -> playheadPosition = nullableLongAdapter.fromJson(reader)

                9 -> videoBitrate = nullableLongAdapter.fromJson(reader)

                10 -> videoAverageBitrate = nullableLongAdapter.fromJson(reader)

                11 -> audioBitrate = nullableLongAdapter.fromJson(reader)

                12 -> maxAllowedVideoBitrate = nullableLongAdapter.fromJson(reader)

                13 -> segmentPosition = nullableLongAdapter.fromJson(reader)

                14 -> cdnName = nullableStringAdapter.fromJson(reader)

                15 -> periodType = nullablePeriodTypeAdapter.fromJson(reader)

                16 -> presentationType = nullablePresentationTypeAdapter.fromJson(reader)

                17 -> networkType = nullableNetworkTypeAdapter.fromJson(reader)

                18 -> liveLatencyAmount = nullableLongAdapter.fromJson(reader)

                19 -> errorLocalizationKey = nullableStringAdapter.fromJson(reader)

                20 -> dictionaryVersion = nullableStringAdapter.fromJson(reader)

                21 -> underlyingSdkError = nullableErrorReasonAdapter.fromJson(reader)

                22 -> errorMessage = nullableStringAdapter.fromJson(reader)

                23 -> contentKeys = nullableMapOfStringStringAdapter.fromJson(reader)

                24 -> clientGroupIds = nullableStringAdapter.fromJson(reader)

                25 -> serverGroupIds = nullableStringAdapter.fromJson(reader)

                26 -> adInsertionType = nullableAdInsertionTypeAdapter.fromJson(reader)

                27 -> subscriptionType = nullableStringAdapter.fromJson(reader)

                28 -> adSessionId = nullableStringAdapter.fromJson(reader)

                29 -> adPodPlacement = nullableAdPodPlacementAdapter.fromJson(reader)

                30 -> adPodData = nullableAdPodDataAdapter.fromJson(reader)

                31 -> adSlotData = nullableAdSlotDataAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the whole value, nested arrays and objects included, so
                    // the next loop pass starts at a name again; skipping only the name would
                    // leave the value to be read as a name.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, so the required checks below run only after the entire
        // object has been read.
        reader.endObject()
        // Arguments are positional and follow the options order. Each ?: throw covers a required
        // name that never appeared, and the first such name in argument order is the one reported;
        // for example, an object missing only errorLevel throws missingProperty for errorLevel.
        return ErrorEventData(
            applicationContext
                ?: throw missingProperty("applicationContext", "applicationContext", reader),
            productType,
            isFatal ?: throw missingProperty("isFatal", "isFatal", reader),
            source ?: throw missingProperty("source", "source", reader),
            errorId ?: throw missingProperty("errorId", "errorId", reader),
            errorLevel ?: throw missingProperty("errorLevel", "errorLevel", reader),
            errorName ?: throw missingProperty("errorName", "errorName", reader),
            playbackSessionId,
            playheadPosition,
            videoBitrate,
            videoAverageBitrate,
            audioBitrate,
            maxAllowedVideoBitrate,
            segmentPosition,
            cdnName,
            periodType,
            presentationType,
            networkType,
            liveLatencyAmount,
            errorLocalizationKey,
            dictionaryVersion,
            underlyingSdkError,
            errorMessage,
            contentKeys,
            clientGroupIds,
            serverGroupIds,
            adInsertionType,
            subscriptionType,
            adSessionId,
            adPodPlacement,
            adPodData,
            adSlotData
        )
    }

    /**
     * Writes every property under its options name and in the same order, including optional
     * properties that are null. Whether a name with a null value actually reaches the output
     * depends on the writer's serializeNulls setting.
     */
    @Suppress("LocalVariableName")
    override fun toJson(writer: JsonWriter, value_: ErrorEventData?) {
        // A null top-level value is rejected; to write null, callers must wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("applicationContext")
        applicationContextAdapter.toJson(writer, value_.applicationContext)
        writer.name("productType")
        nullableProductTypeAdapter.toJson(writer, value_.productType)
        writer.name("isFatal")
        booleanAdapter.toJson(writer, value_.isFatal)
        writer.name("source")
        errorSourceAdapter.toJson(writer, value_.source)
        writer.name("errorId")
        stringAdapter.toJson(writer, value_.errorId)
        writer.name("errorLevel")
        errorLevelAdapter.toJson(writer, value_.errorLevel)
        writer.name("errorName")
        qoePlaybackErrorAdapter.toJson(writer, value_.errorName)
        writer.name("playbackSessionId")
        nullableStringAdapter.toJson(writer, value_.playbackSessionId)
        writer.name("playheadPosition")
        nullableLongAdapter.toJson(writer, value_.playheadPosition)
        writer.name("videoBitrate")
        nullableLongAdapter.toJson(writer, value_.videoBitrate)
        writer.name("videoAverageBitrate")
        nullableLongAdapter.toJson(writer, value_.videoAverageBitrate)
        writer.name("audioBitrate")
        nullableLongAdapter.toJson(writer, value_.audioBitrate)
        writer.name("maxAllowedVideoBitrate")
        nullableLongAdapter.toJson(writer, value_.maxAllowedVideoBitrate)
        writer.name("segmentPosition")
        nullableLongAdapter.toJson(writer, value_.segmentPosition)
        writer.name("cdnName")
        nullableStringAdapter.toJson(writer, value_.cdnName)
        writer.name("periodType")
        nullablePeriodTypeAdapter.toJson(writer, value_.periodType)
        writer.name("presentationType")
        nullablePresentationTypeAdapter.toJson(writer, value_.presentationType)
        writer.name("networkType")
        nullableNetworkTypeAdapter.toJson(writer, value_.networkType)
        writer.name("liveLatencyAmount")
        nullableLongAdapter.toJson(writer, value_.liveLatencyAmount)
        writer.name("errorLocalizationKey")
        nullableStringAdapter.toJson(writer, value_.errorLocalizationKey)
        writer.name("dictionaryVersion")
        nullableStringAdapter.toJson(writer, value_.dictionaryVersion)
        writer.name("underlyingSdkError")
        nullableErrorReasonAdapter.toJson(writer, value_.underlyingSdkError)
        writer.name("errorMessage")
        nullableStringAdapter.toJson(writer, value_.errorMessage)
        writer.name("contentKeys")
        nullableMapOfStringStringAdapter.toJson(writer, value_.contentKeys)
        writer.name("clientGroupIds")
        nullableStringAdapter.toJson(writer, value_.clientGroupIds)
        writer.name("serverGroupIds")
        nullableStringAdapter.toJson(writer, value_.serverGroupIds)
        writer.name("adInsertionType")
        nullableAdInsertionTypeAdapter.toJson(writer, value_.adInsertionType)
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
        writer.endObject()
    }

    /**
     * Returns a fixed label that names only the target type.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(${"ErrorEventData"})"
    }
}
