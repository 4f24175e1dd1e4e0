package com.fentatia.player.exo

import android.app.Application
import android.net.Uri
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import com.fentatia.player.PlaybackEngineStore
import com.fentatia.player.PlayerView
import com.fentatia.player.config.PlayerViewParameters
import com.fentatia.player.stream.config.DeviceProfile
import com.fentatia.player.stream.config.DeviceProfileData
import com.fentatia.player.stream.config.StreamConfigStore
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import java.io.File
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ExoPlaybackEngineTest {
    private val application = RuntimeEnvironment.getApplication()

    @Test
    fun builtEnginePreparesALocalMediaItemAndLeavesTheStoreWhenDestroyed() {
        val engineStore = PlaybackEngineStore(application)
        val profile = DeviceProfile(application, DeviceProfileData().apply { deviceType = "TV" })
        val engine = ExoPlaybackEngine.Builder("test", application, null, StreamConfigStore(profile), engineStore)
            .setMaxBitrateKbps(2000)
            .setLiveTimeThresholdMs(7000L)
            .build()
        assertSame(engine, engineStore.engine)
        assertEquals(7000L, engine.streamConfig.liveTimeThresholdMs)
        val trackSelector = (engine.videoPlayer as ExoVideoPlayer).nativePlayer.trackSelector as DefaultTrackSelector
        assertEquals(2_000_000, trackSelector.parameters.maxVideoBitrate)

        val clip = File.createTempFile("clip", ".mp4").apply { deleteOnExit() }
        engine.videoPlayer.play(Uri.fromFile(clip))
        assertTrue(engine.videoPlayer.isPrepared)

        engine.lifecycleDestroy()
        assertNull(engineStore.engine)
    }

    @Test
    fun attachedEngineHandsTheHostLifecycleToItsDelegates() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val root = FrameLayout(activity)
        val playerView = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PlayerView::class.java)) { _, method, _ ->
            when {
                method.name == "getRootViewGroup" -> root
                method.returnType == java.lang.Boolean.TYPE -> false
                else -> null
            }
        } as PlayerView
        val engine = ExoPlaybackEngine.Builder("test", application).build()

        engine.attachToPlayerView(activity, PlayerViewParameters(), playerView)
        engine.lifecycleStop()
        assertTrue((engine.videoPlayer as ExoVideoPlayer).nativePlayer.lifecycleStopped)
        engine.lifecycleStart()
        assertEquals(false, (engine.videoPlayer as ExoVideoPlayer).nativePlayer.lifecycleStopped)
        engine.lifecycleDestroy()
    }
}
