package com.solrotix.droid.tc.app

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solrotix.droid.bracket_bound.R
import com.solrotix.droid.tc.ClassicApplicationTestBase
import com.solrotix.droid.tc.control.Controller
import com.solrotix.droid.tc.data.Entry
import com.solrotix.droid.tc.data.Group
import com.solrotix.droid.tc.view.adapter.EntryGroupsAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog

/**
 * Leaving a group: on the details of a group the active entry is in, the leave button asks for confirmation; yes
 * sends the entry and group to the stock database's leaveGroup URL, closes the screen, and the group leaves the
 * user's entry. The entry's group list on the home screen then opens the group a row shows.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class LeaveGroupClickListenerTest : ClassicApplicationTestBase() {

    @Test
    fun confirmedLeaveSendsItAndTheEntryLeavesTheGroup() {
        val asked = mutableListOf<String>()
        val game = gameServer()
        game.answer(asked, mapOf("groupDetails" to """{"group":{"groupID":4711,"name":"Office Pool"}}"""))
        game.start()
        try {
            RuntimeEnvironment.getApplication()
            val controller = Controller.getInstance()
            val group = Group().apply { groupId = 4711; name = "Office Pool" }
            val mine = Entry().apply { entryId = 12; groups.add(group) }
            controller.data.entries.clear()
            controller.data.entries.add(mine)
            controller.activeEntry = mine
            controller.activeGroup = group
            val intent = Intent().putExtra(GroupDetailsActivity.EXTRA_USE_ACTIVE_ENTRY, true)
            val activity = Robolectric.buildActivity(GroupDetailsActivity::class.java, intent).setup().get()
            awaitScreen { activity.findViewById<View>(R.id.loading_view).visibility != View.VISIBLE }

            activity.findViewById<View>(R.id.leave_button).performClick()
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            awaitScreen { !mine.groups.contains(group) }

            assertTrue(asked.toString(), asked.contains("/tournament-challenge-bracket/leaveGroup?entryID=12&groupID=4711"))
            assertTrue(activity.isFinishing)
            assertFalse(mine.groups.contains(group))
        } finally {
            game.stop(0)
        }
    }

    @Test
    fun aGroupRowLeftAfterLeavingTheFirstGroupOpensItsGroup() {
        RuntimeEnvironment.getApplication()
        val office = Group().apply { ID = 1; groupId = 4711; name = "Office Pool" }
        val family = Group().apply { ID = 2; groupId = 4712; name = "Family" }
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity); itemAnimator = null }
        val adapter = EntryGroupsAdapter(Entry().apply { entryId = 12; groups.add(office); groups.add(family) })
        list.adapter = adapter
        val layOut = { list.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), 0); list.layout(0, 0, 600, list.measuredHeight) }
        layOut()
        // the home list's refresh after leaving "Office Pool": the remaining row is not bound again
        adapter.updateItems(Entry().apply { entryId = 12; groups.add(family) })
        layOut()

        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        assertEquals(family, Controller.getInstance().activeGroup)
    }
}
