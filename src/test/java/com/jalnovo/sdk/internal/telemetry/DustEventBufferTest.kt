package com.jalnovo.sdk.internal.telemetry

import com.jalnovo.sdk.account.AccountApi
import com.jalnovo.sdk.account.AccountPlugin
import com.jalnovo.sdk.android.Bootstrapper
import com.jalnovo.sdk.configuration.DeviceType
import com.jalnovo.sdk.identity.IdentityToken
import com.jalnovo.sdk.internal.configuration.ConfigurationHostName
import com.jalnovo.sdk.internal.plugin.QOEEventBufferExtension
import com.jalnovo.sdk.internal.telemetry.dust.BaseDustClientData
import com.jalnovo.sdk.internal.telemetry.dust.DefaultDustClientData
import com.jalnovo.sdk.internal.telemetry.dust.DustEvent
import com.jalnovo.sdk.media.DefaultQOSPlaybackEventListener.Companion.MEDIA_PAYLOAD_FETCHED
import com.jalnovo.sdk.media.DefaultQOSPlaybackEventListener.Companion.QOS_NAMESPACE
import com.jalnovo.sdk.media.MediaDescriptor
import com.jalnovo.sdk.media.PlaybackIntent
import com.jalnovo.sdk.plugin.Plugin
import com.jalnovo.sdk.plugin.PluginExtra
import com.jalnovo.sdk.plugin.PluginRegistry
import com.jalnovo.sdk.server.SdkServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.Base64
import java.util.UUID

/**
 * Dust events a session reports (its transactions' dust logs, such as the media QoS events) are held until a batch is due,
 * then posted together to the telemetry service.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DustEventBufferTest {
    private val server = SdkServer("app-key").start()

    class BufferPlugin : Plugin {
        override fun initialize(registry: PluginRegistry, extra: PluginExtra?) {
            buffer = registry.getExtension(QOEEventBufferExtension::class.java).instance
        }
    }

    @After
    fun stop() {
        System.clearProperty(ConfigurationHostName.SETTING)
        server.stop()
    }

    private fun event(name: String) = DustEvent(null, DefaultDustClientData(
        emptyMap(), BaseDustClientData.Device("b", "m", "model", "p", "android", DeviceType.PHONE, null),
        BaseDustClientData.Application("app", "1.0", "App"), BaseDustClientData.Sdk("4.0", "android"),
        UUID.randomUUID(), name, "urn:fentatia:dust:bamsdk:service"
    ))

    private fun session() = run {
        System.setProperty(ConfigurationHostName.SETTING, server.baseUrl)
        val session = Bootstrapper(RuntimeEnvironment.getApplication()).apiKey("app-key")
            .plugin(AccountPlugin::class.java).plugin(BufferPlugin::class.java).bootstrap()
        val idToken = "h." + Base64.getUrlEncoder().encodeToString("""{"sub":"fan-9"}""".toByteArray()) + ".s"
        session.getPluginApi(AccountApi::class.java).authorize(IdentityToken.Default.create(idToken)).blockingAwait()
        session
    }

    private fun posted(name: String) = server.telemetryEvents.filter { it.second["client"].asJsonObject["event"].asString == name }

    @Test
    fun eventsAreHeldThenPostedAsOneBatchWithTheSessionsAccessToken() {
        server.subscribe("fan-9", "espn-plus")
        session()
        // The start's own events went in the start's post (on the device's access context); the next waits for replyAfter.
        val deadline = System.currentTimeMillis() + 20000
        while (server.telemetryEvents.isEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(20)
        val atStart = server.telemetryEvents.size
        buffer.postEvent(event("first"))
        buffer.postEvent(event("second"))
        assertEquals(atStart, server.telemetryEvents.size)
        buffer.postEvent(event("third"), immediately = true)

        while (posted("third").isEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(20)
        // The batch also carries the session's own dust events (its service calls) logged before.
        val names = server.telemetryEvents.map { it.second["client"].asJsonObject["event"].asString }
        assertEquals(listOf("first", "second", "third"), names.filter { it in setOf("first", "second", "third") })
        assertEquals(2, server.requests.count { it.path == "/telemetry/events" })
        val account = server.accountOf(server.requests.last { it.path == "/telemetry/events" }.headers["authorization"]!!.removePrefix("Bearer "))
        assertEquals(setOf(account), server.telemetryEvents.drop(atStart).map { it.first }.toSet())
    }

    @Test
    fun mediaFetchReportsItsQosEventThroughTheSessionsTransactionLog() {
        server.subscribe("fan-9", "espn-plus")
        server.addMedia("c-1")
        val mediaApi = session().mediaApi
        val context = mediaApi.initializePlaybackContext(PlaybackIntent.userAction, false, false, emptyMap(), null, null)
        mediaApi.fetch(MediaDescriptor("${server.baseUrl}/media/c-1/scenarios/{scenario}", "c-1"), context).blockingGet()
        // A failed call's error event (its exception written as text) goes in the same batch.
        mediaApi.fetch(MediaDescriptor("${server.baseUrl}/media/c-9/scenarios/{scenario}", "c-9"), context).test().await()
        (buffer as DustEventBuffer).safeDispatch()

        val deadline = System.currentTimeMillis() + 20000
        while (posted(MEDIA_PAYLOAD_FETCHED).isEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(20)
        val client = posted(MEDIA_PAYLOAD_FETCHED).first().second["client"].asJsonObject
        assertEquals(QOS_NAMESPACE, client["category"].asString)
        assertEquals(context.playbackSessionId, client["data"].asJsonObject["playbackSessionId"].asString)
        val errors = server.telemetryEvents.map { it.second["client"].asJsonObject }.filter { it["category"].asString.endsWith(":error:service") }
        assertTrue(errors.any { it["data"].asJsonObject["error"].asString.startsWith("NotFoundException") })
    }

    companion object {
        lateinit var buffer: EventBuffer
    }
}
