package com.solrotix.droid.tc.util.twitter

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.solrotix.droid.bracket_bound.R
import com.solrotix.droid.tc.ClassicApplicationTestBase
import com.sun.net.httpserver.HttpServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowToast
import twitter4j.auth.AccessToken
import java.net.InetSocketAddress
import java.net.URLDecoder

/**
 * The tweet screen: TwitterReplyActivity shows the prefilled tweet and the characters left, and Send posts the text
 * as a status update (twitter4j pointed at a server of the test's own on localhost), then closes; a refused update
 * shows Twitter's reason.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class TwitterReplyActivityTest : ClassicApplicationTestBase() {

    private fun send(code: Int, answer: String, posted: MutableList<String>): Activity {
        val twitter = HttpServer.create(InetSocketAddress("localhost", 0), 0)
        twitter.createContext("/") { ex ->
            posted += ex.requestURI.path + " " + URLDecoder.decode(ex.requestBody.readBytes().decodeToString(), "UTF-8")
            val body = answer.toByteArray()
            ex.sendResponseHeaders(code, body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
        twitter.start()
        System.setProperty("twitter4j.restBaseURL", "http://localhost:${twitter.address.port}/")
        try {
            val app = RuntimeEnvironment.getApplication()
            TwitterUtils.setTwitterUserData(app, AccessToken("token", "secret"))
            val intent = Intent(app, TwitterReplyActivity::class.java).putExtra(TwitterReplyActivity.INTENT_TWITTER_REPLY_TWEET, "My champ is set")
            val activity = Robolectric.buildActivity(TwitterReplyActivity::class.java, intent).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals("125", activity.findViewById<TextView>(R.id.twitter_reply_fragment_character_count).text.toString())

            activity.findViewById<Toolbar>(R.id.tabanim_toolbar).menu.performIdentifierAction(R.id.twitter_reply_send, 0)
            val end = System.currentTimeMillis() + 20_000
            while (!activity.isFinishing && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
            assertEquals(true, activity.isFinishing)
            return activity
        } finally {
            System.clearProperty("twitter4j.restBaseURL")
            twitter.stop(0)
        }
    }

    @Test
    fun sendPostsTheTweetAsAStatusUpdateAndCloses() {
        val posted = mutableListOf<String>()
        send(200, """{"id":1,"text":"My champ is set","created_at":"Wed Mar 15 12:00:00 +0000 2023","user":{"id":2}}""", posted)
        assertEquals("/statuses/update.json status=My champ is set&in_reply_to_status_id=0", posted.single().substringBefore("&include"))
        assertNull(ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aDuplicateTweetIsRefusedWithTwittersReason() {
        val activity = send(403, """{"errors":[{"message":"Status is a duplicate.","code":187}]}""", mutableListOf())
        assertEquals(activity.getString(R.string.status_is_duplicate), ShadowToast.getTextOfLatestToast())
    }
}
