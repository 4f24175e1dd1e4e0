package com.evtetec.mediaplayer.player.local

import android.app.Application
import android.net.Uri
import com.evtetec.courier.BuilderContextCourier
import com.evtetec.courier.OnEventCourier
import com.evtetec.courier.TelxDispatcher
import com.evtetec.mediaplayer.telx.PlaybackEndEvent
import com.evtetec.mediaplayer.telx.VideoPlayerSummaryEventBuilder
import com.evtetec.mediaplayer.telx.VideoSummaryEventBuilder
import com.evtetec.player.data.MediaData
import com.evtetec.player.data.UnauthenticatedPlayback
import com.evtetec.telx.Telx
import com.fentatia.player.PlaybackEngineStore
import com.fentatia.player.config.PlayerViewParameters
import com.fentatia.player.exo.sdk.SDKExoPlaybackEngine
import com.fentatia.player.stream.config.DeviceProfile
import com.fentatia.player.stream.config.DeviceProfileData
import com.fentatia.player.stream.config.StreamConfigStore
import com.google.android.exoplayer2.ext.okhttp.OkHttpDataSource
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DisneyMediaPlayerTest {
    private val app = RuntimeEnvironment.getApplication()
    private val store = PlaybackEngineStore(app)
    private val engine = SDKExoPlaybackEngine.Builder("app", app, StreamConfigStore(DeviceProfile(app, DeviceProfileData())), store).build()
    private val events = mutableListOf<Any>()
    private val courier = BuilderContextCourier(OnEventCourier.ContextChainCourier(TelxDispatcher(Telx())) { event, _ -> events += event }) { "player" }
    private val player: PlayerControl = DisneyMediaPlayer(
        engine, OkHttpDataSource.Factory(OkHttpClient()), DrmInfoHolder(), courier,
        VideoSummaryEventBuilder(), VideoPlayerSummaryEventBuilder(), PlayerViewParameters()
    )

    @After
    fun release() = (player as DisneyMediaPlayer).destroy()

    @Test
    fun anUnauthenticatedItemPlaysItsStreamThroughTheEngineOnceAndClearResetsThePlayer() {
        val item = UnauthenticatedPlayback(MediaData(id = "v1", adFreeStreamUrl = "http://127.0.0.1:9/v1.m3u8", durationMilliseconds = 60_000))

        player.load(item)
        player.play(item, null)

        assertSame(engine, store.engine)
        assertEquals(Uri.parse("http://127.0.0.1:9/v1.m3u8"), player.playbackUri)
        assertSame(item, player.currentMediaItem())
        assertEquals(listOf<Any>(PlaybackEndEvent), events)

        player.clear()
        assertNull(player.playbackUrl)
        assertNull(player.playableMediaContent)
    }
}
