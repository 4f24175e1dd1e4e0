package com.solrotix.droid.tc

import android.app.Application
import com.google.common.base.Supplier
import com.jalnovo.sdk.server.SdkServerTestBase
import com.sun.net.httpserver.HttpServer
import com.solrotix.network.util.Reachability
import org.junit.After
import org.junit.Before
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.net.InetSocketAddress

/**
 * Base of the tests that run the classic Application (each also says @LazyApplication(ON), so that its Application
 * starts after @Before). One process runs one Application, but Robolectric creates one per test in the same process:
 * Reachability's receiver flag is let go first (the next start would unregister the last one's receiver from the new
 * context). The game server's answers come from each test's own one; the game-state refresh (StartupTask, which asks
 * Config's base URL, remote by default) is pointed at it too as the Application starts.
 */
@Config(application = TournamentChallengeApplication::class)
abstract class ClassicApplicationTestBase : SdkServerTestBase() {

    companion object {
        /** The stock database's game server address; a test in the other fork may hold it for a moment. */
        @JvmStatic
        fun gameServer(): HttpServer = (0 until 300).firstNotNullOf {
            runCatching { HttpServer.create(InetSocketAddress("localhost", 8080), 0) }.onFailure { Thread.sleep(100) }.getOrNull()
        }

        /** Sets Config's game server base to the stock database's (its `startup` is the database's startupURL, men's). */
        @JvmStatic
        fun pointAtTheGameServer() = com.solrotix.droid.tc.app.Config::class.java.getDeclaredField("tcBaseUrl")
            .run { isAccessible = true; set(null, "http://localhost:8080/tournament-challenge-bracket/") }
    }

    /** Config has no setting for its base and the Application's start picks the remote one: set it right after. */
    @Before
    fun pointAtTheGameServerOnStart() {
        @Suppress("UNCHECKED_CAST")
        val start = RuntimeEnvironment::class.java.getDeclaredField("applicationSupplier").run { isAccessible = true; get(null) } as Supplier<Application>
        RuntimeEnvironment.setApplicationSupplier { start.get().also { pointAtTheGameServer() } }
    }

    @Before
    @After
    fun forgetTheLastApplication() {
        Reachability.reachability.isReceiving = false
    }
}
