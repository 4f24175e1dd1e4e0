/*
 * Builds a PlaybackStartupEventData for the point where a media payload has been fetched, and
 * passes it to the blocking client's default QoS playback event listener when invoked. All inputs
 * are captured at construction. The one exception is the network type, which invoke reads from
 * qosNetworkHelper at dispatch time. Fields taken from the payload become null when the payload or
 * its stream data is absent.
 */
package com.jalnovo.sdk.internal.media

import com.jalnovo.sdk.internal.media.qoe.adSessionId
import com.jalnovo.sdk.media.MediaDescriptor
import com.jalnovo.sdk.media.MediaFetchError
import com.jalnovo.sdk.media.PlaybackContext
import com.jalnovo.sdk.media.ServerRequest
import com.jalnovo.sdk.media.qoe.PlaybackStartupEventData
import com.jalnovo.sdk.media.qoe.StartupActivity
import com.jalnovo.sdk.media.qoe.toAdInsertionType

internal class StartupEventDispatch(
    private val playbackContext: PlaybackContext,
    private val payload: MediaPayload?,
    private val descriptor: MediaDescriptor,
    private val scenario: String?,
    private val serverRequest: ServerRequest?,
    private val attributes: PlaybackAttributes?,
    private val variants: List<PlaybackVariant>?,
    private val qosError: MediaFetchError?,
    private val qosDataWithCdnDefaults: Map<String, Any?>,
    private val blocking: DefaultOnlineMediaClientBlocking,
    private val qosDecisions: QosDecisions?
) : () -> Unit {
    /**
     * The listener call is not wrapped, so an exception from the builder or the listener
     * propagates to whoever invokes this.
     */
    override fun invoke() {
        // startupActivity is always fetched and localMedia is always false.
        // createAdSessionResponseCode is the only field that defaults to 0 instead of null.
        // totalPodCount counts insertion points, so three points give 3.
        blocking.defaultQosPlaybackEventListener.onQoEEvent(
            PlaybackStartupEventData.Builder()
                .startupActivity(StartupActivity.fetched)
                .productType(playbackContext.productType)
                .playbackSessionId(playbackContext.playbackSessionId)
                .platformId(playbackContext.platformId)
                .startupContext(playbackContext.startupContext)
                .playheadPosition(payload?.playhead?.position)
                .playbackUrl(descriptor.playbackUrl)
                .playbackScenario(scenario)
                .localMedia(false)
                .serverRequest(serverRequest)
                .attributes(attributes)
                .streamVariants(variants)
                .adInsertionType(
                    payload?.stream?.adsQos?.assetInsertionStrategy?.toAdInsertionType()
                )
                .mediaFetchError(qosError)
                .contentKeys(playbackContext.contentKeys)
                .createAdSessionResponseCode(
                    payload?.stream?.adsQos?.adSession?.responseCode ?: 0
                )
                .totalPodCount(payload?.stream?.insertion?.points?.size)
                .subscriptionType(payload?.stream?.adsQos?.subscriptionType?.name)
                .adSessionId(payload?.stream?.adsQos.adSessionId)
                .data(playbackContext.data)
                .qos(qosDataWithCdnDefaults.toMap() as Map<String, Any>)
                .networkType(blocking.qosNetworkHelper.currentNetworkType())
                .clientGroupIds(qosDecisions?.clientDecisions?.clientGroupIds)
                .serverGroupIds(qosDecisions?.serverDecisions?.serverGroupIds)
        )
    }
}
