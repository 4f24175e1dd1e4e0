package com.solrotix.droid.tc.app

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.solrotix.droid.bracket_bound.R
import com.solrotix.droid.tc.ClassicApplicationTestBase
import com.solrotix.droid.tc.control.Controller
import com.solrotix.droid.tc.data.Entry
import com.solrotix.droid.tc.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowToast

/**
 * Rename an entry: the active entry's new name goes to the stock database's setEntryName URL (a local game-server
 * stand-in answers); an accepted name renames the controller's entry and closes the screen, a rejected one keeps both.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class RenameEntryActivityTest : ClassicApplicationTestBase() {

    private fun renaming(answer: String, test: (RenameEntryActivity, Entry, () -> String?) -> Unit) {
        var query: String? = null
        val game = gameServer()
        game.createContext("/tournament-challenge-bracket/setEntryName") { ex ->
            query = ex.requestURI.rawQuery
            val body = """{"setEntryName":$answer}""".toByteArray()
            ex.sendResponseHeaders(200, body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
        game.start()
        try {
            RuntimeEnvironment.getApplication()
            val entry = Entry().apply { entryId = 4711; name = "Chalk" }
            Controller.getInstance().data.entries.apply { clear(); add(entry) }
            Controller.getInstance().activeEntry = entry
            val activity = Robolectric.buildActivity(RenameEntryActivity::class.java).setup().get()
            assertEquals("Chalk", activity.findViewById<EditText>(R.id.entry_name_edit).text.toString())
            test(activity, entry) { query }
        } finally {
            game.stop(0)
        }
    }

    private fun RenameEntryActivity.send(name: String) {
        findViewById<EditText>(R.id.entry_name_edit).setText(name)
        findViewById<View>(R.id.rename_entry_button).performClick()
    }

    @Test
    fun sendsTheNewNameRenamesTheEntryAndCloses() = renaming("""{"success":true,"Errors":[]}""") { activity, entry, query ->
        activity.send("Upsets & Co")
        waitFor { activity.isFinishing }
        assertEquals("entryID=4711&entryName=Upsets+%26+Co", query())
        assertEquals("Upsets & Co", entry.name)
    }

    @Test
    fun anEmptyNameIsNotSentAndARejectedOneShowsTheErrorAndKeepsTheScreenAndTheOldName() =
        renaming("""{"success":false,"Errors":[{"errorCode":"ENTRY_NAME_PROFANITY"}]}""") { activity, entry, query ->
            activity.send("")
            assertEquals("Invalid Entry Name", activity.findViewById<TextView>(R.id.error_label).text.toString())
            assertNull(query())

            activity.send("Rude")
            val loading = activity.findViewById<View>(R.id.loading_view)
            waitFor { query() != null && loading.visibility == View.INVISIBLE }
            val toast = ShadowToast.getLatestToast().view!!.findViewById<TextView>(androidx.work.R.id.text)
            assertEquals(activity.getString(R.string.message_general_error), toast.text.toString())
            assertFalse(activity.isFinishing)
            assertEquals("Chalk", entry.name)
        }

    @Test
    fun aRefusalWithoutErrorsKeepsTheScreenAndTheOldName() = renaming("""{"success":false}""") { activity, entry, query ->
        activity.send("Rude")
        val loading = activity.findViewById<View>(R.id.loading_view)
        waitFor { query() != null && loading.visibility == View.INVISIBLE || activity.isFinishing }
        assertFalse(activity.isFinishing)
        assertEquals("Chalk", entry.name)
    }
}
