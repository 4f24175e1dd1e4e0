package com.solrotix.droid.tc.ui.vertbrac

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.solrotix.droid.bracket_bound.R
import com.solrotix.droid.tc.ClassicApplicationTestBase
import com.solrotix.droid.tc.TournamentChallengeApplication
import com.solrotix.droid.tc.control.Controller
import com.solrotix.droid.tc.control.ControllerListenerAdapter
import com.solrotix.droid.tc.control.LoadingState
import com.solrotix.droid.tc.ui.autofill.ClassicBracket
import com.solrotix.tc.server.GameServer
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

/**
 * The classic bracket job: the controller loads the startup document, the regions and rounds and the games from the
 * game server (the stand-in, given 64 teams in 32 first-round games, 31 empty later games), as the entry list has it
 * do; VertBracActivity draws a page per round; tapping a team picks it, moves it into the next round's game and
 * records it in the active entry's picks.
 */
@RunWith(RobolectricTestRunner::class)
// its own sandbox (a second instrumented-package list): the classic Application's statics (the controller's, the open
// database helper) stay out of other tests' runs
@Config(instrumentedPackages = ["com.solrotix.droid.tc.ui.vertbrac"])
@LazyApplication(LazyApplication.LazyLoad.ON)
class VertBracActivityTest : ClassicApplicationTestBase() {

    companion object {
        private lateinit var game: GameServer

        @JvmStatic
        @BeforeClass
        fun startGameServer() {
            game = GameServer().start(gameServer())
            ClassicBracket.gameList.forEach(game::addGame)
            game.config["regions"] = ClassicBracket.REGIONS
        }

        @JvmStatic
        @AfterClass
        fun stopGameServer() {
            game.stop()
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
        val controller = Controller.getInstance()
        controller.load()
        waitFor { controller.hasData() && controller.data.bracketRounds != null }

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

    @Test
    fun aFailedLiveUpdateLeavesTheBracketLoadedForTheNextOne() {
        RuntimeEnvironment.getApplication()
        val controller = Controller.getInstance()
        controller.load()
        waitFor { controller.hasData() && controller.data.bracketRounds != null && controller.bracketLoadState == LoadingState.Complete }
        var failed = false
        controller.addControllerListener(object : ControllerListenerAdapter() {
            override fun loadLiveBracketFailure(controller: Controller, ex: Exception?) { failed = true }
        })

        game.stop()
        try {
            controller.beginLoadLiveBracket()
            waitFor { failed }
        } finally {
            game.start(gameServer())
        }
        assertEquals(LoadingState.Complete, controller.bracketLoadState)
    }

    private fun findGameView(v: View, game: Any): GameView {
        if (v is GameView && v.game === game) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) runCatching { return findGameView(v.getChildAt(i), game) }
        throw NoSuchElementException()
    }
}
