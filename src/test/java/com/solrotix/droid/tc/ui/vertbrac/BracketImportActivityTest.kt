package com.solrotix.droid.tc.ui.vertbrac

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solrotix.droid.bracket_bound.R
import com.solrotix.droid.tc.ClassicApplicationTestBase
import com.solrotix.droid.tc.waitFor
import com.solrotix.droid.tc.control.Controller
import com.solrotix.droid.tc.data.Entry
import com.solrotix.droid.tc.data.Picks
import com.solrotix.droid.tc.ui.autofill.ClassicBracket
import com.solrotix.droid.tc.ui.autofill.ClassicBracket.answer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.solrotix.tc.server.GameServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Import a bracket: the import screen lists quick picks, the user's brackets and featured brackets; featured brackets
 * are asked of the stock database's featuredBrackets URL, and importing one (or another of the user's brackets) copies
 * its picks into the active entry (later picks leave the source alone), marks them complete and modified and closes
 * with result 111.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class BracketImportActivityTest : ClassicApplicationTestBase() {

    private val celebPicks = (1..63).joinToString("|")

    private fun rows(activity: BracketImportActivity): List<View> {
        val list = activity.findViewById<RecyclerView>(R.id.import_recycler_view)
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 4000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun titles(activity: BracketImportActivity) = rows(activity).map { it.findViewById<TextView>(R.id.import_title).text.toString() }

    private fun tap(activity: BracketImportActivity, title: String) =
        rows(activity).first { it.findViewById<TextView>(R.id.import_title).text.toString() == title }.performClick()

    @Test
    fun importsTheChosenFeaturedBracketFromTheServer() {
        val game = gameServer()
        val server = GameServer()
        server.featured += """{"entryID":9,"entryName":"Celeb Bracket","winningTeamID":5,"pickString":"$celebPicks"}"""
        server.featured += """{"entryID":10,"entryName":"No Picks","winningTeamID":5,"pickString":""}"""
        try {
            val controller = ClassicBracket.load(game) { server.start(game) }
            val activity = Robolectric.buildActivity(BracketImportActivity::class.java).setup().get()

            tap(activity, activity.getString(R.string.import_featured_title))
            waitFor { titles(activity) == listOf("Celeb Bracket") }
            tap(activity, "Celeb Bracket")

            assertEquals(listOf("/tournament-challenge-bracket/featuredBrackets"), server.requests.map { it.path }.filter { it.endsWith("featuredBrackets") })
            assertEquals(celebPicks, controller.activeEntry.picks.winners.joinToString("|"))
            assertEquals(1, controller.data.games[0].guessWinner.teamId)
            assertTrue(controller.isActivePicksComplete)
            assertTrue(controller.isActivePickModified)
            assertEquals(111, shadowOf(activity).resultCode)
            assertTrue(activity.isFinishing)
        } finally {
            server.stop()
        }
    }

    @Test
    fun importsACopyOfTheUsersOtherBracket() {
        val game = gameServer()
        val mine = Entry().apply { entryId = 31; name = "My Other"; championTeamId = 7; picks = Picks(IntArray(63) { 7 }) }
        try {
            val controller = ClassicBracket.load(game)
            controller.data.entries.add(mine)
            val activity = Robolectric.buildActivity(BracketImportActivity::class.java).setup().get()

            tap(activity, activity.getString(R.string.import_my_brackets_title))
            tap(activity, "My Other")
            controller.updateActiveEntry(controller.data.games[0], controller.data.teams[0])

            assertEquals(listOf(1) + List(62) { 7 }, controller.activeEntry.picks.winners.toList())
            assertEquals(List(63) { 7 }, mine.picks.winners.toList())
            assertEquals(111, shadowOf(activity).resultCode)
        } finally {
            Controller.getInstance().data.entries.remove(mine)
            game.stop(0)
        }
    }

    @Test
    fun chalkQuickPicksAdvanceTheBetterSeedInEveryGame() {
        val game = gameServer()
        try {
            val controller = ClassicBracket.load(game)
            val activity = Robolectric.buildActivity(BracketImportActivity::class.java).setup().get()
            assertEquals(listOf(R.string.import_quick_picks_title, R.string.import_my_brackets_title, R.string.import_featured_title)
                .map { activity.getString(it) }, titles(activity))

            tap(activity, activity.getString(R.string.import_quick_picks_title))
            assertEquals(listOf(R.string.import_chalk_title, R.string.import_random_title, R.string.import_random_bpi_title)
                .map { activity.getString(it) }, titles(activity))
            tap(activity, activity.getString(R.string.import_chalk_title))

            val picks = controller.activeEntry.picks.winners
            assertEquals((0 until 32).map { 2 * it + 1 }, picks.take(32))
            assertEquals(1, picks[62])
            assertEquals(111, shadowOf(activity).resultCode)
            assertTrue(activity.isFinishing)
        } finally {
            game.stop(0)
        }
    }
}
