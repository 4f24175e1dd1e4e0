package com.solrotix.droid.tc.ui.onboarding

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.Button
import com.evtetec.id.android.Guest
import com.evtetec.id.android.GuestCallbackData
import com.evtetec.id.android.OneID
import com.evtetec.id.android.Profile
import com.solrotix.droid.tc.ClassicApplicationTestBase
import com.solrotix.droid.tc.material.MainActivity
import com.solrotix.droid.tc.onboarding.OnboardingHelper
import com.solrotix.droid.tc.onboarding.OnboardingLocation
import com.solrotix.onboarding.R
import com.solrotix.onboarding.fragment.OnboardingFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The classic onboarding screen: it shows the onboarding fragment; "register later" completes onboarding anonymously,
 * "log in" through the sign-in screen signed in, each opening the main activity and finishing; opened with
 * LAUNCH_MAIN_ACTIVITY false, completing only finishes.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class TCOnboardingActivityTest : ClassicApplicationTestBase() {

    private fun TCOnboardingActivity.button(id: Int): Button =
        (supportFragmentManager.findFragmentByTag(FRAGMENT_TAG_ONBOARDING) as OnboardingFragment).requireView().findViewById(id)

    /** Taps the onboarding fragment's button [id] and waits for the activity to finish, running [whileWaiting] meanwhile. */
    private fun TCOnboardingActivity.tapAndWaitForFinish(id: Int, whileWaiting: () -> Unit = {}): TCOnboardingActivity {
        button(id).performClick()
        val end = System.currentTimeMillis() + 20_000
        while (!isFinishing && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            whileWaiting()
            Thread.sleep(20)
        }
        assertTrue(isFinishing)
        return this
    }

    /** Starts the activity on [intent], checks the onboarding fragment shows, taps "register later" and waits for the finish. */
    private fun registerLater(intent: Intent? = null): TCOnboardingActivity =
        Robolectric.buildActivity(TCOnboardingActivity::class.java, intent).setup().get().apply {
            assertEquals(getString(com.evtetec.ads.R.string.sign_up_later), button(R.id.onboardingButtonRegisterLater).text.toString())
        }.tapAndWaitForFinish(R.id.onboardingButtonRegisterLater)

    @Test
    fun registerLaterCompletesOnboardingAnonymouslyAndOpensTheMainActivity() {
        val next = shadowOf(registerLater()).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertEquals(false, next.getBooleanExtra(MainActivity.EXTRA_IS_USER_LOGGED, true))
    }

    /** Log in: the sign-in screen (stand-in) returns a signed-in guest; onboarding completes and opens the main activity signed in. */
    @Test
    fun logInSignsTheGuestInAndOpensTheMainActivitySignedIn() {
        val activity = Robolectric.buildActivity(TCOnboardingActivity::class.java).setup().get()
        val oneId = OneID.shared()
        activity.tapAndWaitForFinish(R.id.onboardingButtonLogin) {
            // the login screen the tap asked for answers with a signed-in guest
            if (oneId.launches.isNotEmpty()) oneId.completeLaunch(GuestCallbackData(true, Guest(Profile(swid = "{FAN}"), s2 = "s2")))
        }
        try {
            val next = shadowOf(activity).nextStartedActivity
            assertEquals(MainActivity::class.java.name, next.component!!.className)
            assertEquals(true, next.getBooleanExtra(MainActivity.EXTRA_IS_USER_LOGGED, false))
            assertEquals("{FAN}", oneId.getSWID())
        } finally {
            oneId.logout()
        }
    }

    /** Onboarding opened by launchOnboardingActivity's default (LAUNCH_MAIN_ACTIVITY false) only finishes on completion. */
    @Test
    fun onboardingOpenedWithoutLaunchMainActivityOnlyFinishes() {
        // as the alert switch does when a signed-out user turns an alert on
        val opener = Robolectric.buildActivity(Activity::class.java).create().get()
        OnboardingHelper.launchOnboardingActivity(opener, onboardingLocation = OnboardingLocation.SETTINGS)
        val intent = shadowOf(opener).nextStartedActivity

        assertNull(shadowOf(registerLater(intent)).nextStartedActivity)
    }
}
