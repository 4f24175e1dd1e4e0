package com.solrotix.droid.tc.ui.vertbrac

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.solrotix.droid.bracket_bound.R
import com.solrotix.droid.tc.ClassicApplicationTestBase
import com.solrotix.droid.tc.TournamentChallengeApplication
import com.solrotix.droid.tc.control.Controller
import com.sun.net.httpserver.HttpServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.ObjectOutputStream
import java.util.Date

/**
 * The classic bracket job: the controller loads the games from the stock database's games URL (served here: 64 teams in
 * 32 first-round games, 31 empty later games) and the regions and rounds from its cache; the entry list opens
 * VertBracActivity, which draws a page per round; tapping a team picks it, moves it into the next round's game and
 * records it in the active entry's picks.
 */
@RunWith(RobolectricTestRunner::class)
// its own sandbox (a second instrumented-package list): the classic Application's statics (the controller's, the open
// database helper) stay out of other tests' runs
@Config(instrumentedPackages = ["com.solrotix.droid.tc.ui.vertbrac"])
@LazyApplication(LazyApplication.LazyLoad.ON)
class VertBracActivityTest : ClassicApplicationTestBase() {

    companion object {
        private lateinit var games: HttpServer

        @JvmStatic
        @BeforeClass
        fun startGameServer() {
            val body = (0 until 63).joinToString(",", "{\"games\":[", "]}") { id ->
                val teams = if (id < 32) (1..2).joinToString(",") { s ->
                    val t = 2 * id + s
                    "{\"score\":0,\"team\":{\"teamID\":$t,\"sportsTeamId\":$t,\"seed\":$s,\"mobileName\":\"Team $t\",\"nickname\":\"Team $t\",\"abbrev\":\"T$t\",\"teamColor\":\"336699\"}}"
                } else ""
                "{\"gameID\":$id,\"teams\":[$teams],\"gameStatus\":\"\"}"
            }.toByteArray()
            games = gameServer().apply {
                createContext("/tournament-challenge-bracket/games") { ex ->
                    ex.sendResponseHeaders(200, body.size.toLong()); ex.responseBody.use { it.write(body) }
                }
                start()
            }
        }

        @JvmStatic
        @AfterClass
        fun stopGameServer() {
            games.stop(0)
        }
    }

    private fun waitFor(what: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!what() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(what())
    }

    @Test
    fun pickingATeamMovesItIntoTheNextRoundAndTheEntry() {
        val app = RuntimeEnvironment.getApplication()
        app.openFileOutput("RegionsAndRounds.obj", Context.MODE_PRIVATE).use {
            ObjectOutputStream(it).apply {
                writeObject(Date())
                writeObject(arrayListOf("East", "West", "South", "Midwest"))
                writeObject(arrayListOf("R64", "R32", "S16", "E8", "F4", "Final"))
                flush()
            }
        }
        val controller = Controller.getInstance()
        controller.loadRegions()
        controller.beginBracketLoad()
        waitFor { controller.hasData() }

        val intent = Intent(app, VertBracActivity::class.java).putExtra(VertBracActivity.EXTRA_SHOW_GENERIC_TITLE, true)
        val activity = Robolectric.buildActivity(VertBracActivity::class.java, intent).setup().get()
        waitFor { activity.findViewById<View>(R.id.loading_view).visibility == View.GONE }

        val game0 = controller.data.games[0]
        val gameView = findGameView(activity.window.decorView, game0)
        gameView.findViewById<View>(R.id.top_team).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(1, game0.guessWinner.teamId)
        assertEquals(1, controller.data.games[32].guessTeam1.teamId)
        assertNull(controller.data.games[32].guessWinner)
        assertEquals(1, controller.activeEntry.picks.winners[0])
        assertTrue(controller.isActivePickModified)
    }

    private fun findGameView(v: View, game: Any): GameView {
        if (v is GameView && v.game === game) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) runCatching { return findGameView(v.getChildAt(i), game) }
        throw NoSuchElementException()
    }
}
