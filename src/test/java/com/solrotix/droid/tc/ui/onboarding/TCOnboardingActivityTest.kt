package com.solrotix.droid.tc.ui.onboarding

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.Button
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
 * The classic onboarding screen: it shows the onboarding fragment; "register later" completes onboarding anonymously
 * (the sign-in stand-in has no signed-in user), which opens the main activity and finishes; opened with
 * LAUNCH_MAIN_ACTIVITY false, completing only finishes.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class TCOnboardingActivityTest : ClassicApplicationTestBase() {

    /** Starts the activity on [intent], checks the onboarding fragment shows, taps "register later" and waits for the finish. */
    private fun registerLater(intent: Intent? = null): TCOnboardingActivity {
        val activity = Robolectric.buildActivity(TCOnboardingActivity::class.java, intent).setup().get()
        val fragment = activity.supportFragmentManager.findFragmentByTag(FRAGMENT_TAG_ONBOARDING) as OnboardingFragment
        val registerLater = fragment.requireView().findViewById<Button>(R.id.onboardingButtonRegisterLater)
        assertEquals(activity.getString(com.evtetec.ads.R.string.sign_up_later), registerLater.text.toString())

        registerLater.performClick()
        val end = System.currentTimeMillis() + 5_000
        while (!activity.isFinishing && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(activity.isFinishing)
        return activity
    }

    @Test
    fun registerLaterCompletesOnboardingAnonymouslyAndOpensTheMainActivity() {
        val next = shadowOf(registerLater()).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertEquals(false, next.getBooleanExtra(MainActivity.EXTRA_IS_USER_LOGGED, true))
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
