package com.solrotix.droid.tc.ui.autofill

import android.view.View
import com.solrotix.droid.bracket_bound.R
import com.solrotix.droid.tc.ClassicApplicationTestBase
import com.solrotix.droid.tc.waitFor
import com.solrotix.droid.tc.ui.autofill.ClassicBracket.answer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import com.solrotix.tc.server.GameServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowToast

/**
 * Autofill a bracket: "random by BPI" asks the stock database's bpiDataFile URL for the win probabilities and fills
 * every game the user has not picked with the predicted winner (the user's own picks stay and carry on); the picks
 * are then complete and modified and the screen closes with result 111.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class AutofillBracketActivityTest : ClassicApplicationTestBase() {

    // team t beats team u whenever t < u
    private val bpi = (1..64).joinToString(",", "{", "}") { t ->
        (1..64).filter { it != t }.joinToString(",", "\"$t\":{", "}") { u -> "\"$u\":${if (t < u) 1 else 0}" }
    }.toByteArray()

    @Test
    fun randomByBpiFillsTheUnpickedGamesWithTheServersFavourites() {
        val game = gameServer()
        val server = GameServer().apply { bpiData = String(bpi) }
        try {
            val controller = ClassicBracket.load(game) { server.start(game) }
            controller.activeEntry.picks.winners[0] = 2 // the user's own pick: team 2 over team 1
            controller.updateGamesWithPicks(controller.activeEntry)
            val activity = Robolectric.buildActivity(AutofillBracketActivity::class.java).setup().get()

            activity.findViewById<View>(R.id.containerRandomBpiOption).performClick()
            waitFor { activity.isFinishing }

            assertEquals(listOf("/tournament-challenge-bracket/bpiDataFile"), server.requests.map { it.path }.filter { it.endsWith("bpiDataFile") })
            val picks = controller.activeEntry.picks.winners
            assertEquals(2, picks[0])
            assertEquals(3, picks[1])
            assertEquals(2, picks[32]) // team 2 (the user's) over team 3
            assertEquals(2, picks[62])
            assertEquals(111, shadowOf(activity).resultCode)
            assertTrue(controller.isActivePicksComplete)
            assertTrue(controller.isActivePickModified)
        } finally {
            server.stop()
        }
    }

    @Test
    fun aFailedBpiRequestLeavesTheScreenOpenWithAToast() {
        val game = gameServer()
        answer(game, "/tournament-challenge-bracket/bpiDataFile", "{}".toByteArray(), code = 500)
        try {
            val controller = ClassicBracket.load(game)
            val activity = Robolectric.buildActivity(AutofillBracketActivity::class.java).setup().get()

            activity.findViewById<View>(R.id.containerRandomBpiOption).performClick()
            waitFor { ShadowToast.getTextOfLatestToast() != null }

            assertEquals(activity.getString(R.string.autofill_random_bpi_failed), ShadowToast.getTextOfLatestToast())
            assertEquals(View.GONE, activity.findViewById<View>(R.id.loadingView).visibility)
            assertFalse(activity.isFinishing)
            assertTrue(controller.activeEntry.picks.winners.all { it == 0 })
        } finally {
            game.stop(0)
        }
    }

    @Test
    fun randomFillsEveryGameWithOneOfItsTwoTeams() {
        val game = gameServer()
        try {
            val controller = ClassicBracket.load(game)
            val activity = Robolectric.buildActivity(AutofillBracketActivity::class.java).setup().get()

            activity.findViewById<View>(R.id.containerRandomOption).performClick()

            val games = controller.data.games
            assertTrue(games.all { it.guessWinner.teamId == it.guessTeam1.teamId || it.guessWinner.teamId == it.guessTeam2.teamId })
            assertEquals(games.map { it.guessWinner.teamId }, controller.activeEntry.picks.winners.toList())
            assertEquals(111, shadowOf(activity).resultCode)
            assertTrue(activity.isFinishing)
        } finally {
            game.stop(0)
        }
    }
}
