package com.solrotix.droid.tc.app

import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.tabs.TabLayout
import com.solrotix.droid.bracket_bound.R
import com.solrotix.droid.tc.ClassicApplicationTestBase
import com.solrotix.droid.tc.control.Controller
import com.solrotix.droid.tc.control.ServerState
import com.solrotix.droid.tc.data.Entry
import com.solrotix.droid.tc.data.Game
import android.view.View
import android.widget.TextView
import com.solrotix.droid.tc.util.AppUtil
import com.solrotix.droid.tc.signedIn
import com.solrotix.droid.tc.waitFor
import com.solrotix.tc.server.GameServer
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
 * user's own brackets by points. Before lock the overall tab asks nothing and tells when leaders appear; a user
 * without entries has no own tab.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class LeadersFragmentTest : ClassicApplicationTestBase() {

    private val asked = mutableListOf<String>()

    /** LeadersFragment on a host screen, in [state] with [entries] as the user's; the game's state comes back after. */
    private fun leaders(state: ServerState, entries: List<Entry>, answers: Map<String, String>, check: (LeadersFragment) -> Unit) {
        val game = gameServer()
        game.answer(asked, answers)
        game.start()
        RuntimeEnvironment.getApplication()
        val controller = Controller.getInstance()
        val before = controller.serverState
        val games = controller.data.games
        try {
            controller.serverState = state
            controller.data.games = listOf(Game().apply { setIsComplete(true) })
            controller.data.entries.clear()
            controller.data.entries.addAll(entries)
            val host = Robolectric.buildActivity(AppCompatActivity::class.java)
                .apply { get().setTheme(R.style.Theme_MaterialComponents_Light_NoActionBar) }.setup().get()
            val leaders = LeadersFragment.newInstance()
            host.supportFragmentManager.beginTransaction().add(android.R.id.content, leaders).commitNow()
            check(leaders)
        } finally {
            controller.serverState = before
            controller.data.games = games
            game.stop(0)
        }
    }

    private fun LeadersFragment.page(type: Class<*>) = childFragmentManager.fragments.firstOrNull { type.isInstance(it) }?.view

    private fun LeadersFragment.tabs() = requireView().findViewById<TabLayout>(R.id.leaders_tab_layout)
        .let { tabs -> (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() } }

    private fun LeadersFragment.names(type: Class<*>) = page(type)?.texts(R.id.group_standings_name)?.filter { it.isNotEmpty() }.orEmpty()

    @Test
    fun tabsListTheOverallCelebrityAndOwnLeaders() = leaders(ServerState.POST_LOCK,
        listOf(Entry().apply { name = "Mine A"; points = 10 }, Entry().apply { name = "Mine B"; points = 30 }),
        mapOf("leaderBoard" to """{"leaders":[{"entryID":1,"entryName":"Top Bracket","userName":"ace","points":90,"rank":1},
                {"entryID":2,"entryName":"Runner Up","userName":"deuce","points":80,"rank":2}]}""",
            "featuredBrackets" to """{"group":{"featuredEntries":[{"entryID":5,"entryName":"Analyst","userName":"A","points":50,"rank":-1},
                {"entryID":6,"entryName":"Coach","userName":"C","points":70,"rank":-1}]}}""")) { leaders ->
        awaitScreen { leaders.names(OverallLeadersFragment::class.java).size == 2 && leaders.names(CelebLeadersFragment::class.java).size == 2 }

        assertEquals(listOf("OVERALL", "CELEBS", "MY BRACKETS"), leaders.tabs())
        assertEquals(listOf("Top Bracket", "Runner Up"), leaders.names(OverallLeadersFragment::class.java))
        assertEquals(listOf("Coach", "Analyst"), leaders.names(CelebLeadersFragment::class.java))
        assertEquals(listOf("Mine B", "Mine A"), leaders.names(MyBracketsLeadersFragment::class.java))
        assertTrue(asked.toString(), asked.contains("/tournament-challenge-bracket/leaderBoard"))
        assertTrue(asked.toString(), asked.contains("/tournament-challenge-bracket/featuredBrackets"))
    }

    @Test
    fun leadersAfterAnotherPropertyOfTheAnswerAreListed() = leaders(ServerState.POST_LOCK, emptyList(),
        mapOf("leaderBoard" to """{"lastUpdated":"today","leaders":[{"entryID":1,"entryName":"Top Bracket","userName":"ace","points":90,"rank":1}]}""")) { leaders ->
        awaitScreen { leaders.names(OverallLeadersFragment::class.java).isNotEmpty() }

        assertEquals(listOf("Top Bracket"), leaders.names(OverallLeadersFragment::class.java))
    }

    @Test
    fun beforeLockTheOverallTabAsksNothingAndWithoutEntriesThereIsNoOwnTab() = leaders(ServerState.PRE_LOCK, emptyList(), emptyMap()) { leaders ->
        awaitScreen { leaders.page(OverallLeadersFragment::class.java)?.findViewById<View>(R.id.leaders_info_pre_lock_text) != null }

        assertEquals(listOf("OVERALL", "CELEBS"), leaders.tabs())
        val note = leaders.page(OverallLeadersFragment::class.java)!!.findViewById<TextView>(R.id.leaders_info_pre_lock_text)
        assertEquals("Leaders appear after the tournament locks on " + AppUtil.getLockDay(), note.text.toString())
        assertFalse(asked.toString(), asked.any { it.contains("leaderBoard") })
    }

    @Test
    fun theOverallAndOwnTabsShowTheGameServersPointsAndRanks() {
        val game = GameServer().start(gameServer())
        game.addGame("""{"gameID":1,"winningTeamID":7}""")
        game.userNames["{FAN-SWID}"] = "Fan"
        game.featured += """{"entryID":9,"entryName":"Analyst","userName":"A","points":50,"rank":-1}"""
        fun ask(query: String) = URL("http://localhost:8080/tournament-challenge-bracket/$query").readText()
        ask("createEntryAndSavePicks?swid=OTHER&pickString=8"); ask("setEntryName?entryID=1&entryName=Miss")
        ask("createEntryAndSavePicks?swid=%7BFAN-SWID%7D&pickString=7"); ask("setEntryName?entryID=2&entryName=Oracle")
        RuntimeEnvironment.getApplication()
        val controller = Controller.getInstance()
        val before = controller.serverState
        val games = controller.data.games
        try {
            signedIn {
                waitFor { controller.data.entries.any { it.name == "Oracle" } }
                controller.serverState = ServerState.POST_LOCK
                controller.data.games = listOf(Game().apply { setIsComplete(true) })
                val host = Robolectric.buildActivity(AppCompatActivity::class.java)
                    .apply { get().setTheme(R.style.Theme_MaterialComponents_Light_NoActionBar) }.setup().get()
                val leaders = LeadersFragment.newInstance()
                host.supportFragmentManager.beginTransaction().add(android.R.id.content, leaders).commitNow()
                awaitScreen { leaders.names(OverallLeadersFragment::class.java).size == 2 && leaders.names(MyBracketsLeadersFragment::class.java).size == 1 &&
                    leaders.names(CelebLeadersFragment::class.java) == listOf("Analyst") }

                fun rows(type: Class<*>) = leaders.page(type)!!.let { page ->
                    listOf(R.id.group_standings_name, R.id.group_standings_pts, R.id.group_standings_rank).map { page.texts(it).filter { t -> t.isNotEmpty() } } }
                assertEquals(listOf(listOf("Oracle", "Miss"), listOf("10", "0"), listOf("1", "2")), rows(OverallLeadersFragment::class.java))
                assertEquals(listOf(listOf("Oracle"), listOf("10"), listOf("1")), rows(MyBracketsLeadersFragment::class.java))
            }
        } finally {
            controller.serverState = before
            controller.data.games = games
            game.stop()
        }
    }
}
