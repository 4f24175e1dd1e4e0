/*
 * Fetches media playback payloads, BIF thumbnails, media keys and playheads with blocking HTTP
 * calls. Each call takes a service link from the configuration provider, fills its templates and
 * runs it through executeWithDust under a telemetry event. getMediaItem checks the device's DRM
 * capability and picks a preferred DRM UUID and a scenario. It then fetches the payload from
 * either the V5 endpoint or the older one, chosen by the descriptor's asset insertion strategy,
 * and wraps the result in an OnlineMediaItem. A QoS callback built for each fetch turns the okhttp
 * request, response or throwable into a ServerRequest and, when a playback context exists,
 * dispatches payload-fetched and startup QoS events.
 */
package com.jalnovo.sdk.internal.media

import com.jalvivik.core.logging.LogLevel
import com.jalvivik.core.networking.Link
import com.jalvivik.core.networking.OptionalHeader
import com.jalvivik.core.networking.converters.Converter
import com.jalvivik.core.networking.handlers.ResponseHandler
import com.jalnovo.sdk.BifThumbnailSet
import com.jalnovo.sdk.MediaThumbnailLink
import com.jalnovo.sdk.Presentation
import com.jalnovo.sdk.ThumbnailManifest
import com.jalnovo.sdk.ThumbnailResolution
import com.jalnovo.sdk.error.ErrorManager
import com.jalnovo.sdk.internal.telemetry.dust.Dust.Events.BIF_THUMBNAIL
import com.jalnovo.sdk.internal.telemetry.dust.Dust.Events.BIF_THUMBNAILS
import com.jalnovo.sdk.internal.configuration.ConfigurationProvider
import com.jalnovo.sdk.internal.telemetry.dust.Dust.Events.MEDIA_GET_PLAYHEAD
import com.jalnovo.sdk.internal.telemetry.dust.Dust.Events.MEDIA_PAYLOAD
import com.jalnovo.sdk.internal.configuration.MediaServiceConfiguration
import com.jalnovo.sdk.internal.configuration.PlaylistType
import com.jalnovo.sdk.internal.media.qos.QOSEventListener
import com.jalnovo.sdk.internal.networking.ConverterProvider
import com.jalnovo.sdk.internal.service.ServiceTransaction
import com.jalnovo.sdk.internal.service.asBlockingRequest
import com.jalnovo.sdk.internal.service.blockingQosTransformer
import com.jalnovo.sdk.internal.service.blockingResponseTransformer
import com.jalnovo.sdk.internal.service.fileResponseHandler
import com.jalvivik.core.networking.handlers.responseHandler
import com.jalnovo.sdk.internal.telemetry.dust.Dust
import com.jalnovo.sdk.internal.token.AccessTokenProvider
import com.jalnovo.sdk.ktx.hostWithScheme
import com.jalnovo.sdk.ktx.pathWithQueryParams
import com.jalnovo.sdk.media.AssetInsertionStrategy
import com.jalnovo.sdk.media.FetchStatus
import com.jalnovo.sdk.media.MediaAnalyticsKey
import com.jalnovo.sdk.media.MediaDescriptor
import com.jalnovo.sdk.media.MediaFetchError
import com.jalnovo.sdk.media.MediaItem
import com.jalnovo.sdk.media.MediaPayloadFetchedEventData
import com.jalnovo.sdk.media.MediaPlaybackSelectionPayload
import com.jalnovo.sdk.media.MediaPlayhead
import com.jalnovo.sdk.media.MediaPlayheadBuilder
import com.jalnovo.sdk.media.PlaybackContext
import com.jalnovo.sdk.media.QOSNetworkHelper
import com.jalnovo.sdk.media.DefaultQOSPlaybackEventListener
import com.jalnovo.sdk.media.ServerRequest
import com.jalnovo.sdk.media.drm.Capability
import com.jalnovo.sdk.internal.telemetry.dust.logDust
import com.jalnovo.sdk.media.drm.DrmType
import com.jalnovo.sdk.media.qoe.dispatchQoXEventWhenAllowed
import com.jalnovo.sdk.plugin.Extension
import com.jalnovo.sdk.service.ServiceException
import java.io.File
import java.util.Locale
import java.util.UUID
import javax.inject.Inject
import okhttp3.Request
import okhttp3.Response
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

/**
 * Media client whose public methods all block the calling thread. Every collaborator arrives
 * through injection, and the client keeps no mutable state of its own between calls.
 */
class DefaultOnlineMediaClientBlocking @Inject constructor(
    private val configurationProvider: ConfigurationProvider,
    internal val converters: ConverterProvider,
    private val tokenProvider: AccessTokenProvider,
    private val pbsGenerator: PbsGenerator,
    internal val defaultQosPlaybackEventListener: DefaultQOSPlaybackEventListener,
    internal val qosNetworkHelper: QOSNetworkHelper,
    private val drmCapabilityProvider: DrmCapabilityProvider,
    private val errorManager: ErrorManager,
    private val playlistConverter: Converter
): MediaClientBlocking {

    /**
     * Adds the playback-experience-context header only when the descriptor's media preferences
     * carry a context id. The header value is given as a template placeholder together with the
     * id, so the link builder substitutes it. With no preferences or no context id, the original
     * link is returned unchanged.
     */
    private fun applyQcPlaybackExperienceHeader(link: Link, mediaDescriptor: MediaDescriptor): Link {
        return mediaDescriptor.mediaPreferences?.qcPlaybackExperienceContext?.let { contextId ->
            link.toLinkBuilder()
                .headers(
                    listOf(
                        OptionalHeader(
                            "X-Fentatia-Playback-Experience-Context",
                            "{qcPlaybackExperienceContext}",
                            contextId
                        )
                    )
                )
                .build()
        } ?: link
    }

    /**
     * Builds the network part of a QoS event from one fetch attempt. Duration is the response's
     * received time minus its sent time in milliseconds, so a request sent at 1000 and answered at
     * 1250 gives 250. Without a response, duration and status code are null.
     */
    private fun createQoSServerRequest(
        transaction: ServiceTransaction,
        request: Request?,
        response: Response?,
        throwable: Throwable?,
        eventListener: QOSEventListener
    ): ServerRequest {
        // The request attached to the response is preferred over the passed one, so the reported
        // host, path and method match what okhttp actually sent.
        val request = response?.let { it.request } ?: request
        val duration = response?.let { it.receivedResponseAtMillis - it.sentRequestAtMillis }
        val ipAddress = eventListener.ipAddress
        val ttfb = eventListener.timeToFirstByte
        // The throwable is translated into the request's error here. dispatchQoSPlaybackEvent
        // later treats any non-null result as a network failure.
        val error = qosNetworkHelper.translateLicenseError(throwable)
        // Status is always completed, even for failed fetches. Failure is carried instead by the
        // error and status code fields.
        val status = FetchStatus.completed
        val type = qosNetworkHelper.currentNetworkType()
        // Host and path fall back to the literal "unknown" when there is neither a response nor a
        // request, as when a fetch fails before any request exists.
        val host = request?.url?.hostWithScheme ?: "unknown"
        val path = request?.url?.pathWithQueryParams ?: "unknown"
        // A null or blank method is reported as GET, and the result is lowercased, so POST becomes
        // post.
        val method = request?.method.let { if (it.isNullOrBlank()) "GET" else it }.lowercase()
        val statusCode = response?.code

        return ServerRequest(
            status,
            ipAddress,
            null,
            type,
            ttfb,
            error,
            host,
            path,
            method,
            statusCode,
            transaction.id.toString(),
            duration
        )
    }

    /**
     * Returns the callback that blockingQosTransformer invokes once per fetch. It captures the
     * per-fetch data, so the transformer only supplies the response, throwable, request and parsed
     * payload. A ServerRequest is built on every invocation, but QoS events go out only when a
     * playback context was given.
     */
    private fun createQosCallback(
        transaction: ServiceTransaction,
        playbackContext: PlaybackContext?,
        descriptor: MediaDescriptor,
        scenario: String,
        preferredDrm: UUID?,
        configuration: MediaServiceConfiguration,
        eventListener: QOSEventListener
    ): (response: Response?,
        throwable: Throwable?,
        request: Request?,
        payload: MediaPayload?) -> Unit {
        return { response, throwable, request, payload ->
            val serverRequest = this.createQoSServerRequest(
                transaction, request, response, throwable, eventListener
            )
            playbackContext?.let { context ->
                this.dispatchQoSPlaybackEvent(
                    context,
                    preferredDrm,
                    serverRequest,
                    configuration,
                    descriptor,
                    scenario,
                    payload,
                    throwable
                )
            }
        }
    }

    /**
     * Logs an INFO telemetry entry describing a fetched payload. Missing quality override,
     * preferred quality and preferred encryption mode are reported as "n/a" rather than null,
     * while the session id is passed as it is.
     */
    private fun dispatchDustDiagnosticsLog(
        transaction: ServiceTransaction,
        descriptor: MediaDescriptor,
        sessionId: String?,
        configuration: MediaServiceConfiguration
    ) {
        val messages = mapOf(
            "message" to "Media Payload fetched event posted",
            "playbackUrl" to descriptor.playbackUrl,
            "playbackSessionId" to sessionId,
            "playlistFetchType" to "POST",
            "baseDeviceCapabilityOverride" to (descriptor.baseDeviceCapabilityOverride ?: "n/a"),
            "preferredMediaQuality" to (descriptor.mediaPreferences?.preferredMediaQuality?.name ?: "n/a"),
            "preferredEncryptionMode" to (descriptor.mediaPreferences?.preferredEncryptionMode?.name ?: "n/a"),
            "playbackEncryptionDefault" to configuration.playbackEncryptionDefault,
            "mediaQualityDefault" to configuration.mediaQualityDefault
        )

        transaction.logDust(
            "urn:dss:event:fed:media:payload:fetched",
            "urn:fentatia:dust:bamsdk:event:sdk",
            messages,
            LogLevel.INFO
        )

    }

    /**
     * Sends three QoS signals for one payload fetch: a payload-fetched event, a tracked
     * payload-fetched call that carries the media fingerprint and QoS decisions, and a startup
     * dispatch. Each goes through dispatchQoXEventWhenAllowed with the media item, which is null
     * when no payload was parsed.
     */
    private fun dispatchQoSPlaybackEvent(
        playbackContext: PlaybackContext,
        preferredDrm: UUID?,
        serverRequest: ServerRequest,
        configuration: MediaServiceConfiguration,
        descriptor: MediaDescriptor,
        scenario: String,
        payload: MediaPayload?,
        throwable: Throwable?
    ) {
        val playbackAttributes = payload?.stream?.attributes
        val variants = payload?.stream?.variants.orEmpty()
        // Builds the item the same way getVerifiedMediaItem does, but here only to read tracking
        // data and to gate the dispatches. A failed fetch has no payload, so mediaItem is null.
        val mediaItem  = payload?.let {
            OnlineMediaItem(
                it,
                descriptor,
                configuration.defaultPlaylistType,
                preferredDrm,
                playbackContext,
                payload.stream.insertion
            )
        }
        // QoS tracking data comes from the preferred playlist of the configured default playlist
        // type when one exists. Otherwise it comes from the payload's top-level tracking map,
        // looked up by the qos key's name.
        val qosData = mediaItem?.let {
            it.tryGetPreferredPlaylist(configuration.defaultPlaylistType)
                ?.getTrackingData(MediaAnalyticsKey.qos, true)
        } ?: payload?.tracking?.let { it.get(MediaAnalyticsKey.qos.name) }

        // Only a ServiceException can produce an error key, and only the first cached matching
        // case from the error manager is used.
        val errorKey = when (throwable) {
            is ServiceException -> errorManager.getCachedMatchingCases(throwable).firstOrNull()
                ?: null
            else -> null
        }
        // A translated error key takes precedence. Otherwise any error on the server request is
        // reported as networkFailure, and with neither the error is null.
        val error = (if (errorKey != null) {
            qosNetworkHelper.translateFetchError(errorKey)
        } else null) ?: if (serverRequest.error != null) MediaFetchError.networkFailure else null

        dispatchQoXEventWhenAllowed(mediaItem) {
            // The channel id is read from the QoS data only when its value is a String; any other
            // type, or missing data, gives null.
            defaultQosPlaybackEventListener.onEvent(
                MediaPayloadFetchedEventData.create(
                    playbackContext.playbackSessionId,
                    false,
                    descriptor.playbackUrl,
                    scenario,
                    playbackAttributes,
                    variants,
                    qosData,
                    error,
                    serverRequest,
                    qosData?.get("channelId") as? String
                )
            )
        }

        // The fingerprint is a copy of the QoS data. The caller's map is not changed when defaults
        // are added below, and with no QoS data the fingerprint stays empty.
        val mediaFingerprint: MutableMap<String, Any?> = mutableMapOf()
        qosData?.let { mediaFingerprint.putAll(qosData) }
        // Each of the three CDN keys that is absent is filled with the string "null", so consumers
        // always find all three keys whenever QoS data exists.
        if (qosData != null && !qosData.containsKey("cdnWithOrigin")) {
            mediaFingerprint.put("cdnWithOrigin", "null")
        }
        if (qosData != null && !qosData.containsKey("cdnName")) {
            mediaFingerprint.put("cdnName", "null")
        }
        if (qosData != null && !qosData.containsKey("cdnVendor")) {
            mediaFingerprint.put("cdnVendor", "null")
        }

        // Decisions are matched to the kind of source the payload actually returned, not only to
        // the configured playlist type.
        val qosDecisions = selectQosDecisions(
            payload?.stream?.qosDecisions,
            configuration.defaultPlaylistType,
            payload
        )
        dispatchQoXEventWhenAllowed(mediaItem) {
            defaultQosPlaybackEventListener.trackMediaPayloadFetched(
                playbackContext.playbackSessionId,
                playbackAttributes,
                scenario,
                variants,
                serverRequest,
                error,
                mediaFingerprint,
                descriptor.playbackUrl,
                qosDecisions
            )
        }
        // The startup dispatch gets the same shared values as the tracking call, plus this client
        // as a reference.
        dispatchQoXEventWhenAllowed(mediaItem, StartupEventDispatch(playbackContext, payload, descriptor, scenario,
            serverRequest, playbackAttributes, variants, error, mediaFingerprint, this, qosDecisions))
    }

    /**
     * Fetches the older payload format. The access token and scenario fill the link templates, and
     * the descriptor's playback URL is passed along with them. The playback selection attributes,
     * with the session id set, become the serialized request body. The QoS callback runs inside
     * blockingQosTransformer with the parsed payload, and the call is reported under
     * MEDIA_PAYLOAD.
     */
    private fun fetchPayload(
        transaction: ServiceTransaction,
        playbackContext: PlaybackContext?,
        qosCallback: (
            response: Response?,
            throwable: Throwable?,
            request: Request?,
            payload: MediaPayload?
        ) -> Unit,
        eventListener: QOSEventListener,
        descriptor: MediaDescriptor,
        scenario: String
    ): MediaPayload {

        val replacements = mapOf(
            "{accessToken}" to tokenProvider.getAccessTokenBlocking(transaction),
            "{scenario}" to scenario
        )

        val link = configurationProvider.getServiceLinkBlocking(transaction) { it.media.mediaPayload }
        val builder = derivePlaybackSelectionAttributes(transaction, descriptor)
        // The session id is set after derivation so that it appears in the serialized body. A null
        // playback context leaves it null.
        builder.playbackSessionId(playbackContext?.playbackSessionId)

        // Templates are filled before the header is added, so the header's placeholder is resolved
        // by the builder rather than by these replacements.
        val linkWithHeaders = applyQcPlaybackExperienceHeader(
            link.updateTemplates(replacements, descriptor.playbackUrl),
            descriptor
        )

        return linkWithHeaders.asBlockingRequest(
            transaction.client,
            transaction.blockingQosTransformer(
                responseHandler<MediaPayload>(playlistConverter),
                qosCallback
            ),
            converters.moshiIdentityConverter.serialize(builder.build()),
            eventListener
        ).executeWithDust(transaction, Dust.Events.MEDIA_PAYLOAD)
    }

    /**
     * Follows the same steps as fetchPayload, but against the V5 link and parsing MediaPayloadV5.
     */
    private fun fetchPayloadV5(
        transaction: ServiceTransaction,
        playbackContext: PlaybackContext?,
        qosCallback: (
            response: Response?,
            throwable: Throwable?,
            request: Request?,
            payload: MediaPayload?
        ) -> Unit,
        eventListener: QOSEventListener,
        descriptor: MediaDescriptor,
        scenario: String
    ): MediaPayloadV5? {

        // Adapts the shared callback by converting each V5 payload to MediaPayload first, so QoS
        // handling works with one payload type. A null V5 payload stays null.
        val qosCallbackV5: (
            response: Response?,
            throwable: Throwable?,
            request: Request?,
            payload: MediaPayloadV5?
        ) -> Unit = { r, t, req, mediaPayloadV5Response ->
            qosCallback(r, t, req, mediaPayloadV5Response?.toMediaPayload())
        }

        val replacements = mapOf(
            "{accessToken}" to tokenProvider.getAccessTokenBlocking(transaction),
            "{scenario}" to scenario
        )

        val link = configurationProvider.getServiceLinkBlocking(transaction) { it.media.mediaPayloadV5 }

        val builder = derivePlaybackSelectionAttributes(transaction, descriptor)
        builder.playbackSessionId(playbackContext?.playbackSessionId)

        val linkWithHeaders = applyQcPlaybackExperienceHeader(
            link.updateTemplates(replacements, descriptor.playbackUrl),
            descriptor
        )

        return linkWithHeaders.asBlockingRequest(
            transaction.client,
            transaction.blockingQosTransformer(
                responseHandler<MediaPayloadV5>(playlistConverter),
                qosCallbackV5
            ),
            converters.moshiIdentityConverter.serialize(builder.build()),
            eventListener
        ).executeWithDust(transaction, Dust.Events.MEDIA_PAYLOAD)
    }

    /**
     * ADPARTNER and NONE use the V5 endpoint and convert its result; a null V5 result gives null.
     * Every other strategy uses the older endpoint.
     */
    private fun fetchPayloadWithV5Conversion(
        transaction: ServiceTransaction,
        playbackContext: PlaybackContext?,
        qosCallback: (
            response: Response?,
            throwable: Throwable?,
            request: Request?,
            payload: MediaPayload?
        ) -> Unit,
        eventListener: QOSEventListener,
        descriptor: MediaDescriptor,
        scenario: String
    ): MediaPayload? {
        return when (descriptor.assetInsertionStrategy) {
            AssetInsertionStrategy.ADPARTNER, AssetInsertionStrategy.NONE -> {
                fetchPayloadV5(
                    transaction,
                    playbackContext,
                    qosCallback,
                    eventListener,
                    descriptor,
                    scenario
                )?.toMediaPayload()
            }
            else -> fetchPayload(
                transaction,
                playbackContext,
                qosCallback,
                eventListener,
                descriptor,
                scenario
            )
        }
    }

    /**
     * Loads media and DRM configuration, picks the preferred DRM and generates the scenario before
     * fetching. A fresh QOSEventListener is shared by the request and the QoS callback, so the IP
     * address and time to first byte recorded during the call reach the QoS event.
     */
    private fun getVerifiedMediaItem(
        transaction: ServiceTransaction,
        descriptor: MediaDescriptor,
        playbackContext: PlaybackContext?,
        allowL1: Boolean
    ): MediaItem? {
        val configuration = configurationProvider.getServiceBlocking(transaction) { it.media }
        val drmConfig = configurationProvider.getServiceBlocking(transaction) { it.drm }
        // WIDEVINE maps to one fixed UUID. PLAYREADY, or a DRM configuration that prefers it, maps
        // to the other fixed UUID, and anything else gives null. WIDEVINE is checked first, so it
        // wins even when playReadyPreferred is set.
        val preferredDrm = when {
            descriptor.drmType == DrmType.WIDEVINE -> UUID.fromString("edef8ba9-79d6-4ace-a3c8-27dcd51d21ed")
            descriptor.drmType == DrmType.PLAYREADY || drmConfig.extras.playReadyPreferred -> UUID.fromString(
                "9a04f079-9840-4286-ab92-e65be0885f95"
            )
            else -> null
        }

        // The scenario is computed once here and used in both the link template and the QoS
        // events, so the two always agree.
        val scenario = pbsGenerator.generateScenario(descriptor, configuration)
        val eventListener = QOSEventListener()

        return fetchPayloadWithV5Conversion(
            transaction,
            playbackContext,
            qosCallback = createQosCallback(
                transaction,
                playbackContext,
                descriptor,
                scenario,
                preferredDrm,
                configuration,
                eventListener
            ),
            eventListener = eventListener,
            descriptor = descriptor,
            scenario = scenario
        )?.let { payload ->
            OnlineMediaItem(
                payload,
                descriptor,
                configuration.defaultPlaylistType,
                preferredDrm,
                playbackContext,
                payload.stream.insertion
            )
        }
    }

    /**
     * Requests a fresh access token and waits for the capability lookup to finish. L1 counts as
     * allowed for every capability except hd and none.
     */
    private fun isL1Allowed(transaction: ServiceTransaction): Boolean {
        val accessToken = tokenProvider.getAccessTokenBlocking(transaction)
        val capability = drmCapabilityProvider.getCapability(transaction, accessToken).blockingGet()
        return capability != Capability.hd && capability != Capability.none
    }

    /**
     * Reads a successful response body as raw bytes. use closes the response once reading ends.
     * Unsuccessful responses are not claimed here and fall to the transformer.
     */
    private fun mediaKeyResponseHandler() : ResponseHandler<ByteArray> {
        return object: ResponseHandler<ByteArray> {
            override fun canHandle(response: Response): Boolean {
               return response.isSuccessful
            }

            override fun handle(response: Response): ByteArray {
                return response.use {
                    converters.byte.deserialize<ByteArray>(
                        response.body?.source(),
                        ByteArray::class.java
                    )
                } as ByteArray
            }
        }
    }

    /**
     * Parses the playhead JSON into a builder, and the caller then builds it. This handler claims
     * successful responses only.
     */
    private fun playheadResponseHandler() : ResponseHandler<MediaPlayheadBuilder> {
        return object: ResponseHandler<MediaPlayheadBuilder> {
            override fun canHandle(response: Response): Boolean {
                return response.isSuccessful
            }

            override fun handle(response: Response): MediaPlayheadBuilder {
                return response.use {
                    // The last-modified header is parsed with a weekday, day, month name, year,
                    // time and zone pattern in the US locale. DateTime.parse throws when the
                    // header doesn't match that pattern, which fails the whole handler.
                    val lastUpdated = response.header("last-modified")?.let {
                        DateTime.parse(
                            it,
                            DateTimeFormat.forPattern(
                                "EEE, dd MMM YYYY HH:mm:ss z"
                            ).withLocale(Locale.US)
                        )
                    }

                    converters.moshiIdentityConverter.deserialize<MediaPlayheadBuilder>(
                        response.body?.source(),
                        MediaPlayheadBuilder::class.java
                    ).apply {
                        // The header's time replaces the body's lastUpdated only when the header
                        // is present; otherwise the deserialized value stays.
                        if (lastUpdated != null) {
                            this.lastUpdated = lastUpdated
                        }
                    }
                } as MediaPlayheadBuilder
            }
        }
    }

    /**
     * Claims only unsuccessful responses. It closes them and throws a ServiceException with the
     * HTTP code and transaction id, so getBifThumbnails never returns for an error status.
     */
    private fun thumbnailErrorResponseHandler(
        transaction: ServiceTransaction
    ) : ResponseHandler<ThumbnailManifest> {
        return object: ResponseHandler<ThumbnailManifest> {
            override fun canHandle(response: Response): Boolean {
                return !response.isSuccessful
            }

            override fun handle(response: Response): ThumbnailManifest = response.use {
                throw ServiceException.create(response.code, transaction.id)
            }
        }
    }


    /**
     * Reads media configuration and the L1 decision, then lets the generator produce the selection
     * builder. Callers add the session id before serializing it.
     */
    fun derivePlaybackSelectionAttributes(transaction: ServiceTransaction, mediaDescriptor: MediaDescriptor): MediaPlaybackSelectionPayload.Builder {
        val mediaConfig = configurationProvider.getServiceBlocking(transaction) { it.media }
        val l1Allowed = isL1Allowed(transaction)
        return pbsGenerator.generatePlaybackSelectionAttributes(mediaDescriptor, mediaConfig, l1Allowed)
    }

    /**
     * Downloads one BIF file into filePath through the file response handler. Only the first path
     * of the presentation is used, and first() throws when paths is empty.
     */
    fun downloadBifThumbnail(
        transaction: ServiceTransaction,
        presentation: Presentation,
        filePath: File,
        tokenMap: Map<String, String>
    ) {
        // The configured link's href is replaced by the presentation path first, and only then
        // does the token map fill its templates, so placeholders in that path are resolved too.
        val link = configurationProvider.getServiceLinkBlocking(transaction) { it.media.bifThumbnail }
            .toLinkBuilder()
            .href(presentation.paths.first())
            .build().updateTemplates(tokenMap)

        link.asBlockingRequest(
            transaction.client,
            transaction.blockingResponseTransformer(
                transaction.fileResponseHandler(filePath)
            )
        ).executeWithDust(transaction, Dust.Events.BIF_THUMBNAIL)
    }

    /**
     * Loads the BIF thumbnail manifest for one resolution and returns its bifs. The method, extra
     * headers and href all come from the thumbnail link, and the resolution is sent as the body.
     */
    fun getBifThumbnails(
        transaction: ServiceTransaction,
        thumbnailLink: MediaThumbnailLink,
        resolution: ThumbnailResolution,
        tokenMap: Map<String, String>
    ): List<BifThumbnailSet>? {
        // A thumbnail link without an href returns null before any request is made.
        val link = configurationProvider.getServiceLinkBlocking(transaction) { it.media.bifThumbnails }
            .toLinkBuilder().href(thumbnailLink.href ?: return null)
            .method(thumbnailLink.method)
            .body { resolution }
            .build()
            .withHeaders(thumbnailLink.headers.orEmpty()).updateTemplates(tokenMap)

        // The success handler parses the manifest with the identity converter. The error handler
        // throws for any other status, so the cast sees only a parsed manifest.
        return (link.asBlockingRequest(
                transaction.client,
                transaction.blockingResponseTransformer(
                    responseHandler<ThumbnailManifest>(converters.identity),
                    thumbnailErrorResponseHandler(transaction)
                )
        ).executeWithDust(transaction, Dust.Events.BIF_THUMBNAILS) as ThumbnailManifest).bifs
    }

    /**
     * Computes the L1 decision and hands it on together with the descriptor and context. The
     * result is null when the payload fetch yields no payload.
     */
    override fun getMediaItem(
        transaction: ServiceTransaction,
        descriptor: MediaDescriptor,
        playbackContext: PlaybackContext?
    ): MediaItem? {
        return getVerifiedMediaItem(
            transaction,
            descriptor,
            playbackContext,
            isL1Allowed(transaction)
        )
    }

    /**
     * Fills the silk key link with the token map and the given URL, fetches the response body as
     * bytes and reports the call under DUST_DRM_SILK_KEY.
     */
    fun getMediaKey(
        transaction: ServiceTransaction,
        tokenMap: Map<String, String>,
        url: String
    ): ByteArray {
        val link = configurationProvider.getServiceLinkBlocking(transaction) { it.media.silkKey }.updateTemplates(tokenMap, url)

        return link.asBlockingRequest(
            transaction.client,
            transaction.blockingResponseTransformer(
                mediaKeyResponseHandler()
            )
        ).executeWithDust(transaction, Dust.Events.DUST_DRM_SILK_KEY)
    }

    /**
     * Fills the playhead link from the token map and builds the parsed MediaPlayheadBuilder,
     * reporting the call under MEDIA_GET_PLAYHEAD.
     */
    fun getPlayhead(
        transaction: ServiceTransaction,
        tokenMap: Map<String, String>,
        profileId: String
    ): MediaPlayhead? {
        val link = configurationProvider.getServiceLinkBlocking(transaction) { it.media.playhead }
            .updateTemplates(tokenMap)

        return (link
            .asBlockingRequest(
                transaction.client,
                transaction.blockingResponseTransformer(
                    playheadResponseHandler()
                )
            ).executeWithDust(transaction, Dust.Events.MEDIA_GET_PLAYHEAD) as MediaPlayheadBuilder).build()
    }

    companion object {

        /**
         * Picks complete decisions when the playlist type is COMPLETE or OFFLINE and the first
         * source has a complete entry. Failing that, it picks slide decisions when the first
         * source has a slide entry, and otherwise complete, falling back to slide. Example: a type
         * other than COMPLETE or OFFLINE with a first source holding only complete skips both
         * checks and returns complete, or slide if complete is null.
         */
        internal fun selectQosDecisions(
            decisionsResponse: QosDecisionsResponse?,
            playlistType: PlaylistType,
            payload: MediaPayload?
        ): QosDecisions? {
            return if (playlistType in listOf(PlaylistType.COMPLETE, PlaylistType.OFFLINE) && payload?.stream?.sources?.get(0)?.complete != null) {
                decisionsResponse?.complete
            } else {
                if (payload?.stream?.sources?.get(0)?.slide != null) {
                    decisionsResponse?.slide
                } else {
                    decisionsResponse?.complete ?: decisionsResponse?.slide
                }
            }
        }
    }
}
