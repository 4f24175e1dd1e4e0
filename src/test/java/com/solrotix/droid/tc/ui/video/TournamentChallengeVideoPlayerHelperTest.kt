package com.solrotix.droid.tc.ui.video

import android.content.Intent
import android.os.Looper
import android.webkit.WebView
import com.evtetec.mediaplayer.fullscreen.FullscreenPlayerActivity
import com.evtetec.mediaplayer.gateway.MediaGatewayActivity
import com.evtetec.player.data.UnauthenticatedMediaSource
import com.evtetec.player.data.PlaybackTarget
import com.solrotix.droid.bracket_bound.R
import com.solrotix.droid.tc.ClassicApplicationTestBase
import com.solrotix.droid.tc.app.WEB_VIEW_TYPE
import com.solrotix.droid.tc.app.WebViewActivity
import com.solrotix.droid.tc.material.MainActivity
import com.solrotix.droid.tc.ui.LaunchActivity
import com.solrotix.droid.tc.waitFor
import com.solrotix.tc.server.GameServer
import com.solrotix.watchespn.server.WatchServer
import com.solrotix.web.EspnSimpleLinkLanguage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/**
 * A video link (showVideo, routed by the launch screen to the home screen, the game server's stand-in running as in the
 * classic start) plays: the media gateway finds the video in the video API's feed and the player asks for its stream,
 * both on the watch stand-in. A video a News page plays: launchVideoPlayer (no ads configuration in the stock database,
 * so no ad tag) starts the media gateway on the video, dismissed when it ends; a second tap on the same video within
 * 3 s starts nothing.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class TournamentChallengeVideoPlayerHelperTest : ClassicApplicationTestBase() {

    @Test
    fun aVideoLinkPlaysTheVideosStreamFromTheWatchServer() {
        val game = GameServer().start(gameServer())
        val watch = WatchServer("watch key").start()
        addHosts("cdn.example" to watch.baseUrl, "api.example" to watch.baseUrl)
        watch.addVideo("""{"id":4244,"headline":"Bracket breakdown","link":"${watch.baseUrl}videos/4244.m3u8"}""")
        try {
            val launch = Robolectric.buildActivity(LaunchActivity::class.java, Intent().putExtra("deep_link", "showVideo?videoID=4244")).create().get()
            val home = Robolectric.buildActivity(MainActivity::class.java, shadowOf(launch).nextStartedActivity).setup().get()
            waitFor { shadowOf(home).peekNextStartedActivity() != null }
            val video = shadowOf(home).nextStartedActivity.also { assertEquals(MediaGatewayActivity::class.java.name, it.component!!.className) }
            val gateway = Robolectric.buildActivity(MediaGatewayActivity::class.java, video).setup().get()
            waitFor { shadowOf(gateway).peekNextStartedActivity() != null || gateway.isFinishing }
            val player = shadowOf(gateway).nextStartedActivity
            assertEquals(watch.requests.toString(), FullscreenPlayerActivity::class.java.name, player?.component?.className)
            // Frames only when the clock is moved (FullscreenPlayerScreenTest): unpaused, each frame moves it, and the
            // player's setup() idle can run its ticks and frames on without end. The wait moves the clock.
            ShadowChoreographer.setPaused(true)
            Robolectric.buildActivity(FullscreenPlayerActivity::class.java, player).setup()

            waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); watch.requests.any { it.path == "/videos/4244.m3u8" } }
            assertTrue(watch.requests.toString(), watch.requests.any { it.path == "/apis/v1/video" && it.query["id"] == "4244" })
        } finally {
            watch.stop()
            game.stop()
        }
    }

    @Test
    fun aPagesVideoStartsTheMediaGatewayOnThatVideoOnce() {
        val newsIntent = Intent(RuntimeEnvironment.getApplication(), WebViewActivity::class.java).putExtra(WEB_VIEW_TYPE, R.id.navigation_news_id)
        val news = Robolectric.buildActivity(WebViewActivity::class.java, newsIntent).setup().get()
        val page = shadowOf(news.findViewById<WebView>(R.id.tabWebView)).getJavascriptInterface("linklanguage") as EspnSimpleLinkLanguage
        page.sendJSONMessage("""{"commandName":"loadVideo","params":{"id":4242}}""")

        val end = System.currentTimeMillis() + 20_000
        while (shadowOf(news).peekNextStartedActivity() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val started = shadowOf(news).nextStartedActivity
        assertEquals(MediaGatewayActivity::class.java.name, started.component!!.className)
        assertEquals(listOf(UnauthenticatedMediaSource("4242", null, null)), started.getParcelableArrayListExtra<UnauthenticatedMediaSource>("argument_videos_auth"))
        assertEquals(PlaybackTarget.Dismissed, started.getParcelableExtra("argument_play_location"))

        page.sendJSONMessage("""{"commandName":"loadVideo","params":{"id":4242}}""")
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(shadowOf(news).nextStartedActivity)
    }
}
