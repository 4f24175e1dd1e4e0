package com.solrotix.droid.tc.material

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.solrotix.droid.bracket_bound.R
import com.solrotix.droid.tc.ClassicApplicationTestBase
import com.solrotix.droid.tc.control.Controller
import com.solrotix.droid.tc.control.ServerState
import com.solrotix.droid.tc.signedIn
import com.solrotix.droid.tc.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Home with the user's entries: for a signed-in fan the home screen's My Brackets page (EntriesFragment) downloads
 * the entry list from the stock database's entries URL (a local game-server stand-in answers) and lists each entry.
 * After the lock, a signed-out user without entries is offered the live bracket and a log-in instead.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class MainActivityTest : ClassicApplicationTestBase() {

    @Test
    @Config(qualifiers = "h1000dp")
    fun listsTheSignedInUsersEntriesFromTheServer() {
        val game = gameServer()
        game.createContext("/tournament-challenge-bracket/entries") { ex ->
            val body = """{"entry":[{"entryID":11,"entryName":"Chalk Walk","points":30},
                {"entryID":12,"entryName":"Cinderella Run","points":20}]}""".toByteArray()
            ex.sendResponseHeaders(200, body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
        game.start()
        try {
            signedIn {
                val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
                waitFor { texts(activity.window.decorView).containsAll(listOf("Chalk Walk", "Cinderella Run")) }
            }
        } finally {
            game.stop(0)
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

    private fun texts(v: View): List<String> = when {
        v.visibility != View.VISIBLE -> emptyList()
        v is TextView -> listOf(v.text.toString())
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
}
