package com.solrotix.droid.tc.ui.settings

import android.widget.TextView
import com.evtetec.id.android.OneID
import com.solrotix.droid.bracket_bound.R
import com.solrotix.droid.tc.ClassicApplicationTestBase
import com.solrotix.droid.tc.TournamentChallengeApplication
import com.solrotix.droid.tc.signedIn
import com.solrotix.droid.tc.waitFor
import com.solrotix.onboarding.OneIdEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The settings screen, signed in, offers logging out: the tap ends the sign-in session (OneID's logout reaches the
 * app's session listener through the onboarding SDK's listener) and the button offers logging in again. Its own class
 * (a whole run starts it alone in its JVM): OneID and the Controller are one per process, set up by the first Application.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class SettingsLogOutTest : ClassicApplicationTestBase() {

    @Test
    fun logOutEndsTheSessionAndOffersLoggingInAgain() = signedIn {
        val app = RuntimeEnvironment.getApplication() as TournamentChallengeApplication
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        val login = activity.findViewById<TextView>(R.id.settings_login)
        waitFor { login.text.toString() == activity.getString(R.string.log_out) }
        val events = app.oneIdService.events().test()

        login.performClick()

        waitFor { events.values().contains(OneIdEvent.Logout) }
        assertEquals(activity.getString(R.string.log_in), login.text.toString())
        assertFalse(OneID.shared().isLoggedIn())
    }
}
