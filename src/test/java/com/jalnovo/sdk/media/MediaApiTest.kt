package com.jalnovo.sdk.media

import com.jalnovo.sdk.android.Bootstrapper
import com.jalnovo.sdk.error.ErrorManager
import com.jalnovo.sdk.internal.configuration.ConfigurationHostName
import com.jalnovo.sdk.internal.configuration.PlaylistType
import com.jalnovo.sdk.internal.media.Insertion
import com.jalnovo.sdk.internal.media.OnlineMediaItemPlaylist
import com.jalnovo.sdk.internal.media.UrlInfo
import com.jalnovo.sdk.internal.service.ServiceTransaction
import com.jalnovo.sdk.media.adapters.PlaybackMetrics
import com.jalnovo.sdk.media.adapters.PlayerAdapter
import com.jalnovo.sdk.server.SdkServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.UUID

/** The session's MediaApi gives each playback its own context and prepares playlists on the player it is created over. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MediaApiTest {
    private val server = SdkServer("app-key").start()

    @After
    fun stop() {
        System.clearProperty(ConfigurationHostName.SETTING)
        server.stop()
    }

    private class Player : PlayerAdapter {
        val prepared = mutableListOf<MediaItemPlaylist>()
        override val monotonicTimestampProviderHolder = PlayerAdapter.MonotonicTimestampProviderHolder(null)
        override val qosNetworkHelperHolder = PlayerAdapter.QosNetworkHelperHolder(null)
        override var cdnFallbackError: Throwable? = null
        override fun getPlaybackMetrics(): PlaybackMetrics = throw UnsupportedOperationException()
        override fun onPrepared(mediaItem: MediaItem, playlist: MediaItemPlaylist, transaction: ServiceTransaction,
                                preferredDrmScheme: UUID, errorManager: ErrorManager) {
            prepared += playlist
        }
    }

    private fun playlist(type: PlaylistType) = OnlineMediaItemPlaylist(
        listOf(MediaSource(1, UrlInfo(url = "https://cdn.example/$type.m3u8"), null)),
        type, MediaPlayhead(), emptyMap(), null, null, null, null, null)

    @Test
    fun playbackSessionPreparesTheAskedPlaylistOnItsPlayerUntilReleased() {
        System.setProperty(ConfigurationHostName.SETTING, server.baseUrl)
        val mediaApi = Bootstrapper(RuntimeEnvironment.getApplication()).apiKey("app-key").bootstrap().mediaApi
        val context = mediaApi.initializePlaybackContext(PlaybackIntent.userAction, false, false, mapOf("page" to "home"), "i-1", null)
        assertEquals(mapOf("page" to "home"), context.data)
        assertNotEquals(context.playbackSessionId,
            mediaApi.initializePlaybackContext(PlaybackIntent.userAction, false, false, emptyMap(), null, null).playbackSessionId)

        val complete = playlist(PlaylistType.COMPLETE)
        val live = playlist(PlaylistType.LIVE_SLIDE)
        val item = object : MediaItem {
            override val descriptor: MediaDescriptor? = null
            override val playbackContext = context
            override val defaultPlaylist = complete
            override val playhead = MediaPlayhead()
            override val insertion: Insertion? = null
            override fun tryGetPreferredPlaylist(playlistType: PlaylistType) =
                listOf(complete, live).firstOrNull { it.playlistType == playlistType }
        }
        val player = Player()
        val session = mediaApi.createPlaybackSession(player)

        assertSame(live, session.prepare(item, PlaylistType.LIVE_SLIDE))
        assertNull(session.prepare(item, PlaylistType.OFFLINE))
        assertSame(complete, session.prepare(item))
        assertEquals(listOf(live, complete), player.prepared)

        session.release(PlaybackEndCause.user)
        assertFalse((session as AbstractPlaybackSession).isInitialized)
        assertThrows(IllegalStateException::class.java) { session.prepare(item) }
    }
}
