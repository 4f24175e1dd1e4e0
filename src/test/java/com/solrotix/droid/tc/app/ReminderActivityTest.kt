package com.solrotix.droid.tc.app

import android.view.View
import android.widget.TextView
import com.solrotix.droid.bracket_bound.R
import com.solrotix.droid.tc.ClassicApplicationTestBase
import com.solrotix.droid.tc.control.Controller
import com.solrotix.droid.tc.data.Entry
import com.solrotix.droid.tc.signedIn
import com.solrotix.droid.tc.waitFor
import com.solrotix.tc.server.GameServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Remind an entry: for a signed-in fan the reminder screen asks the stock database's subscriptionStatus URL (a local
 * game-server stand-in answers: no reminder yet) and offers "remind me"; ticking it sends the reminder subscription
 * to the subscribe URL and shows it as set. A failed status shows the error view until a reload gets one.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ReminderActivityTest : ClassicApplicationTestBase() {

    private fun reminding(statusFailures: Int, test: (ReminderActivity, List<String>) -> Unit) {
        val asked = mutableListOf<String>()
        var failures = statusFailures
        val game = gameServer()
        game.createContext("/tournament-challenge-bracket/") { ex ->
            asked += ex.requestURI.toString()
            val name = ex.requestURI.path.substringAfterLast('/')
            val body = when (name) {
                "subscriptionStatus" -> """{"subscriptions":[{"type":"reminder","isActive":false}]}"""
                "subscribe" -> """{"result":{"success":true}}"""
                else -> "{}"
            }.toByteArray()
            ex.sendResponseHeaders(if (name == "subscriptionStatus" && failures-- > 0) 500 else 200, body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
        game.start()
        try {
            signedIn {
                Controller.getInstance().activeEntry = Entry().apply { entryId = 4711; name = "Chalk" }
                test(Robolectric.buildActivity(ReminderActivity::class.java).setup().get(), asked)
            }
        } finally {
            game.stop(0)
        }
    }

    @Test
    fun showsTheReminderStatusAndSubscribesTheFan() {
        val game = GameServer().start(gameServer())
        try {
            signedIn {
                Controller.getInstance().activeEntry = Entry().apply { entryId = 4711; name = "Chalk" }
                val activity = Robolectric.buildActivity(ReminderActivity::class.java).setup().get()
                val status = activity.findViewById<TextView>(R.id.reminder_status_text)
                waitFor { activity.findViewById<View>(R.id.loading_view).visibility == View.GONE }
                assertEquals(activity.getString(R.string.remind_me), status.text.toString())

                activity.findViewById<View>(R.id.reminder_checkbox).performClick()
                waitFor { Controller.getInstance().isEmailSubscribed }
                assertEquals(activity.getString(R.string.remind_checked), status.text.toString())
                // the server keeps it: the screen opened again shows the reminder set
                val again = Robolectric.buildActivity(ReminderActivity::class.java).setup().get()
                waitFor { again.findViewById<View>(R.id.loading_view).visibility == View.GONE }
                assertEquals(activity.getString(R.string.remind_checked), again.findViewById<TextView>(R.id.reminder_status_text).text.toString())
            }
        } finally {
            game.stop()
        }
    }

    @Test
    fun aFailedStatusShowsTheErrorViewUntilAReloadGetsIt() = reminding(1) { activity, _ ->
        val error = activity.findViewById<View>(R.id.error_view)
        waitFor { error.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.loading_view).visibility)

        activity.findViewById<View>(R.id.reload_button).performClick()
        waitFor { activity.findViewById<View>(R.id.loading_view).visibility == View.GONE }
        assertEquals(View.GONE, error.visibility)
    }
}
