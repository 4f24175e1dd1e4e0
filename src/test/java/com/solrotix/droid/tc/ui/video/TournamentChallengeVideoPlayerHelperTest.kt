package com.solrotix.droid.tc.ui.video

import android.content.Intent
import android.os.Looper
import android.webkit.WebView
import com.evtetec.mediaplayer.gateway.MediaGatewayActivity
import com.evtetec.player.data.UnauthenticatedMediaSource
import com.evtetec.player.data.PlaybackTarget
import com.solrotix.droid.bracket_bound.R
import com.solrotix.droid.tc.ClassicApplicationTestBase
import com.solrotix.droid.tc.app.WEB_VIEW_TYPE
import com.solrotix.droid.tc.app.WebViewActivity
import com.solrotix.web.EspnSimpleLinkLanguage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication

/**
 * A video a News page plays: launchVideoPlayer (no ads configuration in the stock database, so no ad tag) starts the
 * media gateway on the video, dismissed when it ends; a second tap on the same video within 3 s starts nothing.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class TournamentChallengeVideoPlayerHelperTest : ClassicApplicationTestBase() {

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
