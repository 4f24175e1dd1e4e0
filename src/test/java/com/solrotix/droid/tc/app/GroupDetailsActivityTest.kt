package com.solrotix.droid.tc.app

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.solrotix.droid.bracket_bound.R
import com.solrotix.droid.tc.ClassicApplicationTestBase
import com.solrotix.droid.tc.control.Controller
import com.solrotix.droid.tc.data.Group
import org.junit.Assert.assertEquals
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
 * a password.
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
            val end = System.currentTimeMillis() + 5_000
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
}
