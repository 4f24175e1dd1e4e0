/*
 * Matches the qosCallback signature of MediaPayloadQosTransformer. For each media response or
 * failure, it reports a QoS playback event and then a dust diagnostics log through the
 * DefaultOnlineMediaClientBlocking helpers. Reporting happens only for online playback that has a
 * session id. Everything is wrapped in runCatching, so a reporting failure never reaches the
 * caller.
 */
package com.jalnovo.sdk.internal.media

import com.jalnovo.sdk.internal.configuration.MediaServiceConfiguration
import com.jalnovo.sdk.internal.media.qos.QOSEventListener
import com.jalnovo.sdk.internal.service.ServiceTransaction
import com.jalnovo.sdk.media.MediaDescriptor
import com.jalnovo.sdk.media.PlaybackContext
import java.util.UUID
import okhttp3.Request
import okhttp3.Response

internal class QosCallback(
    private val playbackContext: PlaybackContext?,
    private val blocking: DefaultOnlineMediaClientBlocking,
    private val transaction: ServiceTransaction,
    private val eventListener: QOSEventListener,
    private val preferredDrm: UUID?,
    private val mediaConfig: MediaServiceConfiguration,
    private val descriptor: MediaDescriptor,
    private val scenario: String?
) : (Response?, Throwable?, Request?, MediaPayload?) -> Unit {
    override fun invoke(
        response: Response?,
        throwable: Throwable?,
        request: Request?,
        payload: MediaPayload?
    ) {
        // A null offline flag counts as online. A missing playbackContext or playbackSessionId
        // skips all reporting.
        playbackContext?.takeIf { it.offline != true }?.takeIf { pC ->
            pC.playbackSessionId != null
        }?.let {
            with(blocking) {
                // QoS reporting failures must never affect the media request
                runCatching {
                    dispatchQoSPlaybackEvent(
                        it,
                        preferredDrm,
                        createQoSServerRequest(
                            transaction,
                            request,
                            response,
                            throwable,
                            eventListener
                        ),
                        mediaConfig,
                        descriptor,
                        scenario,
                        payload,
                        throwable
                    )

                    // Runs only if the QoS event dispatch returned normally. The session id is
                    // non-null here because of the earlier filter.
                    dispatchDustDiagnosticsLog(
                        transaction,
                        descriptor,
                        it.playbackSessionId!!,
                        mediaConfig
                    )
                }
            }
        }
    }
}
