package com.solrotix.droid.tc.app

import android.os.Looper
import com.solrotix.droid.bracket_bound.R
import com.solrotix.droid.tc.ClassicApplicationTestBase
import com.solrotix.droid.tc.control.Controller
import com.solrotix.droid.tc.data.Entry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Creating a group: the name typed on CreateGroupActivity goes with the active entry to the stock database's createGroup
 * URL; the server's groupID lands on the new group, which becomes the active one (with the entry as its admin), and
 * the group's results screen opens.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class CreateGroupActivityTest : ClassicApplicationTestBase() {

    @Test
    fun createdGroupBecomesActiveAndItsResultsOpen() {
        var query: String? = null
        val game = gameServer()
        game.createContext("/tournament-challenge-bracket/createGroup") { exchange ->
            query = exchange.requestURI.rawQuery
            val body = """{"createGroup":{"groupID":4711,"success":true}}""".toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        game.start()
        try {
            RuntimeEnvironment.getApplication()
            val controller = Controller.getInstance()
            controller.activeGroup = null
            controller.activeEntry = Entry().apply { entryId = 12 }
            val activity = Robolectric.buildActivity(CreateGroupActivity::class.java).setup().get()

            activity.findViewById<android.widget.EditText>(R.id.group_name_edit).setText("Office Pool")
            activity.findViewById<android.view.View>(R.id.save_button).performClick()

            val end = System.currentTimeMillis() + 20_000
            while (shadowOf(activity).peekNextStartedActivity() == null && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
            assertEquals(GroupResultsActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
            assertNotNull(query)
            assertTrue(query!!, query!!.contains("entryID=12&name=Office+Pool&motto=&isPrivate=0&isLocked=0"))
            val group = controller.activeGroup
            assertEquals(4711, group.groupId)
            assertEquals("Office Pool", group.name)
            assertEquals(12, controller.activeEntry.entryId)
            assertTrue(controller.activeEntry.groups.contains(group))
        } finally {
            game.stop(0)
        }
    }
}
