package com.fentatia.player.stream.config

import android.app.Application
import android.os.Build
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StreamConfigStoreTest {
    private val profile = DeviceProfile(RuntimeEnvironment.getApplication(), DeviceProfileData().apply { deviceType = "TV" })

    @Test
    fun matchingRulesApplyInOrderWithTheirSubRules() {
        val store = StreamConfigStore(profile)
        store.rules = listOf(
            mapOf("matcher" to "BASE", "minBufferMs" to 30000.0, "allowAtmos" to false,
                "rules" to listOf(mapOf("matcher" to "DEVICE_TYPE=tv", "textRenderer" to "exo_web"))),
            mapOf("matcher" to "MODEL=no-such-model", "minBufferMs" to 1.0),
            mapOf("matcherList" to listOf("MANUFACTURER=nobody", "MAXANDROIDAPI=${Build.VERSION.SDK_INT}"), "playbackErrorRetryLimit" to 3.0)
        )

        val config = store.streamConfig()
        assertEquals(30000, config.minBufferMs)
        assertFalse(config.allowAtmos)
        assertEquals("exo_web", config.textRenderer)
        assertEquals(3, config.playbackErrorRetryLimit)
        assertEquals("[0[0],2]", config.matchedRulesIndices.toString())
    }

    @Test
    fun aNonIntegerExoplayerVersionRuleDoesNotMatch() {
        val store = StreamConfigStore(profile)
        store.rules = listOf(
            mapOf("matcher" to "BASE", "minBufferMs" to 30000.0),
            mapOf("matcher" to "MIN_EXOPLAYER_VERSION_INT=2.18", "minBufferMs" to 1.0)
        )

        assertEquals(30000, store.streamConfig().minBufferMs)
    }

    @Test
    fun unsetSettingsFallBackToTheirDefaults() {
        val config = StreamConfigStore(profile).apply { rules = listOf(mapOf("matcher" to "MODEL=no-such-model", "minBufferMs" to 1.0)) }.streamConfig()

        assertNull(config.minBufferMs)
        assertEquals(10000L, config.connectTimeoutMsOrDefault())
        assertEquals(2, config.sessionRestartTimeoutRetryLimit())
        assertFalse(config.enablePlaybackErrorRetry())
    }
}
