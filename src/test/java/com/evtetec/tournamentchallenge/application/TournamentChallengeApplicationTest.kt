package com.evtetec.tournamentchallenge.application

import com.evtetec.tournamentchallenge.MainActivity
import com.jalnovo.sdk.internal.configuration.ConfigurationHostName
import com.jalnovo.sdk.server.SdkServer
import dagger.android.DispatchingAndroidInjector
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The web edition starts: the manifest's Application builds TournamentInjections' graph in onCreate and injects
 * itself (the app initializer and the activity injectors); MainActivity is created and injected with its MVI
 * component. (setup() goes further: the WebAppFragment is injected and its engine starts, but under Robolectric the
 * page never sends webAppReady, so after 15 s the screen turns to the ErrorFragment, whose injector is not bound yet.)
 */
@RunWith(RobolectricTestRunner::class)
class TournamentChallengeApplicationTest {

    companion object {
        // The SDK session reads its configuration while the Application is injected, before any test body runs.
        // Without a host the session is Failed at once; the entitlement manager's BamSessionStateObserver gets that
        // state on subscribing (while the manager is built) and calls its Lazy<OneIdService>, whose root courier
        // needs the entitlement manager: the start recurses until the stack overflows.
        private val server = SdkServer("bam tech app token")

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server.start()
            System.setProperty(ConfigurationHostName.SETTING, server.baseUrl)
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            System.clearProperty(ConfigurationHostName.SETTING)
            server.stop()
        }
    }

    @Test
    fun applicationAndMainActivityAreInjectedFromTheRealGraph() {
        val app = RuntimeEnvironment.getApplication() as TournamentChallengeApplication

        assertNotNull(app.applicationViewModel)
        assertTrue(app.androidInjector() is DispatchingAndroidInjector<Any>)

        val activity = Robolectric.buildActivity(MainActivity::class.java).create().get()
        assertNotNull(activity.mviCycleFacade)
        assertFalse(activity.isFinishing)
    }
}
