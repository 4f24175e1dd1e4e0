package com.solrotix.droid.tc

import com.evtetec.util.LocalHosts
import com.jalnovo.sdk.server.SdkServerTestBase
import com.sun.net.httpserver.HttpServer
import com.solrotix.network.util.Reachability
import org.junit.After
import org.junit.Before
import org.robolectric.annotation.Config
import java.net.InetSocketAddress

/**
 * Base of the tests that run the classic Application (each also says @LazyApplication(ON), so that its Application
 * starts after @Before). One process runs one Application, but Robolectric creates one per test in the same process:
 * Reachability's receiver flag is let go first (the next start would unregister the last one's receiver from the new
 * context). The game server's answers come from each test's own one; the game server hosts the code names (Config's
 * base, the regions) are set to it before the Application starts (the `app.hosts` setting).
 */
@Config(application = TournamentChallengeApplication::class)
abstract class ClassicApplicationTestBase : SdkServerTestBase() {

    companion object {
        /** The stock database's game server address; a test in the other fork may hold it for a moment. */
        @JvmStatic
        fun gameServer(): HttpServer = (0 until 300).firstNotNullOf {
            runCatching { HttpServer.create(InetSocketAddress("localhost", 8080), 0) }.onFailure { Thread.sleep(100) }.getOrNull()
        }

        /** Points the classic game server hosts (live and QA) at the stock database's game server. */
        @JvmStatic
        fun pointAtTheGameServer() =
            addHosts(*listOf("fantasy.solrotix.com", "fantasy.espnqa.com", "tc-live.example", "tc-qa.example").map { it to "http://localhost:8080" }.toTypedArray())

        /** Adds host=base URL pairs to the `app.hosts` setting, in place of those hosts' earlier ones. */
        @JvmStatic
        fun addHosts(vararg hosts: Pair<String, String>) {
            val kept = System.getProperty(LocalHosts.SETTING).orEmpty().split(',').filter { it.isNotBlank() && hosts.none { h -> it.startsWith("${h.first}=") } }
            System.setProperty(LocalHosts.SETTING, (kept + hosts.map { "${it.first}=${it.second}" }).joinToString(","))
        }
    }

    @Before
    fun pointAtTheGameServerOnStart() = pointAtTheGameServer()

    @Before
    @After
    fun forgetTheLastApplication() {
        Reachability.reachability.isReceiving = false
    }
}
