package com.solrotix.droid.tc.app

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.jalnovo.sdk.internal.configuration.ConfigurationHostName
import com.jalnovo.sdk.server.SdkServer
import com.solrotix.droid.bracket_bound.R
import com.solrotix.droid.tc.TournamentChallengeApplication
import com.solrotix.droid.tc.control.Controller
import com.solrotix.droid.tc.data.Group
import com.sun.net.httpserver.HttpServer
import com.solrotix.network.util.Reachability
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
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
 * A group's details: GroupDetailsActivity (injected from the classic graph) asks the stock database's groupDetails URL
 * for the active group's id and shows what the server answers; a private group the user is not in offers joining with
 * a password.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TournamentChallengeApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class GroupDetailsActivityTest {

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
    fun showsTheServersDetailsOfTheActiveGroup() {
        var query: String? = null
        // the stock database's game server address; another test may hold the port for a moment
        val game = (0 until 100).firstNotNullOf {
            runCatching { HttpServer.create(InetSocketAddress("localhost", 8080), 0) }.onFailure { Thread.sleep(100) }.getOrNull()
        }
        game.createContext("/tournament-challenge-bracket/groupDetails") { exchange ->
            query = exchange.requestURI.rawQuery
            val body = """{"group":{"groupID":4711,"name":"Office Pool","motto":"Win it","size":7,
                "maxEntriesPerUser":2,"isPrivate":true,"isLocking":true}}""".toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        game.start()
        try {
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
