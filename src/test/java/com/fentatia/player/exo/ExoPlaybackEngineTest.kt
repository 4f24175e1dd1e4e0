package com.fentatia.player.exo

import android.app.Application
import android.net.Uri
import com.fentatia.player.PlaybackEngineStore
import com.fentatia.player.stream.config.DeviceProfile
import com.fentatia.player.stream.config.DeviceProfileData
import com.fentatia.player.stream.config.StreamConfigStore
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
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
}
