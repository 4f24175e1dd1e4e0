package com.jalnovo.sdk.media

import com.jalnovo.sdk.account.AccountApi
import com.jalnovo.sdk.account.AccountPlugin
import com.jalnovo.sdk.android.Bootstrapper
import com.jalnovo.sdk.identity.IdentityToken
import com.jalnovo.sdk.service.NotFoundException
import com.jalnovo.sdk.error.ErrorManager
import com.jalnovo.sdk.internal.configuration.ConfigurationHostName
import com.jalnovo.sdk.internal.configuration.PlaylistType
import com.jalnovo.sdk.internal.media.MediaPayload
import com.jalnovo.sdk.internal.media.MediaPayloadStream
import com.jalnovo.sdk.internal.media.OnlineMediaItem
import com.jalnovo.sdk.internal.media.SourceInfo
import com.jalnovo.sdk.internal.media.UrlInfo
import com.jalnovo.sdk.internal.service.ServiceTransaction
import com.jalnovo.sdk.media.adapters.PlaybackMetrics
import com.jalnovo.sdk.media.adapters.PlayerAdapter
import com.jalnovo.sdk.server.SdkServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.Base64
import java.util.UUID

/**
 * The session's MediaApi gives each playback its own context; its playback sessions prepare a fetched item's
 * playlist of the asked type (the sources offering it, by priority) on their player, with the DRM the fetch asked for.
 */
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
        val drm = mutableListOf<UUID>()
        override val monotonicTimestampProviderHolder = PlayerAdapter.MonotonicTimestampProviderHolder(null)
        override val qosNetworkHelperHolder = PlayerAdapter.QosNetworkHelperHolder(null)
        override var cdnFallbackError: Throwable? = null
        override fun getPlaybackMetrics(): PlaybackMetrics = throw UnsupportedOperationException()
        override fun onPrepared(mediaItem: MediaItem, playlist: MediaItemPlaylist, transaction: ServiceTransaction,
                                preferredDrmScheme: UUID, errorManager: ErrorManager) {
            prepared += playlist
            drm += preferredDrmScheme
        }
    }

    @Test
    fun playbackSessionPreparesTheAskedPlaylistOnItsPlayerUntilReleased() {
        System.setProperty(ConfigurationHostName.SETTING, server.baseUrl)
        val mediaApi = Bootstrapper(RuntimeEnvironment.getApplication()).apiKey("app-key").bootstrap().mediaApi
        val context = mediaApi.initializePlaybackContext(PlaybackIntent.userAction, false, false, mapOf("page" to "home"), "i-1", null)
        assertEquals(mapOf("page" to "home"), context.data)
        assertNotEquals(context.playbackSessionId,
            mediaApi.initializePlaybackContext(PlaybackIntent.userAction, false, false, emptyMap(), null, null).playbackSessionId)

        // Two CDNs offer the complete playlist; only the first offers the sliding window.
        val payload = MediaPayload(MediaPayloadStream(sources = listOf(
            SourceInfo(1, slide = UrlInfo(url = "https://a.example/slide.m3u8"), complete = UrlInfo(url = "https://a.example/all.m3u8")),
            SourceInfo(2, complete = UrlInfo(url = "https://b.example/all.m3u8")))), emptyMap())
        val playReady = UUID.fromString("9a04f079-9840-4286-ab92-e65be0885f95")
        val item = OnlineMediaItem(payload, MediaDescriptor("https://media.example/{scenario}", "c-1"),
            PlaylistType.COMPLETE, playReady, context, null)
        val player = Player()
        val session = mediaApi.createPlaybackSession(player)

        val live = session.prepare(item, PlaylistType.LIVE_SLIDE)!!
        assertEquals(listOf("https://a.example/slide.m3u8"), live.mediaSources.map { it.primaryContent.url })
        val complete = session.prepare(item)
        assertEquals("https://a.example/all.m3u8", complete.getActiveSource().primaryContent.url)
        assertTrue(complete.advanceNextSource())
        assertEquals("https://b.example/all.m3u8", complete.getActiveSource().primaryContent.url)
        assertEquals(listOf(live, complete), player.prepared)
        assertEquals(listOf(playReady, playReady), player.drm)

        session.release(PlaybackEndCause.user)
        assertFalse((session as AbstractPlaybackSession).isInitialized)
        assertThrows(IllegalStateException::class.java) { session.prepare(item) }
    }

    @Test
    fun fetchGetsThePayloadOfTheConfiguredScenarioWithTheSessionsToken() {
        System.setProperty(ConfigurationHostName.SETTING, server.baseUrl)
        server.addMedia("c-1")
        val sdk = Bootstrapper(RuntimeEnvironment.getApplication()).apiKey("app-key").plugin(AccountPlugin::class.java).bootstrap()
        val idToken = "h." + Base64.getUrlEncoder().encodeToString("""{"sub":"fan-1"}""".toByteArray()) + ".s"
        sdk.getPluginApi(AccountApi::class.java).createAccount(IdentityToken.Default.create(idToken)).blockingAwait()
        val mediaApi = sdk.mediaApi
        val context = mediaApi.initializePlaybackContext(PlaybackIntent.userAction, false, false, emptyMap(), null, null)

        // Plain playback asks the media service's version 5, inserted ads its version 6; both give the same playlists.
        for ((strategy, version) in listOf(AssetInsertionStrategy.NONE to 5, AssetInsertionStrategy.SGAI to 6)) {
            val item = mediaApi.fetch(MediaDescriptor("${server.baseUrl}/media/c-1/scenarios/{scenario}", "c-1", strategy), context)
                .blockingGet()
            // The scenario is the configuration's encryption and quality defaults; the body names the playback session.
            val fetch = server.requests.last()
            assertEquals("/media/c-1/scenarios/ctr-regular", fetch.path)
            assertTrue(fetch.headers["accept"]!!.endsWith("version=$version"))
            assertTrue(fetch.body.contains(context.playbackSessionId!!))
            val playlist = mediaApi.createPlaybackSession(Player()).prepare(item)
            assertEquals(listOf("cdn-a", "cdn-b").map { "${server.baseUrl}/hls/$it/c-1/ctr-regular/complete.m3u8" },
                playlist.mediaSources.map { it.primaryContent.url })
        }

        // Media the service doesn't have fails with its 404.
        mediaApi.fetch(MediaDescriptor("${server.baseUrl}/media/c-9/scenarios/{scenario}", "c-9"), context).test()
            .assertError(NotFoundException::class.java)
    }
}
