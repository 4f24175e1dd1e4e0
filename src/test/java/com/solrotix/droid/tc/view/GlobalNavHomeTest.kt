package com.solrotix.droid.tc.view

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.solrotix.droid.bracket_bound.R
import com.solrotix.droid.tc.ClassicApplicationTestBase
import com.solrotix.droid.tc.app.CreateEntryActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication

/** The home screen's global nav: its prompt button when there is no bracket to show. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class GlobalNavHomeTest : ClassicApplicationTestBase() {

    private fun globalNav(activity: Activity): GlobalNavHome {
        val nav = GlobalNavHome(activity, null)
        listOf(R.id.entry_cell_1, R.id.entry_cell_2, R.id.entry_cell_3).forEach { nav.addView(View(activity).apply { id = it }) }
        listOf(R.id.home_text, R.id.home_button).forEach { nav.addView(TextView(activity).apply { id = it }) }
        return nav
    }

    @Test
    fun theCreateBracketPromptSignsInWhenSignedOut() {
        RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val nav = globalNav(activity)
        val asked = mutableListOf<String>()
        nav.setLoginHelper(object : GlobalNavHome.LoginHelper {
            override fun showLogin() { asked.add("login") }
            override fun showTourneyChallenge() { asked.add("challenge") }
        })

        nav.showFirstBracketView()
        nav.findViewById<View>(R.id.home_button).performClick()

        assertEquals(listOf("login"), asked)
    }

    @Test
    fun theLiveBracketPromptCreatesAnEntry() {
        RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val nav = globalNav(activity)

        nav.showNoBracketView()
        nav.findViewById<View>(R.id.home_button).performClick()

        assertEquals(CreateEntryActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
    }
}
