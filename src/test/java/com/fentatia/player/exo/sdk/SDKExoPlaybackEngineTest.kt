package com.fentatia.player.exo.sdk

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import com.fentatia.player.PlaybackEngineStore
import com.fentatia.player.PlayerEvents
import com.fentatia.player.PlayerView
import com.fentatia.player.VideoPlayer
import com.fentatia.player.config.PlayerViewParameters
import com.fentatia.player.delegates.PlayPauseViewDelegate
import com.fentatia.player.delegates.livedata.IsActivatedViewObserver
import com.fentatia.player.delegates.livedata.IsEnabledViewObserver
import com.fentatia.player.delegates.livedata.OnClickViewObserver
import com.fentatia.player.plugin.DefaultTimelineMarkerManager
import com.fentatia.player.stream.config.DeviceProfile
import com.fentatia.player.stream.config.DeviceProfileData
import com.fentatia.player.stream.config.StreamConfigStore
import com.fentatia.player.tracks.AdAwareTrackSelector
import com.fentatia.player.tracks.AudioTrack
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.jalvivik.androidmediaplugin.data.TimelineMarker
import com.jalvivik.seekbar.SeekBar2
import com.jalvivik.seekbar.decorators.markers.DrawableProvider
import java.lang.reflect.Proxy
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The engine the web edition's fullscreen player builds: bound to a view, its delegates work the view's controls. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SDKExoPlaybackEngineTest {
    private val app = RuntimeEnvironment.getApplication()
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    private fun <T> proxy(type: Class<T>, answers: Map<String, Any>): T = type.cast(
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(type)) { _, method, _ ->
            answers[method.name] ?: when (method.returnType) {
                java.lang.Boolean.TYPE -> false
                Integer.TYPE -> 0
                java.lang.Long.TYPE -> 0L
                else -> null
            }
        })

    @Test
    fun playButtonAudioChoiceAndAdMarkersActOnTheAttachedEnginesPlayer() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val button = View(activity)
        val seekBar = SeekBar2(activity).apply { max = 120_000 }
        val playerView = proxy(PlayerView::class.java,
            mapOf("getRootViewGroup" to FrameLayout(activity), "getPlayPauseButton" to button, "getDisneySeekBar" to seekBar))
        val drawn = mutableListOf<Rect>()
        val adDrawable = object : ColorDrawable(Color.YELLOW) { override fun draw(canvas: Canvas) { drawn += Rect(bounds) } }
        val drawables = object : DrawableProvider {
            override val adPointDrawable = adDrawable
            override val adSpanDrawable = adDrawable
        }
        val engine = SDKExoPlaybackEngine.Builder("app", app, StreamConfigStore(DeviceProfile(app, DeviceProfileData())),
            PlaybackEngineStore(app)).build()
        engine.attachToPlayerView(activity, PlayerViewParameters(seekBarDrawableProvider = drawables), playerView)
        val player = engine.getVideoPlayer()
        val requested = engine.getEvents().onPlayPauseRequested().test()

        // The play/pause button starts the paused player.
        player.setAutoplay(false)
        button.performClick()
        idle()
        assertTrue(player.playWhenReady())
        requested.assertValue(true)

        // A chosen audio track (no ad playing) becomes the player's preferred audio language.
        AudioTrack(null, null, player, "Español", null, "es", false, AudioTrack.AudioCodecType.UNSET,
            AdAwareTrackSelector(engine.getEvents()) { player }).select()
        val trackSelector = engine.exoVideoPlayer.nativePlayer.trackSelector as DefaultTrackSelector
        assertEquals(listOf("es"), trackSelector.parameters.preferredAudioLanguages)

        // An ad break's timeline marker is drawn on the seek bar over its span: 30 s to 60 s of 120 s on 400 px.
        DefaultTimelineMarkerManager(engine.getEvents()).addTimelineMarker(TimelineMarker(30_000, 60_000, "ad-1"))
        idle()
        seekBar.layout(0, 0, 400, 40)
        seekBar.draw(Canvas(Bitmap.createBitmap(400, 40, Bitmap.Config.ARGB_8888)))
        assertEquals(listOf(100 to 200), drawn.map { it.left to it.right })
        engine.lifecycleDestroy()
    }

    @Test
    fun playPauseButtonPausesAPlayingPlayerButNotNearTheLiveTailEdge() {
        val calls = mutableListOf<String>()
        val events = PlayerEvents()
        val playing = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(VideoPlayer::class.java)) { _, method, _ ->
            calls += method.name
            when (method.name) {
                "isPlaying", "isLive" -> true
                "getPlaybackRate" -> 1
                else -> if (method.returnType == java.lang.Boolean.TYPE) false else null
            }
        } as VideoPlayer
        val delegate = PlayPauseViewDelegate(OnClickViewObserver(), IsEnabledViewObserver(), IsActivatedViewObserver(), playing, events)

        delegate.onClick()
        assertTrue("pause" in calls)

        calls.clear()
        events.reachingLiveWindowTailEdge(true)
        idle()
        delegate.onClick()
        assertEquals(listOf("isLive"), calls)
    }
}
