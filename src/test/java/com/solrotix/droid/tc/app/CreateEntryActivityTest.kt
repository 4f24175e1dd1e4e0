package com.solrotix.droid.tc.app

import android.os.Looper
import com.solrotix.droid.bracket_bound.R
import com.solrotix.droid.tc.ClassicApplicationTestBase
import com.solrotix.droid.tc.control.Controller
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.Shadows.shadowOf
import android.widget.EditText

/**
 * Create an entry: the typed name is sent to the stock database's createBlankEntry endpoint (a local game-server
 * stand-in answers with the new entry id); the controller adds the entry, makes it active and the screen closes.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class CreateEntryActivityTest : ClassicApplicationTestBase() {

    @Test
    fun createsTheNamedEntryOnTheServerAndCloses() {
        val asked = mutableListOf<String>()
        val game = gameServer()
        game.createContext("/") { ex ->
            asked += ex.requestURI.toString()
            val body = """{"createEntry":{"NewEntryId":4711,"Errors":[]}}""".toByteArray()
            ex.sendResponseHeaders(200, body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
        game.start()
        try {
            val activity = Robolectric.buildActivity(CreateEntryActivity::class.java).setup().get()
            activity.findViewById<EditText>(R.id.entry_name_edit).setText("Upset Special")
            activity.findViewById<android.view.View>(R.id.rename_entry_button).performClick()

            val end = System.currentTimeMillis() + 5_000
            while (!activity.isFinishing && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
            assertTrue(activity.isFinishing)
            assertTrue(asked.toString(), asked.any { it.contains("/createBlankEntry?source=ANDROID_CREATED&swid=") })
            val active = Controller.getInstance().activeEntry
            assertEquals(4711, active.entryId)
            assertEquals("Upset Special", active.name)
            assertTrue(Controller.getInstance().data.entries.contains(active))
        } finally {
            game.stop(0)
        }
    }
}
