/*
 * Defines an error quality-of-experience event record and a fluent builder that assembles it. A
 * Builder can be seeded from a QoeError, after which chained setters fill playback, network,
 * content and ad fields. build() checks the six required values, fills the rest with nulls or
 * fixed values, and returns an immutable ErrorEventData; if a required value is missing it throws
 * InvalidQoEEventData instead. The record is serialised through a Moshi-generated adapter, which
 * leaves out the three @Transient interface properties.
 */
package com.jalnovo.sdk.media.qoe

import androidx.annotation.Keep
import com.jalvivik.androidmediaplugin.qoe.ads.data.AdPodData
import com.jalvivik.androidmediaplugin.qoe.ads.data.AdPodPlacement
import com.jalvivik.androidmediaplugin.qoe.ads.data.AdSlotData
import com.jalnovo.sdk.media.NetworkType
import com.jalnovo.sdk.service.ErrorReason
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class ErrorEventData(
        val applicationContext: ApplicationContext,
        val productType: ProductType?,
        val isFatal: Boolean,
        val source: ErrorSource,
        val errorId: String,
        val errorLevel: ErrorLevel,
        val errorName: QoePlaybackError,
        val playbackSessionId: String?,
        val playheadPosition: Long?,
        val videoBitrate: Long?,
        val videoAverageBitrate: Long?,
        val audioBitrate: Long?,
        val maxAllowedVideoBitrate: Long?,
        val segmentPosition: Long?,
        val cdnName: String?,
        val periodType: PeriodType?,
        val presentationType: PresentationType?,
        val networkType: NetworkType?,
        val liveLatencyAmount: Long?,
        val errorLocalizationKey: String?,
        val dictionaryVersion: String?,
        val underlyingSdkError: ErrorReason?,
        val errorMessage: String?,
        val contentKeys: Map<String, String>?,
        val clientGroupIds: String?,
        val serverGroupIds: String?,
        val adInsertionType: AdInsertionType?,
        val subscriptionType: String?,
        val adSessionId: String?,
        val adPodPlacement: AdPodPlacement?,
        val adPodData: AdPodData?,
        val adSlotData: AdSlotData?,
        @Transient
        override val data: Map<String, Any> = emptyMap(),
        @Transient
        override val qos: Map<String, Any>? = null,
        @Transient
        override val eventSchemaVersion: String = "1.3.0",
) : QoEEventData {
        companion object {
                const val PREFERRED_INTERNAL_LENGTH = 128
        }

        // The optional QoeError only pre-fills the builder. A caller must still supply data
        // through data(), and must also supply applicationContext, isFatal, source, errorId and
        // errorLevel if no error was passed, or build() throws.
        class Builder(qoeError: QoeError? = null) : QoEEventAdDataBuilder {
                private var applicationContext: ApplicationContext? = null
                private var productType: ProductType? = null
                private var isFatal: Boolean? = null
                private var source: ErrorSource? = null
                private var errorId: String? = null
                /**
                 * Starts as unknown rather than null, so build() never rejects an event for
                 * lacking a name, and a builder seeded with no error reports unknown unless
                 * errorName() is called.
                 */
                private var errorName: QoePlaybackError = QoePlaybackError.unknown
                private var errorLevel: ErrorLevel? = null
                /**
                 * These two are public properties required by the builder interface, so code
                 * holding only the interface can read them back before build().
                 */
                override var platformId: String? = null
                override var playbackSessionId: String? = null
                private var playheadPosition: Long? = null
                private var videoBitrate: Long? = null
                private var videoAverageBitrate: Long? = null
                private var audioBitrate: Long? = null
                private var maxAllowedVideoBitrate: Long? = null
                private var segmentPosition: Long? = null
                private var cdnName: String? = null
                private var presentationType: PresentationType? = null
                private var networkType: NetworkType? = null
                private var liveLatencyAmount: Long? = null
                private var errorLocalizationKey: String? = null
                private var dictionaryVersion: String? = null
                private var underlyingSdkError: ErrorReason? = null
                private var errorMessage: String? = null
                private var contentKeys: Map<String, String>? = null
                private var clientGroupIds: String? = null
                private var serverGroupIds: String? = null
                private var adInsertionType: AdInsertionType? = null
                private var subscriptionType: String? = null
                private var adSessionId: String? = null
                private var adPodPlacement: AdPodPlacement? = null
                private var adPodData: AdPodData? = null
                private var adSlotData: AdSlotData? = null
                /**
                 * Kept nullable on purpose even though the record defaults data to an empty map:
                 * build() treats a null here as missing, so data() must be called, even with
                 * emptyMap(), for the build to succeed.
                 */
                private var data: Map<String, Any>? = null

                /**
                 * Runs before any setter can be called, so every value copied from the error can
                 * later be overwritten by a chained setter; for example,
                 * Builder(err).isFatal(false) yields false whatever err.isFatal was.
                 */
                init {
                        // The error supplies only error fields; productType, playback, network and
                        // ad fields must come from setters.
                        qoeError?.let { error ->
                                applicationContext = error.applicationContext
                                isFatal = error.isFatal
                                source = error.source
                                errorId = error.errorId
                                errorLevel = error.errorLevel
                                errorName = error.errorName
                                errorLocalizationKey = error.errorLocalizationKey
                                dictionaryVersion = error.dictionaryVersion
                                underlyingSdkError = error.underlyingSdkError
                                errorMessage = error.errorMessage
                        }
                }

                /**
                 * Each setter uses apply, so it stores the argument and returns this same builder,
                 * which lets calls be chained in any order.
                 */
                fun adInsertionType(adInsertionType: AdInsertionType?) = apply { this.adInsertionType = adInsertionType }
                override fun adPlayheadPosition(adPlayheadPosition: Int?): QoEEventAdDataBuilder = apply {}
                fun adSessionId(adSessionId: String?) = apply { this.adSessionId = adSessionId }
                override fun adPodPlacement(adPodPlacement: AdPodPlacement?) = apply { this.adPodPlacement = adPodPlacement }
                override fun adPodData(adPodData: AdPodData?) = apply { this.adPodData = adPodData }
                override fun adSlotData(adSlotData: AdSlotData?) = apply { this.adSlotData = adSlotData }
                fun applicationContext(applicationContext: ApplicationContext) = apply { this.applicationContext = applicationContext }
                fun audioBitrate(audioBitrate: Long?) = apply { this.audioBitrate = audioBitrate }
                fun cdnName(cdnName: String?) = apply { this.cdnName = cdnName }
                /**
                 * The declared return type is the interface, not Builder, so in a chain such as
                 * clientGroupIds(x).errorId(y) the second call does not compile; call Builder-only
                 * setters first or keep a Builder reference.
                 */
                override fun clientGroupIds(clientGroupIds: String?): QoEEventDataBuilder = apply { this.clientGroupIds = clientGroupIds }
                /**
                 * Takes a non-null map, so once content keys are set they cannot be cleared back
                 * to null through this builder.
                 */
                fun contentKeys(contentKeys: Map<String, String>): Builder = apply { this.contentKeys = contentKeys }
                fun dictionaryVersion(dictionaryVersion: String?) = apply { this.dictionaryVersion = dictionaryVersion }
                fun errorId(errorId: String) = apply { this.errorId = errorId }
                fun errorLevel(errorLevel: ErrorLevel) = apply { this.errorLevel = errorLevel }
                fun errorLocalizationKey(errorLocalizationKey: String?) = apply { this.errorLocalizationKey = errorLocalizationKey }
                fun errorMessage(errorMessage: String?) = apply { this.errorMessage = errorMessage }
                fun errorName(errorName: QoePlaybackError) = apply { this.errorName = errorName }
                fun isFatal(isFatal: Boolean) = apply { this.isFatal = isFatal }
                fun liveLatencyAmount(liveLatencyAmount: Long?) = apply { this.liveLatencyAmount = liveLatencyAmount }
                fun maxAllowedVideoBitrate(maxAllowedVideoBitrate: Long?) = apply { this.maxAllowedVideoBitrate = maxAllowedVideoBitrate }
                override fun monotonicTimestamp(monotonicTimestamp: Int?): QoEEventDataBuilder = apply {}
                /**
                 * The parameter is non-null although the stored field is nullable, so the value
                 * can only be left unset, not reset to null.
                 */
                fun presentationType(presentationType: PresentationType) = apply { this.presentationType = presentationType }
                fun segmentPosition(segmentPosition: Long?) = apply { this.segmentPosition = segmentPosition }
                override fun serverGroupIds(serverGroupIds: String?): QoEEventDataBuilder = apply { this.serverGroupIds = serverGroupIds }
                fun source(errorSource: ErrorSource) = apply { this.source = errorSource }
                fun subscriptionType(subscriptionType: String?) = apply { this.subscriptionType = subscriptionType }
                fun underlyingSdkError(underlyingSdkError: ErrorReason?) = apply { this.underlyingSdkError = underlyingSdkError }
                fun videoAverageBitrate(videoAverageBitrate: Long?) = apply { this.videoAverageBitrate = videoAverageBitrate }
                /**
                 * This is the only way to make data non-null, and build() requires that.
                 */
                override fun data(data: Map<String, Any>) = apply { this.data = data }
                override fun networkType(networkType: NetworkType?) = apply { this.networkType = networkType }
                override fun platformId(platformId: String?) = apply { this.platformId = platformId }
                override fun playbackSessionId(playbackSessionId: String?) = apply { this.playbackSessionId = playbackSessionId }
                override fun playheadPosition(playheadPosition: Long?) = apply { this.playheadPosition = playheadPosition }
                override fun productType(productType: ProductType?) = apply { this.productType = productType }
                override fun videoBitrate(videoBitrate: Long?) = apply { this.videoBitrate = videoBitrate }
                /**
                 * The fields are mutable properties, so Kotlin cannot smart-cast them after the
                 * null check; the !! operators inside the true branch rely on that check and
                 * cannot fail unless another thread changes the builder between the check and the
                 * constructor call. qos and eventSchemaVersion are never passed, so every built
                 * event gets null qos and schema version "1.3.0".
                 */
                override fun build(): ErrorEventData =
                        if (applicationContext != null && isFatal != null && source != null &&
                                errorId != null && errorLevel != null && data != null) {
                                // The arguments are positional and must follow the record's
                                // parameter order exactly. Several neighbours share a type, such
                                // as the Long? bitrates or the String? group ids, so swapping
                                // videoBitrate and videoAverageBitrate would still compile and
                                // silently put each value in the other field.
                                ErrorEventData(
                                        applicationContext!!,
                                        productType,
                                        isFatal!!,
                                        source!!,
                                        errorId!!,
                                        errorLevel!!,
                                        errorName,
                                        playbackSessionId,
                                        playheadPosition,
                                        videoBitrate,
                                        videoAverageBitrate,
                                        audioBitrate,
                                        maxAllowedVideoBitrate,
                                        segmentPosition,
                                        cdnName,
                                        PeriodType.deprecated,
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
                                        adSlotData,
                                        data!!,
                                )
                        } else {
                                // The message does not say which value was missing; for example,
                                // Builder(error).build() with no data() call fails here even
                                // though the error supplied the other five required values.
                                throw InvalidQoEEventData(
                                        "Missing one of the required properties"
                                )
                        }
        }
}
