package com.solrotix.droid.tc

import org.robolectric.RuntimeEnvironment
import android.os.Looper
import com.solrotix.droid.tc.ui.LaunchActivity
import com.solrotix.droid.tc.ui.onboarding.TCOnboardingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The classic edition's start: its Application builds DaggerTournamentChallengeApplicationComponent and injects itself;
 * LaunchActivity is created and injected from that graph, resumes (the stock database gives the session start its
 * startup URL), asks the sign-in session whether a user is logged in and, with none, hands over to onboarding and finishes.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class TournamentChallengeApplicationTest : ClassicApplicationTestBase() {

    @Test
    fun applicationAndLaunchActivityComeUpOnTheClassicGraph() {
        val app = RuntimeEnvironment.getApplication() as TournamentChallengeApplication
        assertSame(app, TournamentChallengeApplication.getSingleton())
        assertNotNull(app.oneIdService)
        assertNotNull(app.bamSession)

        // resuming starts the app session, which asks for the startup config at the stock database's URL
        val activity = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        // the sign-in session answers on another thread, then on the main looper: with no user, onboarding opens
        val end = System.currentTimeMillis() + 20_000
        while (!activity.isFinishing && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(activity.isFinishing)
        assertEquals(TCOnboardingActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
