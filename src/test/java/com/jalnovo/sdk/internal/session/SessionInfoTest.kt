package com.jalnovo.sdk.internal.session

import com.jalnovo.sdk.account.AccountApi
import com.jalnovo.sdk.account.AccountPlugin
import com.jalnovo.sdk.android.Bootstrapper
import com.jalnovo.sdk.identity.IdentityToken
import com.jalnovo.sdk.internal.configuration.ConfigurationHostName
import com.jalnovo.sdk.plugin.Plugin
import com.jalnovo.sdk.plugin.PluginExtra
import com.jalnovo.sdk.plugin.PluginRegistry
import com.jalnovo.sdk.server.SdkServer
import com.jalnovo.sdk.session.SessionApi
import com.jalnovo.sdk.session.SessionChangedEvent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.Base64

/** A logged-in session reads its active session from the orchestration service, keeps it, and announces the change. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SessionInfoTest {
    private val server = SdkServer("app-key").start()

    /** Listens to the session's changes the way a plugin does. */
    class SessionWatchPlugin : Plugin {
        override fun initialize(registry: PluginRegistry, extra: PluginExtra?) {
            registry.getExtension(SessionApi::class.java).onSessionChanged.addEventHandler { changes += it }
        }
    }

    @After
    fun stop() {
        System.clearProperty(ConfigurationHostName.SETTING)
        server.stop()
        changes.clear()
    }

    @Test
    fun activeSessionIsReadFromTheOrchestrationServiceThenServedLocally() {
        server.subscribe("fan-3", "espn-plus")
        System.setProperty(ConfigurationHostName.SETTING, server.baseUrl)
        val session = Bootstrapper(RuntimeEnvironment.getApplication()).apiKey("app-key")
            .plugin(AccountPlugin::class.java).plugin(SessionWatchPlugin::class.java).bootstrap()
        val idToken = "h." + Base64.getUrlEncoder().encodeToString("""{"sub":"fan-3"}""".toByteArray()) + ".s"
        session.getPluginApi(AccountApi::class.java).authorize(IdentityToken.Default.create(idToken)).blockingAwait()

        val active = session.getSession().blockingGet()
        val query = server.requests.last()
        assertEquals("/graphql", query.path)
        assertEquals(server.accountOf(query.headers["authorization"]!!.removePrefix("Bearer ")), active.account!!.id)
        assertEquals(listOf("espn-plus"), active.entitlements)
        assertTrue(active.isSubscriber)
        assertEquals(SessionChangedEvent(null, active), changes.single())

        // Preferring the local session asks nothing more of the service; asking for a fresh one reads it again.
        val requests = server.requests.size
        assertEquals(active, session.getSession().blockingGet())
        assertEquals(requests, server.requests.size)
        assertEquals(active, session.getSession(preferLocal = false).blockingGet())
        assertEquals(requests + 1, server.requests.size)
        assertEquals(1, changes.size)
        assertNull(changes.single().oldSession)
    }

    companion object {
        val changes = mutableListOf<SessionChangedEvent>()
    }
}
