/*
 * Supplies a dependency-injection graph with the player adapter and CDN fallback override given at
 * construction. It also binds PlaybackSession, HeartbeatEventDispatcher and StreamSampler to their
 * default implementations, which the container builds and passes in.
 */
package com.jalnovo.sdk.internal.media

import com.fentatia.shadow.dagger.Module
import com.fentatia.shadow.dagger.Provides
import com.jalnovo.sdk.internal.configuration.CdnFallbackConfigurationContainer
import com.jalnovo.sdk.internal.media.qoe.DefaultHeartbeatEventDispatcher
import com.jalnovo.sdk.internal.media.qoe.HeartbeatEventDispatcher
import com.jalnovo.sdk.media.PlaybackSession
import com.jalnovo.sdk.media.adapters.AbstractPlayerAdapter
import com.jalnovo.sdk.media.adapters.PlayerAdapter

@Module
class PlaybackSessionModule(private val playerAdapter: PlayerAdapter, private val cdnFallbackOverride: CdnFallbackConfigurationContainer) {

    /**
     * The cast throws ClassCastException if the supplied PlayerAdapter is not an
     * AbstractPlayerAdapter.
     */
    @Provides
    fun playerAdapter() = playerAdapter as AbstractPlayerAdapter

    @Provides
    fun session(session: DefaultPlaybackSession): PlaybackSession = session

    @Provides
    fun heartbeatDispatcher(dispatcher: DefaultHeartbeatEventDispatcher): HeartbeatEventDispatcher = dispatcher

    @Provides
    fun cdnOverride(): CdnFallbackConfigurationContainer = cdnFallbackOverride

    @Provides
    fun streamSampler(sampler: DefaultStreamSampler): StreamSampler = sampler
}
