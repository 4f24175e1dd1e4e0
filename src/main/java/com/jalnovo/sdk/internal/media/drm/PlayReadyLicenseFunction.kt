/*
 * Sends a PlayReady license request built from a Link and returns the response body as an RxJava
 * Single of bytes. invoke posts requestData as a text/xml body through the transaction's client.
 * qosTransformer pairs the byte response handler with the callback cb. A QOSEventListener attached
 * to the same request supplies the IP address and time to first byte that cb later reads. When
 * playbackSessionId is non-null, cb builds one ServerRequest and posts to provider.eventBuffer a
 * key-fetched QoS event, a playback-startup event and, if a license error was translated, an error
 * event; throwables while building the last two are logged on the transaction.
 */
package com.jalnovo.sdk.internal.media.drm

import com.jalvivik.androidmediaplugin.qoe.ads.data.AdMetadata
import com.jalvivik.androidmediaplugin.qoe.ads.data.AdPodData
import com.jalvivik.androidmediaplugin.qoe.ads.data.AdPodPlacement
import com.jalvivik.androidmediaplugin.qoe.ads.data.AdSlotData
import com.jalvivik.core.networking.Link
import com.jalvivik.core.networking.buildRawBodyRequestWithExtraDefaults
import com.jalvivik.core.networking.handlers.responseHandler
import com.jalnovo.sdk.internal.telemetry.dust.Dust.Events.PLAY_READY_GET_LICENSE
import com.jalnovo.sdk.internal.media.qoe.getAdInsertionType
import com.jalnovo.sdk.internal.media.qos.QOSEventListener
import com.jalnovo.sdk.internal.plugin.LoggingApiExtension
import com.jalnovo.sdk.internal.service.ServiceTransaction
import com.jalnovo.sdk.internal.telemetry.dust.DefaultDustClientData
import com.jalnovo.sdk.internal.telemetry.dust.Dust
import com.jalnovo.sdk.internal.telemetry.dust.updateDustDevice
import com.jalnovo.sdk.ktx.getHostWithScheme
import com.jalnovo.sdk.ktx.getPathWithQueryParams
import com.jalnovo.sdk.media.DrmCertificateFetchedEventData
import com.jalnovo.sdk.media.FetchStatus
import com.jalnovo.sdk.media.MediaAnalyticsKey
import com.jalnovo.sdk.media.MediaItem
import com.jalnovo.sdk.media.QOSEvent
import com.jalnovo.sdk.media.ServerRequest
import com.jalnovo.sdk.media.qoe.ApplicationContext
import com.jalnovo.sdk.media.qoe.ErrorEventData
import com.jalnovo.sdk.media.qoe.ErrorLevel
import com.jalnovo.sdk.media.qoe.ErrorSource
import com.jalnovo.sdk.media.qoe.PlaybackStartupEventData
import com.jalnovo.sdk.media.qoe.PresentationType
import com.jalnovo.sdk.media.qoe.ProductType
import com.jalnovo.sdk.media.qoe.QOEEventFactory
import com.jalnovo.sdk.media.qoe.QoEConditions
import com.jalnovo.sdk.media.qoe.StartupActivity

import io.reactivex.SingleSource

import java.util.Locale

import kotlin.jvm.functions.Function1

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

import unnamed.qosTransformer
import unnamed.toSingle

/**
 * Each instance handles one license request; mediaId is used only as metadata for toSingle, and a
 * null playbackSessionId turns off all event reporting in the callback.
 */
internal class PlayReadyLicenseFunction(
    private val transaction: ServiceTransaction,
    private val provider: DefaultPlayReadyDrmProvider,
    private val requestData: ByteArray,
    private val mediaId: String?,
    private val playbackSessionId: String?,
    private val productType: ProductType,
    private val mediaItem: MediaItem
) :
    Function1<Link, SingleSource<ByteArray>> {
    /**
     * A new listener and callback are made on every call, so timing data from one request cannot
     * leak into the events of another.
     */
    override fun invoke(link: Link): SingleSource<ByteArray> {
        // This same instance is passed as eventListener when the request is built, which is how cb
        // can read ipAddress and timeToFirstByte for this request.
        val listener = QOSEventListener()
        // The callback gets either a response or an error together with the failed request; the
        // fourth argument is ignored.
        val cb: (Response?, Throwable?, Request?, ByteArray?) -> Unit =
            { response: Response?, error: Throwable?, errorRequest: Request?, _: ByteArray? ->
                playbackSessionId?.let {
                    // On failure there is no response, so the request comes from errorRequest; if
                    // both are null, host and path below fall back to "unknown".
                    val actualRequest = response?.request ?: errorRequest
                    // Time from sending to receiving, e.g. sent at 1000 ms and received at 1250 ms
                    // gives 250; it stays null when no response arrived.
                    val serverResponseDuration =
                        response?.let { r -> r.receivedResponseAtMillis - r.sentRequestAtMillis }

                    // A null or blank HTTP method is reported as "GET", and every method is
                    // lowercased with the root locale, so "POST" becomes "post".
                    val serverRequest = ServerRequest(
                        FetchStatus.completed,
                        listener.ipAddress,
                        null,
                        provider.qosNetworkHelper.currentNetworkType(),
                        listener.timeToFirstByte,
                        null,
                        actualRequest?.url
                            ?.let { url -> url.getHostWithScheme() } ?: "unknown",
                        actualRequest?.url
                            ?.let { url -> url.getPathWithQueryParams() } ?: "unknown",
                        (actualRequest?.method?.takeUnless { method -> method.isBlank() } ?: "GET")
                            .toLowerCase(Locale.ROOT),
                        response?.code,
                        transaction.id.toString(),
                        serverResponseDuration
                    ).apply {
                        // Only this translated value is checked later; the error event is posted
                        // only when translateLicenseError returns non-null.
                        this.error = provider.qosNetworkHelper.translateLicenseError(error)
                    }

                    //log DrmCertificateFetchedEvent
                    provider.eventBuffer.postEvent(
                        QOSEvent(
                            eventData = DefaultDustClientData.create(
                                transactionId = transaction.id,
                                eventType = "urn:dss:event:fed:media:drm:key:fetched",
                                namespace = "urn:fentatia:dust:bamsdk:event:qos",
                                data = DrmCertificateFetchedEventData(
                                    playbackSessionId = it,
                                    localMedia = false,
                                    serverRequest = serverRequest
                                ),
                                dustData = provider.baseDustData
                            )
                        )
                    )

                    //log PlaybackStartupEventData
                    try {
                        // The startup event reuses the serverRequest above, so it reports the same
                        // URL, timing and error as the key-fetched event; a missing playback
                        // context gives empty maps for contentKeys and data.
                        val playbackEvent = PlaybackStartupEventData.Builder()
                            .startupActivity(StartupActivity.drmKeyFetched)
                            .playheadPosition(-1L)
                            .productType(productType)
                            .playbackSessionId(it)
                            .networkType(provider.qosNetworkHelper.currentNetworkType())
                            .localMedia(false)
                            .serverRequest(serverRequest)
                            .startupContext(mediaItem.playbackContext?.startupContext)
                            .contentKeys(mediaItem.playbackContext?.contentKeys ?: mapOf())
                            .data(mediaItem.playbackContext?.data ?: mapOf())
                            .qos(mediaItem.defaultPlaylist.getTrackingData(MediaAnalyticsKey.qos, true))
                            .clientGroupIds(mediaItem.defaultPlaylist.qosDecisions?.clientDecisions?.clientGroupIds)
                            .serverGroupIds(mediaItem.defaultPlaylist.qosDecisions?.serverDecisions?.serverGroupIds)
                            .build()

                        // Unlike the key-fetched event, this one updates the device data with the
                        // playback context's platformId and carries the schema version taken from
                        // the built event.
                        provider.eventBuffer.postEvent(
                            QOSEvent(
                                eventData = DefaultDustClientData.create(
                                    transactionId = transaction.id,
                                    eventType = "urn:dss:event:client:playback:startup:v1",
                                    namespace = "urn:fentatia:dust:bamsdk:event:qoe",
                                    data = playbackEvent,
                                    dustData = provider.baseDustData
                                        .updateDustDevice(mediaItem.playbackContext?.platformId),
                                    eventVersion = playbackEvent.eventSchemaVersion
                                )
                            )
                        )
                    } catch (t: Throwable) {
                        // Catching here keeps a failure in the startup event from skipping the
                        // error event below or escaping from the request callback.
                        transaction.logException(t)
                    }

                    //handle EventErrorData
                    val networkError = serverRequest.error
                    // A successful response normally translates to no error, so only failed
                    // license requests reach the error event.
                    if (networkError != null) {
                        try {
                            // logApi is null when no LoggingApiExtension is registered; the safe
                            // call on it below then does nothing.
                            val logApi = provider.extensionInstanceProvider
                                .get(LoggingApiExtension::class.java)
                                ?.instance

                            // apply runs every setter below on the builder as receiver, so their
                            // order does not matter before build().
                            val errorEvent = ErrorEventData.Builder().apply {
                                applicationContext(ApplicationContext.player)
                                productType(productType)
                                // Errors here are always marked fatal and service-sourced, and
                                // errorId is the same transaction id string that serverRequest
                                // carries, so the two events share an id.
                                isFatal(true)
                                source(ErrorSource.service)
                                errorId(transaction.id.toString())
                                errorLevel(ErrorLevel.error)
                                errorName(
                                    provider.qosNetworkHelper.translateNetworkError(
                                        networkError
                                    )
                                )
                                playbackSessionId(it)
                                playheadPosition(-1L)
                                // Bitrates, segment position and latency are fixed at zero,
                                // because nothing in this callback reads player state.
                                videoBitrate(0L)
                                audioBitrate(0L)
                                videoAverageBitrate(0L)
                                maxAllowedVideoBitrate(0L)
                                segmentPosition(0L)
                                // cdnName comes from the active source's tracking data; a missing
                                // or non-String value is sent as the literal text "null".
                                cdnName(mediaItem.defaultPlaylist.getTrackingDataForActiveSource(MediaAnalyticsKey.qos, true)["cdnName"] as? String
                                    ?: "null")
                                presentationType(PresentationType.unknown)
                                networkType(provider.qosNetworkHelper.currentNetworkType())
                                liveLatencyAmount(0L)
                                // the analytics provider is read, but no dictionary version is set
                                logApi?.analyticsProvider
                                dictionaryVersion(null)
                                // Whether ad fields are added is left to QOEEventFactory, using a
                                // condition built from the player context and the media item's ad
                                // insertion type; the metadata passed in is made from
                                // default-constructed parts and 0.
                                QOEEventFactory.appendAdDataWhenRequired(
                                    this,
                                    AdMetadata(AdPodPlacement(), AdPodData(), AdSlotData(), 0),
                                    QoEConditions.errorAdDataCondition(
                                        ApplicationContext.player,
                                        mediaItem.getAdInsertionType()
                                    )
                                )
                                data(mediaItem.playbackContext?.data ?: mapOf())
                                contentKeys(mediaItem.playbackContext?.contentKeys ?: mapOf())
                                clientGroupIds(mediaItem.defaultPlaylist.qosDecisions?.clientDecisions?.clientGroupIds)
                                serverGroupIds(mediaItem.defaultPlaylist.qosDecisions?.serverDecisions?.serverGroupIds)
                            }.build()

                            provider.eventBuffer.postEvent(
                                QOSEvent(
                                    eventData = DefaultDustClientData.create(
                                        transactionId = transaction.id,
                                        eventType = "urn:dss:event:qoe:client:error:v1",
                                        namespace = "urn:fentatia:dust:bamsdk:event:qoe",
                                        data = errorEvent,
                                        dustData = provider.baseDustData
                                            .updateDustDevice(mediaItem.playbackContext?.platformId),
                                        eventVersion = errorEvent.eventSchemaVersion
                                    ),
                                )
                            )
                        } catch (t: Throwable) {
                            // As with the startup event, a throwable while building or posting the
                            // error event is only logged, so the license result is not affected.
                            transaction.logException(t)
                        }
                    }
                }
            }
        // The raw requestData bytes become a text/xml body; qosTransformer receives cb together
        // with a response handler using the provider's byte converter, and the listener is
        // attached so its timings match this request.
        val baseRequest = link.buildRawBodyRequestWithExtraDefaults(
            transaction.client,
            qosTransformer(
                transaction,
                cb,
                responseHandler(provider.converters.getByte())
            ),
            requestData.toRequestBody("text/xml".toMediaTypeOrNull()),
            eventListener = listener
        )
        // The Single is tagged with the PLAY_READY_GET_LICENSE event and mediaId; a null mediaId
        // is still put into the map as a null value.
        val single = baseRequest.toSingle(
            transaction,
            Dust.Events.PLAY_READY_GET_LICENSE,
            mapOf("mediaId" to mediaId)
        )
        return single
    }
}
