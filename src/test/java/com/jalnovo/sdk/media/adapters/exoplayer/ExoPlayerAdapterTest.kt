package com.jalnovo.sdk.media.adapters.exoplayer

import com.google.android.exoplayer2.ExoPlayer
import com.jalnovo.sdk.android.Bootstrapper
import com.jalnovo.sdk.internal.configuration.ConfigurationHostName
import com.jalnovo.sdk.internal.configuration.PlaylistType
import com.jalnovo.sdk.internal.media.MediaPayload
import com.jalnovo.sdk.internal.media.MediaPayloadStream
import com.jalnovo.sdk.internal.media.OnlineMediaItem
import com.jalnovo.sdk.internal.media.SourceInfo
import com.jalnovo.sdk.internal.media.UrlInfo
import com.jalnovo.sdk.media.MediaDescriptor
import com.jalnovo.sdk.media.PlaybackIntent
import com.jalnovo.sdk.server.SdkServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.UUID

/** A playback session prepared on the ExoPlayer adapter loads the playlist's active source into the player, with the item's DRM. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ExoPlayerAdapterTest {
    private val server = SdkServer("app-key").start()

    @After
    fun stop() {
        System.clearProperty(ConfigurationHostName.SETTING)
        server.stop()
    }

    @Test
    fun preparedPlaylistPlaysInThePlayerAndItsMetricsReadThePlayer() {
        System.setProperty(ConfigurationHostName.SETTING, server.baseUrl)
        val mediaApi = Bootstrapper(RuntimeEnvironment.getApplication()).apiKey("app-key").bootstrap().mediaApi
        val context = mediaApi.initializePlaybackContext(PlaybackIntent.userAction, false, false, emptyMap(), null, null)
        val payload = MediaPayload(MediaPayloadStream(sources = listOf(
            SourceInfo(1, complete = UrlInfo(url = "http://127.0.0.1:1/a/all.m3u8")),
            SourceInfo(2, complete = UrlInfo(url = "http://127.0.0.1:1/b/all.m3u8")))), emptyMap())
        val widevine = UUID.fromString("edef8ba9-79d6-4ace-a3c8-27dcd51d21ed")
        val item = OnlineMediaItem(payload, MediaDescriptor("http://127.0.0.1:1/{scenario}", "c-1"), PlaylistType.COMPLETE, widevine, context, null)
        val player = ExoPlayer.Builder(RuntimeEnvironment.getApplication()).build()
        val adapter = ExoPlayerAdapter.builder(player).drmMultiSession(true).build()

        mediaApi.createPlaybackSession(adapter).prepare(item)

        val loaded = player.currentMediaItem!!.localConfiguration!!
        assertEquals("http://127.0.0.1:1/a/all.m3u8", loaded.uri.toString())
        assertEquals(widevine, loaded.drmConfiguration!!.scheme)
        assertTrue(loaded.drmConfiguration!!.multiSession)
        assertEquals(0L, adapter.getPlaybackMetrics().currentPlayhead)
        player.release()
    }
}
