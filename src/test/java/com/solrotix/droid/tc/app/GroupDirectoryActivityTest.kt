package com.solrotix.droid.tc.app

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import com.solrotix.droid.bracket_bound.R
import com.solrotix.droid.tc.ClassicApplicationTestBase
import com.solrotix.droid.tc.control.Controller
import com.sun.net.httpserver.HttpServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import java.time.Duration

/** The game server's answers by the URL's last path part; every asked URL is kept in [asked]. */
internal fun HttpServer.answer(asked: MutableList<String>, answers: Map<String, String>) = createContext("/") { ex ->
    asked += ex.requestURI.toString()
    val body = (answers[ex.requestURI.path.substringAfterLast('/')] ?: "{}").toByteArray()
    ex.sendResponseHeaders(200, body.size.toLong())
    ex.responseBody.use { it.write(body) }
}

/** Runs the main looper (and its frames) until [done], at most 20 s. */
internal fun awaitScreen(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 20_000
    while (!done() && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        Thread.sleep(20)
    }
}

/** The texts of the views with [id] under this view, in screen order. */
internal fun View.texts(id: Int): List<String> = when {
    this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts(id) }
    this.id == id && this is TextView -> listOf(text.toString())
    else -> emptyList()
}

internal fun View.viewWithText(id: Int, text: String): View? = when {
    this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).viewWithText(id, text) }
    this.id == id && this is TextView && this.text.toString() == text -> this
    else -> null
}

/**
 * The group directory: its first tab asks the stock database's lastYearsGroups and groupDirectory URLs and lists the
 * user's previous groups and the featured ones under their headers; a search (three letters on) asks groupDirectory
 * for the typed text and lists the matches in the tabs' place. Tapping a group makes it active and opens its results (as last year's group
 * when it is among the user's previous groups).
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class GroupDirectoryActivityTest : ClassicApplicationTestBase() {

    @Test
    fun listsPreviousAndFeaturedGroupsAndOpensTheTappedOne() {
        val asked = mutableListOf<String>()
        val game = gameServer()
        game.answer(asked, mapOf(
            "lastYearsGroups" to """{"entry":[{"groups":[{"groupID":11,"name":"Last Year Pool","size":5}]}]}""",
            "groupDirectory" to """{"groups":[{"groupID":4711,"name":"Office Pool","size":12,"type":"espn"},
                {"groupID":4712,"name":"Upsets","sizeDisplay":"1.2K Members"}]}"""))
        game.start()
        try {
            val activity = Robolectric.buildActivity(GroupDirectoryActivity::class.java).setup().get()
            val tab = activity.supportFragmentManager.fragments.first { it.arguments?.getString("groupType") == "SUGGESTED" }
            awaitScreen { tab.requireView().texts(R.id.group_name).size == 3 }

            val page = tab.requireView()
            assertEquals(listOf("Previous Groups", "Featured Groups"), page.texts(R.id.group_directory_header_name))
            assertEquals(listOf("Last Year Pool", "Office Pool", "Upsets"), page.texts(R.id.group_name))
            assertEquals(listOf("5 Members", "12 Members", "1.2K Members"), page.texts(R.id.group_size))
            assertTrue(asked.toString(), asked.contains("/tournament-challenge-bracket/lastYearsGroups?groupCreationType=previous&start=0&length=30"))
            assertTrue(asked.toString(), asked.contains("/tournament-challenge-bracket/groupDirectory?groupType=both&groupCreationType=all&start=0&length=30"))

            (page.viewWithText(R.id.group_name, "Office Pool")!!.parent as View).performClick()
            val opened = shadowOf(activity).nextStartedActivity
            assertEquals(GroupResultsActivity::class.java.name, opened.component!!.className)
            assertFalse(opened.getBooleanExtra(GroupResultsActivity.IS_PREVIOUS_YEAR_GROUP, true))
            assertEquals("Office Pool", Controller.getInstance().activeGroup.name)
            assertEquals(4711, Controller.getInstance().activeGroup.groupId)
        } finally {
            game.stop(0)
        }
    }

    @Test
    fun searchListsTheServersMatchesAndOpensTheTappedOne() {
        val asked = mutableListOf<String>()
        val game = gameServer()
        val celebPicks = """{"groupID":77,"name":"Celeb Picks","type":"celebrity"}"""
        game.answer(asked, mapOf("groupDirectory" to """{"groups":[$celebPicks]}""", "lastYearsGroups" to """{"entry":[{"groups":[$celebPicks]}]}"""))
        game.start()
        try {
            val activity = Robolectric.buildActivity(GroupDirectoryActivity::class.java).setup().get()
            awaitScreen { activity.findViewById<View>(R.id.group_directory_content).texts(R.id.group_name).size == 2 }
            val toolbar = activity.findViewById<Toolbar>(R.id.toolbar_actionbar)
            awaitScreen { toolbar.menu.findItem(R.id.action_search) != null }
            val search = toolbar.menu.findItem(R.id.action_search)
            search.expandActionView()
            (search.actionView as SearchView).setQuery("Cel", false)
            val results = activity.findViewById<ListView>(R.id.group_search_results_list_view)
            awaitScreen { results.childCount == 1 }

            assertTrue(asked.toString(), asked.contains("/tournament-challenge-bracket/groupDirectory?searchString=Cel&groupCreationType=all"))
            assertEquals(View.GONE, activity.findViewById<View>(R.id.group_directory_content).visibility)
            assertEquals(listOf("Celeb Picks"), results.texts(R.id.group_search_name))
            results.performItemClick(results.getChildAt(0), 0, 77)
            val opened = shadowOf(activity).nextStartedActivity
            assertEquals(GroupResultsActivity::class.java.name, opened.component!!.className)
            assertTrue(opened.getBooleanExtra("extra_from_search", false))
            assertTrue(opened.getBooleanExtra("extra_is_celebrity", false))
            assertTrue(opened.getBooleanExtra(GroupResultsActivity.IS_PREVIOUS_YEAR_GROUP, false))
            assertEquals(77, Controller.getInstance().activeGroup.groupId)
        } finally {
            game.stop(0)
        }
    }
}
