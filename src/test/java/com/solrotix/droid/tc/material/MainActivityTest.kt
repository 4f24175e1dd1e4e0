package com.solrotix.droid.tc.material

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.solrotix.droid.bracket_bound.R
import com.solrotix.droid.tc.ClassicApplicationTestBase
import com.solrotix.droid.tc.app.CreateEntryActivity
import com.solrotix.droid.tc.control.Controller
import com.solrotix.droid.tc.control.LoadingState
import com.solrotix.droid.tc.control.ServerState
import com.solrotix.droid.tc.signedIn
import com.solrotix.droid.tc.waitFor
import com.solrotix.tc.server.GameServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import java.util.Date

/**
 * Home with the user's entries: a signed-in fan creates and names an entry (CreateEntryActivity: createBlankEntry, then
 * setEntryName), and the home screen's My Brackets page (EntriesFragment) downloads the entry list from the stock
 * database's entries URL (the game server's stand-in, GameServer, answers) and lists the entry by the server's name.
 * After the lock, a signed-out user without entries is offered the live bracket and a log-in instead. The home refreshes
 * the game state from the game server's startup document (StartupTask): a lock date past makes it post-lock.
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
            }
        } finally {
            game.stop()
        }
    }

    @Test
    fun afterTheLockASignedOutUserWithoutEntriesIsOfferedTheLiveBracketAndALogIn() {
        RuntimeEnvironment.getApplication()
        val controller = Controller.getInstance()
        val state = controller.serverState
        controller.data.entries.clear()
        controller.serverState = ServerState.POST_LOCK
        try {
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            val liveBracket = activity.findViewById<View>(R.id.btn_live_bracket)
            waitFor { (liveBracket.parent as View).visibility == View.VISIBLE }
            assertEquals(View.GONE, (activity.findViewById<View>(R.id.home_list).parent.parent as View).visibility)
            val logIn = activity.findViewById<TextView>(R.id.no_bracket_log_in)
            assertTrue(logIn.text.endsWith(activity.getString(R.string.home_log_in)))
        } finally {
            controller.serverState = state
        }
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
