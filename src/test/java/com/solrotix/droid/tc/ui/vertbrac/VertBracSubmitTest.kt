package com.solrotix.droid.tc.ui.vertbrac

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.solrotix.droid.bracket_bound.R
import com.solrotix.droid.tc.ClassicApplicationTestBase
import com.solrotix.droid.tc.control.Controller
import com.solrotix.droid.tc.control.ControllerBase
import com.solrotix.droid.tc.control.LoadingState
import com.solrotix.droid.tc.control.ServerState
import com.solrotix.droid.tc.data.Entry
import com.solrotix.droid.tc.data.Picks
import com.solrotix.droid.tc.onboarding.OnboardingHelper
import com.solrotix.droid.tc.onboarding.OneIDSessionGuest
import com.solrotix.droid.tc.ui.autofill.ClassicBracket
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList

/**
 * A signed-in user's entry 57 on the bracket screen, the games served as in VertBracActivityTest (game g < 32: teams
 * 2g+1 and 2g+2; later games fed by games 2(g-32) and 2(g-32)+1). "Chalk" picks every top team, champion team 1.
 * Submitting sends the picks and tiebreakers to the savePicks URL and opens the post-submission screen once, which
 * shares the champion's image; after lock the entry opens read-only with its saved picks and tiebreakers from the
 * entries URL; its info screen shows the round points; a changed pick clears the replaced team's later picks.
 */
@RunWith(RobolectricTestRunner::class)
// its own sandbox, as VertBracActivityTest: the controller singleton and its data live on between these tests only
@Config(instrumentedPackages = ["com.solrotix.droid.tc.ui.dialogs"])
@LazyApplication(LazyApplication.LazyLoad.ON)
class VertBracSubmitTest : ClassicApplicationTestBase() {

    private val answers = mutableMapOf<String, String>()
    private val asked = CopyOnWriteArrayList<String>()
    private val opened = mutableListOf<ActivityController<*>>()
    private lateinit var game: HttpServer

    @Before
    fun serve() {
        answers["startup"] = """{"state":"pre-lock"}"""
        answers["config"] = ClassicBracket.REGIONS
        answers["games"] = (0 until 63).joinToString(",", "{\"games\":[", "]}") { id ->
            val teams = if (id < 32) (1..2).joinToString(",") { s ->
                val t = 2 * id + s
                "{\"score\":0,\"team\":{\"teamID\":$t,\"sportsTeamId\":$t,\"seed\":$s,\"mobileName\":\"Team $t\",\"nickname\":\"Team $t\",\"abbrev\":\"T$t\",\"teamColor\":\"336699\"}}"
            } else ""
            "{\"gameID\":$id,\"teams\":[$teams],\"gameStatus\":\"\"}"
        }
        game = gameServer()
        game.createContext("/") { ex ->
            asked += ex.requestURI.toString()
            val body = answers[ex.requestURI.rawPath.substringAfterLast('/').substringBefore('&')]?.toByteArray()
            if (body == null) ex.sendResponseHeaders(404, -1) else {
                ex.sendResponseHeaders(200, body.size.toLong()); ex.responseBody.use { it.write(body) }
            }
            ex.close()
        }
        game.start()
    }

    @After
    fun stop() {
        opened.forEach { runCatching { it.pause().stop().destroy() } }
        game.stop(0)
    }

    private fun waitFor(what: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!what() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(what())
    }

    /** Winners by game of the all-top-teams bracket, the first [upTo] games picked. */
    private fun chalk(upTo: Int = 63) = IntArray(63).also { w -> for (g in 0 until upTo) w[g] = if (g < 32) 2 * g + 1 else w[2 * (g - 32)] }

    /** The user signed in, the bracket loaded, the server in [state] and entry 57 the user's only entry. */
    private fun entry(state: ServerState, picks: IntArray): Entry {
        RuntimeEnvironment.getApplication()
        OnboardingHelper.currentUserOrEmpty = OneIDSessionGuest("{57-SWID}", "s2-token", "Fan", "fan@example.com")
        val c = Controller.getInstance()
        if (c.bracketLoadState != LoadingState.Complete) {
            c.load()
            waitFor { c.hasData() && c.bracketLoadState == LoadingState.Complete && c.data.bracketRounds != null }
        }
        c.setServerState(state)
        c.entryPollingIntervalMillis = ControllerBase.NO_ENTRY_POLLING.toLong()
        val e = Entry().apply { entryId = 57; name = "Chalk"; setPicks(Picks(picks)); points = 120; overallPercentile = 87.456f }
        c.data.entries.apply { clear(); add(e) }
        return e
    }

    private fun open(intent: Intent): VertBracActivity {
        val activity = Robolectric.buildActivity(VertBracActivity::class.java, intent).also { opened += it }.setup().get()
        waitFor { activity.findViewById<View>(R.id.loading_view).visibility == View.GONE }
        return activity
    }

    private fun openOwn() = open(Intent(RuntimeEnvironment.getApplication(), VertBracActivity::class.java).putExtra(VertBracActivity.EXTRA_ENTRY_ID, 57))

    private fun views(v: View): Sequence<View> =
        sequenceOf(v) + if (v is ViewGroup) (0 until v.childCount).asSequence().flatMap { views(v.getChildAt(it)) } else emptySequence()

    private fun gameView(a: Activity, id: Int) = views(a.window.decorView).filterIsInstance<GameView>().first { it.game.gameId == id }

    private fun text(v: View, id: Int) = v.findViewById<TextView>(id).text.toString()

    @Test
    fun submittingSendsPicksAndTiebreakersAndShowsThePostSubmissionScreen() {
        answers["savePicks"] = """{"savePicks":{"success":true}}"""
        entry(ServerState.PRE_LOCK, chalk(62))
        val activity = openOwn()
        activity.findViewById<ViewPager>(R.id.viewpager).currentItem = 5
        shadowOf(Looper.getMainLooper()).idle()
        gameView(activity, 62).findViewById<View>(R.id.top_team).performClick()
        activity.findViewById<TextView>(R.id.tie_breaker_1).text = "70"
        activity.findViewById<TextView>(R.id.tie_breaker_2).text = "65"
        activity.findViewById<View>(R.id.vertical_bracket_submit_btn).performClick()

        waitFor { shadowOf(activity).peekNextStartedActivity()?.component?.className == PostSubmissionActivity::class.java.name }
        val picks = chalk().joinToString("%7c")
        assertTrue(asked.toString(), asked.any { it.contains("/savePicks?&entryID=57&pickString=$picks&tie1=70&tie2=65&nocache=") })
        val started = shadowOf(activity).nextStartedActivity
        assertNull(shadowOf(activity).nextStartedActivity) // opened once
        File(activity.filesDir, "images").apply { mkdirs() }.resolve("1ChampImageShare.png").writeBytes(byteArrayOf(1))
        val post = Robolectric.buildActivity(PostSubmissionActivity::class.java, started).also { opened += it }.setup().get()
        assertEquals("Chalk", text(post.window.decorView, R.id.entry_name))
        assertEquals("TEAM 1", text(post.window.decorView, R.id.team_name))
        // sharing offers the champion's saved image with the text
        post.findViewById<View>(R.id.share_button).performClick()
        val shared = shadowOf(post).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("content://com.solrotix.droid.bracket_bound/images/1ChampImageShare.png", shared.getParcelableExtra<Uri>(Intent.EXTRA_STREAM).toString())

        // closing it offers the next steps (join a group, another bracket)
        post.findViewById<View>(R.id.close_button).performClick()
        shadowOf(activity).receiveResult(started, shadowOf(post).resultCode, null)
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(activity.fragmentManager.findFragmentByTag("SHARE_DIALOG"))
    }

    /** The user's entry 57 after lock; the entries URL answers its saved picks, tiebreakers and round points. */
    private fun openSubmitted(): VertBracActivity {
        answers["entries"] = """{"entry":[{"entryID":57,"entryName":"Chalk","points":120,"percentile":87.456,
            "picks":{"pickString":"${chalk().joinToString("|")}","tiebreaker1":70,"tiebreaker2":65},
            "roundPoints":[{"name":"Round of 64","points":40,"max":320},{"name":"Round of 32","points":80,"max":320}]}]}"""
        Controller.getInstance().setActiveEntry(entry(ServerState.POST_LOCK, chalk()))
        val activity = open(Intent(RuntimeEnvironment.getApplication(), VertBracActivity::class.java)
            .putExtra(VertBracActivity.EXTRA_USE_ACTIVE_ENTRY, true).putExtra("extra_nav_from_user", true))
        waitFor { text(activity.window.decorView, R.id.tie_breaker_1) == "70" }
        return activity
    }

    @Test
    fun aSubmittedBracketOpensReadOnlyWithItsSavedPicks() {
        val activity = openSubmitted()
        val root = activity.window.decorView
        assertTrue(asked.toString(), asked.any { it.contains("/entries?swid=%7B57-SWID%7D&entryID=57") })
        assertEquals("65", text(root, R.id.tie_breaker_2))
        assertEquals("TEAM 1", text(root, R.id.your_pick_label))
        assertEquals(listOf("120", "87.46"), listOf(R.id.entry_points_value, R.id.entry_pct_value).map { text(root, it) })
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.vertical_bracket_status_bar).visibility)
        assertEquals(View.GONE, root.findViewById<View>(R.id.import_icon).visibility)
        assertNull(root.findViewById<View>(R.id.vertical_bracket_submit_btn))
        // the picks show under the real matchups, and taps pick nothing
        val second = gameView(activity, 32)
        assertEquals("Team 1", text(second, R.id.top_fin))
        assertFalse(second.findViewById<View>(R.id.top_team).hasOnClickListeners())
    }

    @Test
    fun theInfoScreenShowsTheEntrysRoundPoints() {
        val activity = openSubmitted()
        Controller.getInstance().currentRound = 2
        activity.findViewById<View>(R.id.vertical_bracket_info_button).apply { assertEquals(View.VISIBLE, visibility) }.performClick()
        val info = Robolectric.buildActivity(VertBracInfoActivity::class.java, shadowOf(activity).nextStartedActivity)
            .also { opened += it }.setup().get()
        val root = info.window.decorView
        assertEquals(listOf("Round of 64", "40 of 320", "Round of 32", "80 of 320"),
            listOf(R.id.round_of_64_name, R.id.round_of_64_score, R.id.round_of_32_name, R.id.round_of_32_score).map { text(root, it) })
        val current = ContextCompat.getColor(info, R.color.vert_brac_info_current_round_color)
        assertEquals(current, root.findViewById<TextView>(R.id.round_of_32_name).currentTextColor)
        assertNotEquals(current, root.findViewById<TextView>(R.id.round_of_64_name).currentTextColor)
    }

    @Test
    fun aChangedPickClearsOnlyTheReplacedTeamsLaterPicks() {
        entry(ServerState.PRE_LOCK, chalk())
        val activity = openOwn()
        val c = Controller.getInstance()
        gameView(activity, 0).findViewById<View>(R.id.bottom_team).performClick() // team 2 for champion team 1
        gameView(activity, 9).findViewById<View>(R.id.bottom_team).performClick() // team 20 for 19, out in game 36
        val w = c.activeEntry.picks.winners
        assertEquals(listOf(2, 0, 0, 0, 0, 0), listOf(0, 32, 48, 56, 60, 62).map { w[it] })
        assertEquals(2, c.data.games[32].guessTeam1.teamId)
        assertEquals(listOf(null, null, null, null), listOf(48, 56, 60, 62).map { c.data.games[it].guessTeam1 })
        assertEquals(listOf(5, 33), listOf(48, 62).map { c.data.games[it].guessTeam2.teamId })
        assertEquals(listOf(20, 17, 17), listOf(9, 36, 50).map { w[it] })
        assertEquals(20, c.data.games[36].guessTeam2.teamId)
    }
}
