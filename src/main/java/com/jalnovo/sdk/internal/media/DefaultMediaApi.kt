package com.jalnovo.sdk.internal.media

import com.jalnovo.sdk.android.Bootstrapper
import com.jalnovo.sdk.error.ErrorManager
import com.jalnovo.sdk.internal.service.ServiceTransaction
import com.jalnovo.sdk.media.ExperimentsDetails
import com.jalnovo.sdk.media.MediaApi
import com.jalnovo.sdk.media.MediaDescriptor
import com.jalnovo.sdk.media.MediaItem
import com.jalnovo.sdk.media.PlaybackContext
import com.jalnovo.sdk.media.PlaybackContextOptions
import com.jalnovo.sdk.media.PlaybackIntent
import com.jalnovo.sdk.media.PlaybackSession
import com.jalnovo.sdk.media.adapters.PlayerAdapter
import com.jalnovo.sdk.media.qoe.ProductType
import com.jalnovo.sdk.plugin.ExtensionRegistry
import io.reactivex.Single
import java.util.UUID
import javax.inject.Provider

/**
 * The session's [MediaApi]: playback contexts (a new playback session id each), media items from
 * the registered [MediaClientBlocking], and playback sessions over a player adapter.
 */
internal class DefaultMediaApi(
    private val registry: ExtensionRegistry,
    private val transactionProvider: Provider<ServiceTransaction>,
    private val errorManager: ErrorManager
) : MediaApi {

    override fun initializePlaybackContext(options: PlaybackContextOptions): Single<PlaybackContext> =
        Single.fromCallable {
            DefaultPlaybackContext(
                options.contentKeys,
                options.data,
                options.interactionId,
                options.offline,
                UUID.randomUUID().toString(),
                Bootstrapper.PLATFORM,
                options.productType,
                options.startupContext,
                options.pqmVersion,
                options.pqmGroupId
            )
        }

    /** A context for content whose product type is not known before its fetch: VOD. */
    override fun initializePlaybackContext(
        playbackIntent: PlaybackIntent,
        isPreBuffering: Boolean,
        isOffline: Boolean,
        data: Map<String, Any>,
        interactionId: String?,
        experimentsDetails: ExperimentsDetails?
    ): PlaybackContext = initializePlaybackContext(
        PlaybackContextOptions(playbackIntent, ProductType.vod, isPreBuffering, isOffline, interactionId,
            emptyMap(), data, false, null, null, null)
    ).blockingGet()

    /** Fails with [NoSuchElementException] when the media service sent no payload. */
    override fun fetch(descriptor: MediaDescriptor, playbackContext: PlaybackContext): Single<out MediaItem> =
        Single.fromCallable {
            val transaction = transactionProvider.get()
            registry.getExtension(MediaClientBlocking::class.java)
                .getMediaItem(transaction, descriptor, playbackContext)
                ?: throw NoSuchElementException("No media payload for ${descriptor.playbackUrl}")
        }

    override fun createPlaybackSession(playerAdapter: PlayerAdapter): PlaybackSession =
        DefaultPlaybackSession(playerAdapter, transactionProvider.get(), errorManager)
}
