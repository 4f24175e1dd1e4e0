package com.solrotix.droid.tc.material

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.evtetec.mediaplayer.gateway.MediaGatewayActivity
import com.evtetec.player.data.UnauthenticatedMediaSource
import com.solrotix.droid.bracket_bound.R
import com.solrotix.droid.tc.ClassicApplicationTestBase
import com.solrotix.droid.tc.app.CreateEntryActivity
import com.solrotix.droid.tc.app.GroupDetailsActivity
import com.solrotix.droid.tc.control.Controller
import com.solrotix.droid.tc.control.LoadingState
import com.solrotix.droid.tc.control.ServerState
import com.solrotix.droid.tc.signedIn
import com.solrotix.droid.tc.ui.LaunchActivity
import com.solrotix.droid.tc.ui.WebBrowserActivity
import com.solrotix.droid.tc.ui.articleviewer.TCArticleActivity
import com.solrotix.droid.tc.ui.settings.SettingsActivity
import com.solrotix.droid.tc.ui.vertbrac.VertBracActivity
import com.solrotix.droid.tc.waitFor
import com.solrotix.tc.server.GameServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import java.util.Date

/**
 * Home with the user's entries: a signed-in fan creates and names an entry (CreateEntryActivity: createBlankEntry, then
 * setEntryName), and the home screen's My Brackets page (EntriesFragment) downloads the entry list from the stock
 * database's entries URL (the game server's stand-in, GameServer, answers) and lists the entry by the server's name.
 * A link (an alert's deep_link, routed by the launch screen's guides to the home screen) opens its group's details, its web page,
 * its video, its featured story, or its entry's bracket once the server has answered the entry. The home refreshes
 * the game state from the game server's startup document (StartupTask): a lock date past makes it post-lock,
 * and a signed-out user without entries is offered the live bracket and a log-in instead.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class MainActivityTest : ClassicApplicationTestBase() {

    @Test
    @Config(qualifiers = "h1000dp")
    fun listsTheEntryTheFanCreatedWithItsNameFromTheServer() {
        val game = GameServer().start(gameServer())
        try {
            signedIn {
                val controller = Controller.getInstance()
                controller.serverState = ServerState.PRE_LOCK
                val create = Robolectric.buildActivity(CreateEntryActivity::class.java).setup().get()
                create.findViewById<EditText>(R.id.entry_name_edit).setText("Upset Special")
                create.findViewById<View>(R.id.rename_entry_button).performClick()
                waitFor { create.isFinishing && controller.entryChangeLoadState == LoadingState.Complete }
                controller.data.entries.clear()
                val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
                waitFor { texts(activity.window.decorView).contains("Upset Special") }
                // the sort options are the English settings' (the stock database's)
                val sorts = activity.findViewById<android.widget.Spinner>(R.id.spn_sort_method).adapter
                assertEquals("Order Created", (sorts.getItem(0) as com.solrotix.database.model.DBEntrySorting).text)
            }
        } finally {
            game.stop()
        }
    }

    @Test
    fun aLinkOpensItsGroupPageVideoFeaturedStoryOrEntry() {
        val asked = mutableListOf<String?>()
        val game = gameServer()
        game.createContext("/tournament-challenge-bracket/entries") { ex ->
            asked += ex.requestURI.rawQuery
            val body = """{"entry":[{"entryID":77,"entryName":"Friend's Picks"}]}""".toByteArray()
            ex.sendResponseHeaders(200, body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
        game.start()
        try {
            opened("showGroup?groupID=4711", GroupDetailsActivity::class.java)
            assertEquals(4711, Controller.getInstance().activeGroup.groupId)
            val page = opened("loadURLInWebview?url=http%3A%2F%2Flocalhost%3A8080%2Fstory%2F7", WebBrowserActivity::class.java)
            assertEquals("http://localhost:8080/story/7", page.getStringExtra("browser_url"))
            val video = opened("showVideo?videoID=4244", MediaGatewayActivity::class.java)
            assertEquals(listOf(UnauthenticatedMediaSource("4244", null, null)), video.getParcelableArrayListExtra<UnauthenticatedMediaSource>("argument_videos_auth"))
            val story = opened("showFeatured?articleID=42", TCArticleActivity::class.java)
            assertEquals(42, story.getIntExtra(TCArticleActivity.ARTICLE_ID, 0))
            val entry = opened("showEntry?entryID=77", VertBracActivity::class.java)
            assertTrue(entry.getBooleanExtra(VertBracActivity.EXTRA_USE_ACTIVE_ENTRY, false))
            assertTrue(asked.toString(), "entryID=77" in asked)
            assertEquals(77, Controller.getInstance().activeEntry.entryId)
            assertEquals("Friend's Picks", Controller.getInstance().activeEntry.name)
        } finally {
            game.stop(0)
        }
    }

    /** The screen the home screen starts for [link] (an alert's deep_link extra, routed by the launch screen). */
    private fun opened(link: String, screen: Class<*>): Intent {
        val launch = Robolectric.buildActivity(LaunchActivity::class.java, Intent().putExtra("deep_link", link)).create().get()
        val home = Robolectric.buildActivity(MainActivity::class.java, shadowOf(launch).nextStartedActivity).setup().get()
        waitFor { shadowOf(home).peekNextStartedActivity() != null }
        return shadowOf(home).nextStartedActivity.also { assertEquals(screen.name, it.component!!.className) }
    }

    @Test
    fun theToolbarsSettingsItemOpensTheSettings() {
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val toolbar = home.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar_actionbar)
        assertTrue(toolbar.menu.performIdentifierAction(R.id.main_settings, 0))
        assertEquals(SettingsActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }

    @Test
    fun theHomeTakesTheGameStateTheServersStartupDocumentTells() {
        val game = GameServer().start(gameServer())
        val locked = Date(System.currentTimeMillis() / 1000 * 1000 - 60_000)
        game.lockDate = locked
        game.currentRound = 2
        RuntimeEnvironment.getApplication()
        val controller = Controller.getInstance()
        val state = controller.serverState
        controller.data.entries.clear()
        controller.serverState = ServerState.PRE_LOCK
        controller.isGameStateChangedFromSettings = false
        try {
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            waitFor { (activity.findViewById<View>(R.id.btn_live_bracket).parent as View).visibility == View.VISIBLE }
            assertEquals(View.GONE, (activity.findViewById<View>(R.id.home_list).parent.parent as View).visibility)
            assertEquals(ServerState.POST_LOCK, controller.serverState)
            assertEquals(locked, controller.gameLockDate)
            assertEquals(2, controller.currentRound)
            assertTrue(activity.findViewById<TextView>(R.id.no_bracket_log_in).text.endsWith(activity.getString(R.string.home_log_in)))
        } finally {
            controller.serverState = state
            game.stop()
        }
    }

    private fun texts(v: View): List<String> = when {
        v.visibility != View.VISIBLE -> emptyList()
        v is TextView -> listOf(v.text.toString())
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
}
