package com.solrotix.droid.tc.app

import android.view.View
import android.widget.TextView
import com.solrotix.droid.bracket_bound.R
import com.solrotix.droid.tc.ClassicApplicationTestBase
import com.solrotix.droid.tc.control.Controller
import com.solrotix.droid.tc.data.Entry
import com.solrotix.droid.tc.data.Group
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowToast

/**
 * A group's results: GroupResultsActivity asks the stock database's groupDetails URL for the active group and lists
 * its celebrity entries, the user's own entries and the group's standings under their section headers; a private
 * group the user's entry is not in is joined from the header with its password (joinGroup URL); a refused join
 * changes no membership, and an entry in ten groups can join no more.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class GroupResultsActivityTest : ClassicApplicationTestBase() {

    private fun activeGroupAndEntry(group: Group, inGroup: Boolean): Entry {
        RuntimeEnvironment.getApplication()
        val controller = Controller.getInstance()
        val mine = Entry().apply { entryId = 12; name = "My Picks" }
        if (inGroup) mine.groups.add(group)
        controller.data.entries.clear()
        controller.data.entries.add(mine)
        controller.activeEntry = mine
        controller.activeGroup = group
        return mine
    }

    @Test
    fun listsTheGroupsEntriesInSections() {
        val asked = mutableListOf<String>()
        val game = gameServer()
        game.answer(asked, mapOf("groupDetails" to """{"group":{"groupID":4711,"name":"Office Pool","size":3,
            "featuredEntries":[{"entryID":1,"entryName":"Celeb Bracket","userName":"Celeb","points":40,"rank":1}],
            "entries":[{"entryID":2,"entryName":"Chalk","userName":"fan","points":30,"rank":1},
                       {"entryID":12,"entryName":"My Picks","userName":"me","points":20,"rank":2}]}}"""))
        game.start()
        try {
            activeGroupAndEntry(Group().apply { groupId = 4711; name = "Office Pool" }, inGroup = true)
            val activity = Robolectric.buildActivity(GroupResultsActivity::class.java).setup().get()
            val list = activity.findViewById<View>(R.id.group_results_recycler_view)
            awaitScreen { list.texts(R.id.group_standings_name).size == 7 }

            assertTrue(asked.toString(), asked.contains("/tournament-challenge-bracket/groupDetails?groupID=4711&start=0&length=50"))
            assertEquals(listOf(
                activity.getString(R.string.group_results_celebrity_entries), "Celeb Bracket",
                activity.getString(R.string.group_results_my_entries), "My Picks",
                activity.getString(R.string.group_results_group_entries), "Chalk", "My Picks"),
                list.texts(R.id.group_standings_name))
            assertEquals("Office Pool", activity.findViewById<TextView>(R.id.group_header_name).text.toString())
            assertEquals("Joined", activity.findViewById<TextView>(R.id.group_header_join_group_button).text.toString())
        } finally {
            game.stop(0)
        }
    }

    @Test
    fun joinsAPrivateGroupWithItsPassword() {
        val asked = mutableListOf<String>()
        val game = gameServer()
        game.answer(asked, mapOf(
            "groupDetails" to """{"group":{"groupID":4711,"name":"Office Pool","isPrivate":true,"entries":[]}}""",
            "joinGroup" to """{"joinGroup":{"success":true}}"""))
        game.start()
        try {
            val group = Group().apply { groupId = 4711; name = "Office Pool"; isPrivate = true }
            val mine = activeGroupAndEntry(group, inGroup = false)
            val activity = Robolectric.buildActivity(GroupResultsActivity::class.java).setup().get()
            val password = activity.findViewById<TextView>(R.id.group_header_enter_password)
            val join = activity.findViewById<TextView>(R.id.group_header_join_group_button)
            assertEquals(View.VISIBLE, password.visibility)
            assertEquals("Join Group", join.text.toString())

            password.text = "s3cret pw"
            join.performClick()
            awaitScreen { join.text.toString() == "Joined" }

            assertTrue(asked.toString(), asked.contains(
                "/tournament-challenge-bracket/joinGroup?entryID=12&groupID=4711&rejoin=false&passwordGuess=s3cret+pw"))
            assertEquals("Joined", join.text.toString())
            assertEquals(View.GONE, password.visibility)
            assertTrue(mine.groups.contains(group))
            assertEquals(4711, Controller.getInstance().activeGroup.groupId)
        } finally {
            game.stop(0)
        }
    }

    @Test
    fun aRefusedJoinChangesNoMembershipAndTenGroupsAreTheLimit() {
        val asked = mutableListOf<String>()
        val game = gameServer()
        game.answer(asked, mapOf("joinGroup" to """{"joinGroup":{"success":false,"Errors":[{"errorCode":"BAD_PASSWORD"}]}}"""))
        game.start()
        try {
            val group = Group().apply { groupId = 4711; name = "Office Pool"; isPrivate = true }
            val mine = activeGroupAndEntry(group, inGroup = false)
            val activity = Robolectric.buildActivity(GroupResultsActivity::class.java).setup().get()
            val join = activity.findViewById<TextView>(R.id.group_header_join_group_button)
            join.performClick()
            awaitScreen { ShadowToast.getLatestToast() != null }

            assertTrue(asked.toString(), asked.any { it.contains("/joinGroup?entryID=12&groupID=4711&rejoin=false&passwordGuess=") })
            assertEquals(activity.getString(R.string.message_general_error), ShadowToast.getTextOfLatestToast())
            assertTrue(mine.groups.isEmpty())
            assertEquals("Join Group", join.text.toString())

            (1..10).forEach { mine.groups.add(Group().apply { groupId = it }) }
            val full = Robolectric.buildActivity(GroupResultsActivity::class.java).setup().get()
            assertEquals("Max Groups Joined", full.findViewById<TextView>(R.id.group_header_join_group_button).text.toString())
        } finally {
            game.stop(0)
        }
    }
}
