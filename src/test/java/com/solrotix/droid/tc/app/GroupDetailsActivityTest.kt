package com.solrotix.droid.tc.app

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.EditText
import com.evtetec.id.android.Guest
import com.evtetec.id.android.Profile
import com.evtetec.id.android.dagger.OneIDDagger
import com.solrotix.droid.tc.data.Entry
import android.view.View
import android.widget.TextView
import com.solrotix.droid.bracket_bound.R
import com.solrotix.droid.tc.ClassicApplicationTestBase
import com.solrotix.droid.tc.control.Controller
import com.solrotix.droid.tc.data.Group
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication

/**
 * A group's details: GroupDetailsActivity (injected from the classic graph) asks the stock database's groupDetails URL
 * for the active group's id and shows what the server answers; a private group the user is not in offers joining with
 * a password, and a signed-in user's entry joins it with the typed one (joinGroup URL).
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class GroupDetailsActivityTest : ClassicApplicationTestBase() {

    @Test
    fun showsTheServersDetailsOfTheActiveGroup() {
        var query: String? = null
        val game = gameServer()
        game.createContext("/tournament-challenge-bracket/groupDetails") { exchange ->
            query = exchange.requestURI.rawQuery
            val body = """{"group":{"groupID":4711,"name":"Office Pool","motto":"Win it","size":7,
                "maxEntriesPerUser":2,"isPrivate":true,"isLocking":true}}""".toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        game.start()
        try {
            RuntimeEnvironment.getApplication()
            Controller.getInstance().activeGroup = Group().apply { groupId = 4711 }
            val activity = Robolectric.buildActivity(GroupDetailsActivity::class.java).setup().get()

            val loading = activity.findViewById<View>(R.id.loading_view)
            val end = System.currentTimeMillis() + 20_000
            while (loading.visibility == View.VISIBLE && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
            assertEquals("groupID=4711", query)
            assertEquals("Office Pool", activity.findViewById<TextView>(R.id.name_label).text.toString())
            assertEquals("Win it", activity.findViewById<TextView>(R.id.motto_label).text.toString())
            assertEquals("7", activity.findViewById<TextView>(R.id.group_size_num).text.toString())
            assertEquals("2", activity.findViewById<TextView>(R.id.group_user_entry_size).text.toString())
            assertEquals(activity.getString(R.string.yes), activity.findViewById<TextView>(R.id.group_locked_val).text.toString())
            val join = activity.findViewById<TextView>(R.id.submit_button)
            assertEquals(View.VISIBLE, join.visibility)
            assertEquals(activity.getString(R.string.group_join), join.text.toString())
            assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.password_edit_box).visibility)
        } finally {
            game.stop(0)
        }
    }

    @Test
    fun aSignedInUserJoinsThePrivateGroupWithItsPassword() {
        val asked = mutableListOf<String>()
        val game = gameServer()
        game.answer(asked, mapOf("groupDetails" to """{"group":{"groupID":4711,"name":"Office Pool","isPrivate":true}}""",
            "joinGroup" to """{"joinGroup":{"success":true}}"""))
        game.start()
        RuntimeEnvironment.getApplication()
        OneIDDagger.getComponent().guestHandler.set(Guest(Profile(swid = "{FAN}"), s2 = "s2-token"))
        try {
            val mine = Entry().apply { entryId = 12 }
            Controller.getInstance().data.entries.apply { clear(); add(mine) }
            Controller.getInstance().activeEntry = mine
            Controller.getInstance().activeGroup = Group().apply { groupId = 4711 }
            val intent = Intent().putExtra(GroupDetailsActivity.EXTRA_USE_ACTIVE_ENTRY, true)
            val activity = Robolectric.buildActivity(GroupDetailsActivity::class.java, intent).setup().get()
            awaitScreen { activity.findViewById<View>(R.id.loading_view).visibility != View.VISIBLE }

            activity.findViewById<EditText>(R.id.password_edit).setText("pw")
            activity.findViewById<View>(R.id.submit_button).performClick()
            awaitScreen { activity.isFinishing }

            assertTrue(asked.toString(), asked.contains("/tournament-challenge-bracket/joinGroup?entryID=12&groupID=4711&rejoin=false&passwordGuess=pw"))
            assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
            assertEquals(listOf(4711), mine.groups.map { it.groupId })
            assertEquals(4711, Controller.getInstance().activeGroup.groupId)
        } finally {
            OneIDDagger.getComponent().guestHandler.set(null)
            game.stop(0)
        }
    }

    @Test
    fun aWrongPasswordCanBeCorrectedAndTheJoinTriedAgain() {
        val asked = mutableListOf<String>()
        val game = gameServer()
        game.createContext("/") { ex ->
            asked += ex.requestURI.toString()
            val body = when {
                ex.requestURI.path.endsWith("/groupDetails") -> """{"group":{"groupID":4711,"name":"Office Pool","isPrivate":true}}"""
                ex.requestURI.rawQuery.orEmpty().endsWith("passwordGuess=pw") -> """{"joinGroup":{"success":true}}"""
                else -> """{"joinGroup":{"success":false,"Errors":[{"errorCode":"BAD_PASSWORD"}]}}"""
            }.toByteArray()
            ex.sendResponseHeaders(200, body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
        game.start()
        RuntimeEnvironment.getApplication()
        OneIDDagger.getComponent().guestHandler.set(Guest(Profile(swid = "{FAN}"), s2 = "s2-token"))
        try {
            val mine = Entry().apply { entryId = 12 }
            Controller.getInstance().data.entries.apply { clear(); add(mine) }
            Controller.getInstance().activeEntry = mine
            Controller.getInstance().activeGroup = Group().apply { groupId = 4711 }
            val intent = Intent().putExtra(GroupDetailsActivity.EXTRA_USE_ACTIVE_ENTRY, true)
            val activity = Robolectric.buildActivity(GroupDetailsActivity::class.java, intent).setup().get()
            val loading = activity.findViewById<View>(R.id.loading_view)
            awaitScreen { loading.visibility != View.VISIBLE }

            activity.findViewById<EditText>(R.id.password_edit).setText("wrong")
            activity.findViewById<View>(R.id.submit_button).performClick()
            awaitScreen { asked.any { it.endsWith("passwordGuess=wrong") } && loading.visibility != View.VISIBLE }
            activity.findViewById<EditText>(R.id.password_edit).setText("pw")
            activity.findViewById<View>(R.id.submit_button).performClick()
            awaitScreen { activity.isFinishing }

            assertTrue(asked.toString(), asked.contains("/tournament-challenge-bracket/joinGroup?entryID=12&groupID=4711&rejoin=false&passwordGuess=pw"))
            assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        } finally {
            OneIDDagger.getComponent().guestHandler.set(null)
            game.stop(0)
        }
    }
}
