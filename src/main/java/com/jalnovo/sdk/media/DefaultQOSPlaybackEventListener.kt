package com.jalnovo.sdk.media

import com.jalvivik.core.logging.LogLevel
import com.jalnovo.sdk.internal.media.PlaybackAttributes
import com.jalnovo.sdk.internal.media.PlaybackVariant
import com.jalnovo.sdk.internal.media.QosDecisions
import com.jalnovo.sdk.internal.service.ServiceTransaction
import com.jalnovo.sdk.internal.telemetry.dust.logDust
import com.jalnovo.sdk.media.adapters.QOSPlaybackEventListener
import com.jalnovo.sdk.media.qoe.QoEEventDataBuilder
import javax.inject.Inject
import javax.inject.Provider

/**
 * Posts the media client's QoS and QoE events to the dust log of a new transaction each, in the
 * QoS namespace.
 */
class DefaultQOSPlaybackEventListener @Inject constructor(
    private val transactionProvider: Provider<ServiceTransaction>
) : QOSPlaybackEventListener {

    override fun onEvent(event: BaseQosClientData) {
        val type = if (event is MediaPayloadFetchedEventData) MEDIA_PAYLOAD_FETCHED else "$QOS_NAMESPACE:${event::class.java.simpleName}"
        postEvent(type, QOS_NAMESPACE, event)
    }

    override fun postEvent(event: String, category: String, data: Any?) {
        transactionProvider.get().logDust(event, category, data, LogLevel.INFO)
    }

    override fun onQoEEvent(eventBuilder: QoEEventDataBuilder) {
        postEvent(QOE_EVENT, QOS_NAMESPACE, eventBuilder.build())
    }

    /** The media-payload-fetched event with the fetched stream's fingerprint and QoS decisions. */
    internal fun trackMediaPayloadFetched(
        playbackSessionId: String?,
        attributes: PlaybackAttributes?,
        scenario: String,
        variants: List<PlaybackVariant>,
        serverRequest: ServerRequest,
        error: MediaFetchError?,
        mediaFingerprint: Map<String, Any?>,
        playbackUrl: String,
        qosDecisions: QosDecisions?
    ) {
        postEvent(
            MEDIA_PAYLOAD_FETCHED, QOS_NAMESPACE, mapOf(
                "playbackSessionId" to playbackSessionId,
                "playbackUrl" to playbackUrl,
                "playbackScenario" to scenario,
                "attributes" to attributes,
                "variants" to variants,
                "serverRequest" to serverRequest,
                "error" to error,
                "mediaFingerprint" to mediaFingerprint,
                "qosDecisions" to qosDecisions
            )
        )
    }

    companion object {
        const val QOS_NAMESPACE = "urn:fentatia:dust:bamsdk:event:qos"
        const val MEDIA_PAYLOAD_FETCHED = "urn:dss:event:fed:media:payload:fetched"
        const val QOE_EVENT = "urn:dss:event:fed:media:qoe"
    }
}
