package com.solrotix.droid.tc.app

import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.tabs.TabLayout
import com.solrotix.droid.bracket_bound.R
import com.solrotix.droid.tc.ClassicApplicationTestBase
import com.solrotix.droid.tc.control.Controller
import com.solrotix.droid.tc.control.ServerState
import com.solrotix.droid.tc.data.Entry
import com.solrotix.droid.tc.data.Game
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Leaders: after lock with a final game, LeadersFragment's tabs list the overall leaderboard (the stock database's
 * leaderBoard URL), the celebrities' brackets by points (featuredBrackets URL) and, for a user with entries, the
 * user's own brackets by points.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class LeadersFragmentTest : ClassicApplicationTestBase() {

    @Test
    fun tabsListTheOverallCelebrityAndOwnLeaders() {
        val asked = mutableListOf<String>()
        val game = gameServer()
        game.answer(asked, mapOf(
            "leaderBoard" to """{"leaders":[{"entryID":1,"entryName":"Top Bracket","userName":"ace","points":90,"rank":1},
                {"entryID":2,"entryName":"Runner Up","userName":"deuce","points":80,"rank":2}]}""",
            "featuredBrackets" to """{"group":{"featuredEntries":[{"entryID":5,"entryName":"Analyst","userName":"A","points":50,"rank":-1},
                {"entryID":6,"entryName":"Coach","userName":"C","points":70,"rank":-1}]}}"""))
        game.start()
        try {
            RuntimeEnvironment.getApplication()
            val controller = Controller.getInstance()
            controller.serverState = ServerState.POST_LOCK
            controller.data.games = listOf(Game().apply { setIsComplete(true) })
            controller.data.entries.clear()
            controller.data.entries.addAll(listOf(Entry().apply { name = "Mine A"; points = 10 }, Entry().apply { name = "Mine B"; points = 30 }))
            val host = Robolectric.buildActivity(AppCompatActivity::class.java)
                .apply { get().setTheme(R.style.Theme_MaterialComponents_Light_NoActionBar) }.setup().get()
            val leaders = LeadersFragment.newInstance()
            host.supportFragmentManager.beginTransaction().add(android.R.id.content, leaders).commitNow()
            fun page(type: Class<*>) = leaders.childFragmentManager.fragments.firstOrNull { type.isInstance(it) }
                ?.view?.texts(R.id.group_standings_name)?.filter { it.isNotEmpty() }.orEmpty()
            awaitScreen { page(OverallLeadersFragment::class.java).size == 2 && page(CelebLeadersFragment::class.java).size == 2 }

            val tabs = leaders.requireView().findViewById<TabLayout>(R.id.leaders_tab_layout)
            assertEquals(listOf("OVERALL", "CELEBS", "MY BRACKETS"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
            assertEquals(listOf("Top Bracket", "Runner Up"), page(OverallLeadersFragment::class.java))
            assertEquals(listOf("Coach", "Analyst"), page(CelebLeadersFragment::class.java))
            assertEquals(listOf("Mine B", "Mine A"), page(MyBracketsLeadersFragment::class.java))
            assertTrue(asked.toString(), asked.contains("/tournament-challenge-bracket/leaderBoard"))
            assertTrue(asked.toString(), asked.contains("/tournament-challenge-bracket/featuredBrackets"))
        } finally {
            game.stop(0)
        }
    }
}
