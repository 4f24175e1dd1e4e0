package com.fentatia.player.exo.sdk4

import android.os.Looper
import com.fentatia.player.PlaybackEngineStore
import com.fentatia.player.ReturnStrategy
import com.fentatia.player.services.mediadrm.DeviceDrmStatus
import com.fentatia.player.stream.config.DeviceProfile
import com.fentatia.player.stream.config.DeviceProfileData
import com.fentatia.player.stream.config.StreamConfigStore
import com.jalnovo.sdk.account.AccountApi
import com.jalnovo.sdk.account.AccountPlugin
import com.jalnovo.sdk.android.Bootstrapper
import com.jalnovo.sdk.identity.IdentityToken
import com.jalnovo.sdk.internal.configuration.ConfigurationHostName
import com.jalnovo.sdk.media.MediaDescriptor
import com.jalnovo.sdk.media.PlaybackIntent
import com.jalnovo.sdk.server.SdkServer
import java.util.Base64
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The SDK4 engine fetches a media item in its own playback context and, once prepared, plays its stream. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SDK4ExoPlaybackEngineTest {
    private val server = SdkServer("app-key").start()
    private val application = RuntimeEnvironment.getApplication()

    @After
    fun stop() {
        System.clearProperty(ConfigurationHostName.SETTING)
        server.stop()
    }

    @Test
    fun fetchedMediaItemIsPreparedOnTheEnginesPlayer() {
        System.setProperty(ConfigurationHostName.SETTING, server.baseUrl)
        server.addMedia("c-1")
        val sdk = Bootstrapper(application).apiKey("app-key").plugin(AccountPlugin::class.java).bootstrap()
        val idToken = "h." + Base64.getUrlEncoder().encodeToString("""{"sub":"fan-1"}""".toByteArray()) + ".s"
        sdk.getPluginApi(AccountApi::class.java).createAccount(IdentityToken.Default.create(idToken)).blockingAwait()
        val profile = DeviceProfile(application, DeviceProfileData().apply { deviceType = "TV" })
        val engine = SDK4ExoPlaybackEngine.EngineProvider(application, DeviceDrmStatus(), StreamConfigStore(profile),
            PlaybackEngineStore(application)).getEngine("test")
        val newMedia = engine.getEvents().onNewMedia().test()

        val item = engine.fetchMediaItem(MediaDescriptor("${server.baseUrl}/media/c-1/scenarios/{scenario}", "c-1"), sdk.mediaApi,
            PlaybackIntent.userAction, false, false, emptyMap(), null, null).blockingGet()
        assertEquals(engine.sessionStore.playbackContext!!.playbackSessionId, item.playbackContext?.playbackSessionId)
        engine.createPlaybackSessionIfMissingAndSetReturnStrategy()
        engine.sessionStore.prepare(item)
        shadowOf(Looper.getMainLooper()).idle()

        // The first CDN's complete playlist is what the player is given.
        assertEquals("${server.baseUrl}/hls/cdn-a/c-1/ctr-regular/complete.m3u8", newMedia.values().single().toString())
        engine.destroyImmediately()
    }

    @Test
    fun aReprepareCutShortByClearDoesNotBlockTheNextOne() {
        System.setProperty(ConfigurationHostName.SETTING, server.baseUrl)
        server.addMedia("c-1")
        val sdk = Bootstrapper(application).apiKey("app-key").plugin(AccountPlugin::class.java).bootstrap()
        val idToken = "h." + Base64.getUrlEncoder().encodeToString("""{"sub":"fan-1"}""".toByteArray()) + ".s"
        sdk.getPluginApi(AccountApi::class.java).createAccount(IdentityToken.Default.create(idToken)).blockingAwait()
        val profile = DeviceProfile(application, DeviceProfileData().apply { deviceType = "TV" })
        val engine = SDK4ExoPlaybackEngine.EngineProvider(application, DeviceDrmStatus(), StreamConfigStore(profile),
            PlaybackEngineStore(application)).getEngine("test")
        engine.fetchMediaItem(MediaDescriptor("${server.baseUrl}/media/c-1/scenarios/{scenario}", "c-1"), sdk.mediaApi,
            PlaybackIntent.userAction, false, false, emptyMap(), null, null).blockingGet()
        val noop = object : ReturnStrategy.Methods {
            override fun reprepareAndResume() {}
            override fun reprepareAtLive() {}
        }

        engine.sessionStore.onReprepare(noop)
        engine.sessionStore.clear()

        assertFalse(engine.sessionStore.isPreparing)
        engine.destroyImmediately()
    }
}
