package com.solrotix.droid.tc

import org.robolectric.RuntimeEnvironment
import com.jalnovo.sdk.internal.configuration.ConfigurationHostName
import com.jalnovo.sdk.server.SdkServer
import com.solrotix.droid.tc.ui.LaunchActivity
import org.junit.AfterClass
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The classic edition's start: its Application builds DaggerTournamentChallengeApplicationComponent and injects itself;
 * LaunchActivity is created and injected from that graph (its hand-over to onboarding or home waits on the sign-in
 * session, which does not answer under Robolectric yet).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TournamentChallengeApplication::class)
class TournamentChallengeApplicationTest {

    companion object {
        // The SDK session reads its configuration while the Application is injected.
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
    fun applicationAndLaunchActivityComeUpOnTheClassicGraph() {
        val app = RuntimeEnvironment.getApplication() as TournamentChallengeApplication
        assertSame(app, TournamentChallengeApplication.getSingleton())
        assertNotNull(app.oneIdService)
        assertNotNull(app.bamSession)

        val activity = Robolectric.buildActivity(LaunchActivity::class.java).create().get()
        assertNotNull(LaunchActivity::class.java.getDeclaredField("onboardingHelper").apply { isAccessible = true }.get(activity))
    }
}
