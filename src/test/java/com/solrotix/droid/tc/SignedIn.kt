package com.solrotix.droid.tc

import android.app.Activity
import android.os.Looper
import com.evtetec.id.android.DisplayName
import com.evtetec.id.android.Guest
import com.evtetec.id.android.GuestCallbackData
import com.evtetec.id.android.OneID
import com.evtetec.id.android.Profile
import com.solrotix.droid.tc.onboarding.OnboardingHelper
import com.solrotix.droid.tc.onboarding.TCOnboardingHandler
import com.solrotix.onboarding.OneIdRequestData
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until [what] holds (at most 20 s; a turn runs at most 500 due tasks: a loading view's frames never end). */
fun waitFor(what: () -> Boolean) {
    val end = System.currentTimeMillis() + 20_000
    val looper = shadowOf(Looper.getMainLooper())
    while (!what() && System.currentTimeMillis() < end) {
        repeat(500) { if (!looper.isIdle) looper.runOneTask() }
        Thread.sleep(20)
    }
    assertTrue(what())
}

/**
 * Runs [block] with a fan signed in as the classic app signs one in: OneID's login screen (the stand-in) returns the
 * guest, and the onboarding handler's start path for a OneID session makes them the app's user; signs out after.
 */
fun signedIn(block: () -> Unit) {
    val app = RuntimeEnvironment.getApplication() as TournamentChallengeApplication
    val handler = TCOnboardingHandler(app.oneIdService, OneIdRequestData(Robolectric.buildActivity(Activity::class.java).setup().get()))
    app.oneIdService.launchLogin(OneIdRequestData(Robolectric.buildActivity(Activity::class.java).setup().get())).subscribe({}, {})
    waitFor { runCatching { OneID.shared().launches.isNotEmpty() }.getOrDefault(false) }
    OneID.shared().completeLaunch(GuestCallbackData(true, Guest(Profile(swid = "{FAN-SWID}"), DisplayName("Fan"), s2 = "s2-token")))
    handler.handleInitializedEvent()
    waitFor { OnboardingHelper.isLoggedIn() }
    try {
        block()
    } finally {
        OneID.shared().logout()
        handler.handleLogoutEvent()
    }
}
