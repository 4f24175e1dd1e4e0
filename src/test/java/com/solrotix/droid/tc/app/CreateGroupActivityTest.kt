package com.solrotix.droid.tc.app

import android.os.Looper
import com.jalnovo.sdk.internal.configuration.ConfigurationHostName
import com.jalnovo.sdk.server.SdkServer
import com.solrotix.droid.bracket_bound.R
import com.solrotix.droid.tc.TournamentChallengeApplication
import com.solrotix.droid.tc.control.Controller
import com.solrotix.droid.tc.data.Entry
import com.sun.net.httpserver.HttpServer
import com.solrotix.network.util.Reachability
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import java.net.InetSocketAddress

/**
 * Creating a group: the name typed on CreateGroupActivity goes with the active entry to the stock database's createGroup
 * URL; the server's groupID lands on the new group, which becomes the active one (with the entry as its admin), and
 * the group's results screen opens.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TournamentChallengeApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class CreateGroupActivityTest {

    companion object {
        private val sdk = SdkServer("bam tech app token")

        @JvmStatic
        @BeforeClass
        fun startServer() {
            sdk.start()
            System.setProperty(ConfigurationHostName.SETTING, sdk.baseUrl)
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            System.clearProperty(ConfigurationHostName.SETTING)
            sdk.stop()
        }
    }

    // one process runs one Application: forget the last classic Application's reachability receiver
    @Before
    @After
    fun forgetReachabilityReceiver() {
        Reachability.reachability.isReceiving = false
    }

    @Test
    fun createdGroupBecomesActiveAndItsResultsOpen() {
        var query: String? = null
        // the stock database's game server address; another test may hold the port for a moment
        val game = (0 until 100).firstNotNullOf {
            runCatching { HttpServer.create(InetSocketAddress("localhost", 8080), 0) }.onFailure { Thread.sleep(100) }.getOrNull()
        }
        game.createContext("/tournament-challenge-bracket/createGroup") { exchange ->
            query = exchange.requestURI.rawQuery
            val body = """{"createGroup":{"groupID":4711,"success":true}}""".toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        game.start()
        try {
            val controller = Controller.getInstance()
            controller.activeGroup = null
            controller.activeEntry = Entry().apply { entryId = 12 }
            val activity = Robolectric.buildActivity(CreateGroupActivity::class.java).setup().get()

            activity.findViewById<android.widget.EditText>(R.id.group_name_edit).setText("Office Pool")
            activity.findViewById<android.view.View>(R.id.save_button).performClick()

            val end = System.currentTimeMillis() + 5_000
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
