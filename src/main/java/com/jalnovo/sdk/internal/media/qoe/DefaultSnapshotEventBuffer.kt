/*
 * Collects QoE snapshot events and, on drain, hands them to a listener as one
 * PlaybackSnapshotEventData. That data is built from the playback context, the current network
 * type and a monotonic timestamp. drain holds the object's lock while it copies and clears the
 * buffer. A drain with playbackEnded set disables further posting and drops the listener.
 */
package com.jalnovo.sdk.internal.media.qoe

import com.jalnovo.sdk.internal.configuration.ConfigurationProvider
import com.jalnovo.sdk.internal.service.ServiceTransaction
import com.jalnovo.sdk.logging.MonotonicTimestampProvider
import com.jalnovo.sdk.media.PlaybackContext
import com.jalnovo.sdk.media.QOSNetworkHelper
import com.jalnovo.sdk.media.qoe.PlaybackSnapshotEventData
import com.jalnovo.sdk.media.qoe.SnapshotEvent
import com.jalnovo.sdk.session.SessionInfoExtension

import javax.inject.Inject
import javax.inject.Provider

internal class DefaultSnapshotEventBuffer @Inject constructor(
    private val transactionProvider: Provider<ServiceTransaction>,
    private val configurationProvider: ConfigurationProvider,
    private val sessionInfoExtension: SessionInfoExtension,
    private val networkHelper: QOSNetworkHelper,
    private val monotonicTimestampProvider: MonotonicTimestampProvider
) : SnapshotEventBuffer {
    private var enabled = false
    private var initialized = false
    private val buffer = mutableListOf<SnapshotEvent>()
    private var listener: SnapshotEventBufferListener? = null

    @Synchronized
    override fun drain(playbackContext: PlaybackContext, playbackEnded: Boolean) {
        if (enabled) {
            if (playbackEnded) {
                enabled = false
            }
            // Copying before clearing gives the posted data its own list, unaffected by events
            // added after this drain.
            val snapshotEvents = buffer.toList()
            buffer.clear()
            // Null pqm fields fall back to "0.0.0" and "-1". playbackSessionId must be non-null
            // here, or the !! throws after the buffer has already been cleared and before anything
            // is posted.
            val data = PlaybackSnapshotEventData(
                pqmVersion = playbackContext.pqmVersion ?: "0.0.0",
                pqmGroupId = playbackContext.pqmGroupId ?: "-1",
                snapshotEvents = snapshotEvents,
                playbackSessionId = playbackContext.playbackSessionId!!,
                productType = playbackContext.productType,
                networkType = networkHelper.currentNetworkType(),
                contentKeys = playbackContext.contentKeys,
                data = playbackContext.data,
                monotonicTimestamp = monotonicTimestampProvider.getTimestamp(),
                platformId = playbackContext.platformId
            )
            // With no listener the data is still built and the buffer still emptied, but nothing
            // is delivered.
            listener?.postSnapshotEventData(data)
        }
        // This reset also runs when posting is disabled, so any drain with playbackEnded leaves
        // initialized false and no listener.
        if (playbackEnded) {
            initialized = false
            listener = null
        }
    }

    fun setInitialized(initialized: Boolean) {
        this.initialized = initialized
    }
}
