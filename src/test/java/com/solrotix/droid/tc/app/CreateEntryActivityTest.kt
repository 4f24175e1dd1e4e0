package com.solrotix.droid.tc.app

import android.view.View
import android.widget.EditText
import com.solrotix.droid.bracket_bound.R
import com.solrotix.droid.tc.ClassicApplicationTestBase
import com.solrotix.droid.tc.control.Controller
import com.solrotix.droid.tc.waitFor
import com.solrotix.tc.server.GameServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Create an entry: the typed name is sent to the stock database's createBlankEntry endpoint (the game server's
 * stand-in answers with the new entry id); the controller adds the entry, makes it active and the screen closes.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class CreateEntryActivityTest : ClassicApplicationTestBase() {

    @Test
    fun createsTheNamedEntryOnTheServerAndCloses() {
        val game = GameServer().start(gameServer())
        try {
            val activity = Robolectric.buildActivity(CreateEntryActivity::class.java).setup().get()
            activity.findViewById<EditText>(R.id.entry_name_edit).setText("Upset Special")
            activity.findViewById<View>(R.id.rename_entry_button).performClick()

            waitFor { activity.isFinishing }
            assertTrue(game.requests.toString(), game.requests.any { it.path.endsWith("/createBlankEntry") && it.query["source"] == "ANDROID_CREATED" })
            val active = Controller.getInstance().activeEntry
            assertEquals(1, active.entryId)
            assertEquals("Upset Special", active.name)
            assertTrue(Controller.getInstance().data.entries.contains(active))
        } finally {
            game.stop()
        }
    }
}
