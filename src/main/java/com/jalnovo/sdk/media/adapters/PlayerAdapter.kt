package com.jalnovo.sdk.media.adapters

import com.jalnovo.sdk.error.ErrorManager
import com.jalnovo.sdk.internal.service.ServiceTransaction
import com.jalnovo.sdk.logging.MonotonicTimestampProvider
import com.jalnovo.sdk.media.MediaItem
import com.jalnovo.sdk.media.MediaItemPlaylist
import com.jalnovo.sdk.media.QOSNetworkHelper
import java.util.UUID

/**
 * Interface for player adapters.
 */
interface PlayerAdapter: PlaybackMetricsProvider {

    /**
     * Holder for a MonotonicTimestampProvider.
     */
    class MonotonicTimestampProviderHolder(
        var monotonicTimestampProvider: MonotonicTimestampProvider?
    )

    /**
     * Holder for a QOSNetworkHelper.
     */
    class QosNetworkHelperHolder(
        var qosNetworkHelper: QOSNetworkHelper?
    )

    /**
     * Provider for monotonic timestamp.
     */
    val monotonicTimestampProviderHolder: MonotonicTimestampProviderHolder

    /**
     * Helper for network calls along with a standard QOS header.
     */
    val qosNetworkHelperHolder: QosNetworkHelperHolder

    /**
     * Holder for a cdn fallback error.
     */
    var cdnFallbackError: Throwable?

    /**
     * Called once the MediaItem has been prepared for playback.
     *
     * @param mediaItem the prepared media item.
     * @param playlist the playlist of the media item.
     * @param transaction the service transaction.
     * @param preferredDrmScheme the preferred DRM scheme.
     * @param errorManager the error manager.
     */
    fun onPrepared(
        mediaItem: MediaItem,
        playlist: MediaItemPlaylist,
        transaction: ServiceTransaction,
        preferredDrmScheme: UUID,
        errorManager: ErrorManager
    )

}
