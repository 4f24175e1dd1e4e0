package com.evtetec.mediaplayer.player.local.injection

import android.app.Application
import com.fentatia.player.stream.config.DeviceProfile
import com.fentatia.player.stream.config.DeviceProfileData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DisneyMediaPlayerMviModuleTest {

    @Test
    fun theProvidedStreamConfigStoreHandsOutThePlayersBufferSettings() {
        val app: Application = RuntimeEnvironment.getApplication()
        val config = DisneyMediaPlayerMviModule().provideStreamConfigStore(DeviceProfile(app, DeviceProfileData())).streamConfig()

        assertEquals(listOf(50000, 50000, 2500, 5000),
            listOf(config.minBufferMs, config.maxBufferMs, config.bufferForPlaybackMs, config.bufferForPlaybackAfterRebufferMs))
    }
}
