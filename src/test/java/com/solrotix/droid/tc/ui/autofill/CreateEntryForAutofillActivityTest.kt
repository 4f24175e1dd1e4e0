package com.solrotix.droid.tc.ui.autofill

import android.content.Intent
import android.widget.TextView
import com.solrotix.droid.bracket_bound.R
import com.solrotix.droid.tc.ClassicApplicationTestBase
import com.solrotix.droid.tc.waitFor
import com.solrotix.droid.tc.app.CreateEntryForAutofillActivity
import com.solrotix.droid.tc.control.Controller
import com.solrotix.droid.tc.control.ServerState
import com.solrotix.droid.tc.material.MainActivity
import com.solrotix.droid.tc.onboarding.OnboardingHelper
import com.solrotix.droid.tc.onboarding.OneIDSessionGuest
import com.solrotix.droid.tc.ui.LaunchActivity
import com.solrotix.droid.tc.ui.autofill.ClassicBracket.answer
import com.solrotix.droid.tc.ui.vertbrac.VertBracActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowToast

/**
 * Autofill from a new entry (a link's showEntry?createAutofillEntry / createRandomEntry, which the home screen
 * starts): for a signed-in user CreateEntryForAutofillActivity asks the stock database's
 * createBlankEntry URL (with the user's swid) for an entry under the next default name, makes it active before the
 * lock, names it on the server and opens the bracket with its autofill (random fill as asked); with no user it opens
 * the bracket straight away. A refused entry shows the server's error and closes.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class CreateEntryForAutofillActivityTest : ClassicApplicationTestBase() {

    private fun bracketOpened(activity: CreateEntryForAutofillActivity, random: Boolean) {
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(VertBracActivity::class.java.name, next.component!!.className)
        assertTrue(next.getBooleanExtra(VertBracActivity.EXTRA_LAUNCH_AUTOFILL, false))
        assertEquals(random, next.getBooleanExtra(VertBracActivity.EXTRA_USE_RANDOM, !random))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun createsANamedEntryForTheSignedInUserAndOpensItsAutofill() {
        val asked = mutableListOf<String>()
        val game = gameServer()
        answer(game, "/tournament-challenge-bracket/createBlankEntry", """{"createEntry":{"NewEntryId":4712,"Errors":[]}}""".toByteArray(), asked = asked)
        answer(game, "/tournament-challenge-bracket/setEntryName", "{}".toByteArray(), asked = asked)
        game.start()
        OnboardingHelper.currentUserOrEmpty = OneIDSessionGuest("{SWID-7}", "s2-token", "Fan", "fan@example.com")
        try {
            Controller.getInstance().serverState = ServerState.PRE_LOCK
            val intent = Intent().putExtra(CreateEntryForAutofillActivity.EXTRA_IS_RANDOMFILL, true)
            val activity = Robolectric.buildActivity(CreateEntryForAutofillActivity::class.java, intent).setup().get()
            waitFor { activity.isFinishing && asked.size == 2 }

            val active = Controller.getInstance().activeEntry
            assertEquals(4712, active.entryId)
            assertTrue(active.name, active.name.startsWith("Fan "))
            assertEquals(asked.toString(), "/tournament-challenge-bracket/createBlankEntry?source=ANDROID_CREATED&swid=%7BSWID-7%7D", asked[0])
            assertEquals("/tournament-challenge-bracket/setEntryName?entryID=4712&entryName=" + active.name.replace(' ', '+'), asked[1])
            bracketOpened(activity, true)
        } finally {
            OnboardingHelper.currentUserOrEmpty = OneIDSessionGuest("", "", "", "")
            game.stop(0)
        }
    }

    @Test
    fun anEntryMadeAfterTheLockClosesTheScreen() {
        val game = gameServer()
        answer(game, "/tournament-challenge-bracket/createBlankEntry", """{"createEntry":{"NewEntryId":4713,"Errors":[]}}""".toByteArray())
        game.start()
        OnboardingHelper.currentUserOrEmpty = OneIDSessionGuest("{SWID-7}", "s2-token", "Fan", "fan@example.com")
        try {
            RuntimeEnvironment.getApplication()
            Controller.getInstance().serverState = ServerState.POST_LOCK
            val activity = Robolectric.buildActivity(CreateEntryForAutofillActivity::class.java).setup().get()
            waitFor { activity.isFinishing }

            assertNull(shadowOf(activity).nextStartedActivity)
        } finally {
            OnboardingHelper.currentUserOrEmpty = OneIDSessionGuest("", "", "", "")
            game.stop(0)
        }
    }

    @Test
    fun aRefusedEntryShowsTheErrorAndCloses() {
        val game = gameServer()
        answer(game, "/tournament-challenge-bracket/createBlankEntry", """{"createEntry":{"Errors":[{"ErrorCode":"NO_SUCH_CODE"}]}}""".toByteArray())
        game.start()
        OnboardingHelper.currentUserOrEmpty = OneIDSessionGuest("{SWID-7}", "s2-token", "Fan", "fan@example.com")
        try {
            val activity = Robolectric.buildActivity(CreateEntryForAutofillActivity::class.java).setup().get()
            waitFor { activity.isFinishing }

            val toast = ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.text)
            assertEquals(activity.getString(R.string.message_general_error), toast.text.toString())
            assertNull(shadowOf(activity).nextStartedActivity)
        } finally {
            OnboardingHelper.currentUserOrEmpty = OneIDSessionGuest("", "", "", "")
            game.stop(0)
        }
    }

    @Test
    fun aRandomFillLinkWithNoUserOpensTheBracketAtOnce() {
        // an alert's or page's link: the launch screen routes it to the home screen, which starts this screen
        val launch = Robolectric.buildActivity(LaunchActivity::class.java, Intent().putExtra("deep_link", "showEntry?createRandomEntry=true")).create().get()
        val home = Robolectric.buildActivity(MainActivity::class.java, shadowOf(launch).nextStartedActivity).setup().get()
        val activity = Robolectric.buildActivity(CreateEntryForAutofillActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        bracketOpened(activity, true)
    }
}
