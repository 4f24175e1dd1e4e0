package com.evtetec.mediaplayer.fullscreen

import android.os.Looper
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.MenuItemCompat
import androidx.mediarouter.app.MediaRouteActionProvider
import androidx.recyclerview.widget.RecyclerView
import com.evtetec.mediaplayer.R
import com.evtetec.mediaplayer.data.PlaylistRequestParams
import com.evtetec.player.data.MediaData
import com.evtetec.player.data.MediaItem2
import com.evtetec.player.data.MediaParcelable
import com.evtetec.player.data.PlaybackTarget
import com.evtetec.player.data.UnauthenticatedMediaSource
import com.evtetec.player.data.UnauthenticatedPlayback
import com.evtetec.util.LocalHosts
import com.jalnovo.sdk.server.SdkServerTestBase
import com.solrotix.watchespn.server.WatchServer
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/**
 * The fullscreen player as the web graph builds it: the local player fragment plays the item it is handed (its title
 * shown, its stream asked of the stream's server), the playlist fragment lists the playlist's videos from the video
 * feed and a tapped one plays, and with no cast session (the web edition's player has Chromecast off) the video plays
 * here and no cast button shows.
 */
@RunWith(RobolectricTestRunner::class)
class FullscreenPlayerScreenTest : SdkServerTestBase() {

    /** Streams and the video feed on localhost (the feed stand-in records each request's path and query). */
    private val asked get() = feed.requests.map { it.uri }
    private val base = feed.baseUrl

    /** Frames only when the clock is moved: unpaused, each frame moves it, and setup()'s idle ran the player's ticks on. */
    @Before
    fun pauseFrames() = ShadowChoreographer.setPaused(true)

    companion object {
        val feed = WatchServer("watch-key")

        /** The video feed's host (the ESPN API's, fixed in TcServiceModule) is read at the stand-in, through the setting. */
        @JvmStatic @BeforeClass
        fun startFeed() {
            feed.start()
            System.setProperty(LocalHosts.SETTING, "api.example=${feed.baseUrl}")
        }

        @JvmStatic @AfterClass
        fun stopFeed() {
            System.clearProperty(LocalHosts.SETTING)
            feed.stop()
        }
    }

    private fun open(item: MediaItem2, playlist: List<MediaParcelable> = emptyList()) = Robolectric.buildActivity(
        FullscreenPlayerActivity::class.java,
        createFullscreenIntent(RuntimeEnvironment.getApplication(), item, playlist, PlaybackTarget.Dismissed,
            PlaylistRequestParams(item.id, emptyList(), null, null))
    ).setup().get()

    /** Runs the main looper (its clock too) until [done], at most 30 s (the ad parameters are read on the io scheduler). */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }

    private fun video(id: String, title: String) = UnauthenticatedPlayback(MediaData(id, adFreeStreamUrl = "$base$id.m3u8", title = title))

    @Test
    fun theHandedVideoIsTitledAndItsStreamRequested() {
        val player = open(video("v1", "Buzzer beater"))
        waitFor { "/v1.m3u8" in asked }

        assertEquals("Buzzer beater", player.findViewById<TextView>(R.id.playerTitle).text.toString())
        assertTrue(asked.toString(), "/v1.m3u8" in asked)
    }

    @Test
    fun thePlaylistListsItsVideosFromTheFeedAndATappedOnePlaysWithAdParameters() {
        feed.addVideo("""{"id":1,"headline":"First","link":"${base}1.mp4"}""")
        feed.addVideo("""{"id":2,"headline":"Second","link":"${base}2.mp4"}""")

        val player = open(video("v0", "Opening"), listOf(UnauthenticatedMediaSource("1", null, null), UnauthenticatedMediaSource("2", null, null)))
        waitFor { player.findViewById<RecyclerView>(R.id.recyclerView)?.childCount == 2 }
        val list = player.findViewById<RecyclerView>(R.id.recyclerView)
        assertTrue(asked.toString(), asked.any { it.startsWith("/apis/v1/video?id=1&id=2") })
        assertEquals(listOf("First", "Second"), (0..1).map { list.getChildAt(it).findViewById<TextView>(R.id.cardTitle).text.toString() })

        list.getChildAt(1).performClick()
        waitFor { asked.any { it.startsWith("/2.mp4?") } }
        assertTrue(asked.toString(), asked.any { it.startsWith("/2.mp4?") && "UMADPARAMidtype=adid" in it })
        assertEquals("Second", player.findViewById<TextView>(R.id.playerTitle).text.toString())
    }

    @Test
    fun withNoCastSessionTheVideoPlaysHereAndTheCastButtonIsHidden() {
        val player = open(video("v1", "Buzzer beater"))
        val menu = player.findViewById<Toolbar>(R.id.toolbar).menu
        waitFor { menu.findItem(R.id.media_route_menu_item) != null }

        // The web edition's player configuration has Chromecast off: the cast button gets no route selector.
        val cast = menu.findItem(R.id.media_route_menu_item)
        assertTrue((MenuItemCompat.getActionProvider(cast) as MediaRouteActionProvider).routeSelector.isEmpty)
        assertFalse(cast.isVisible)
        assertNotNull(player.supportFragmentManager.findFragmentByTag("TAG_LOCAL_PLAYER_FRAGMENT"))
        assertNull(player.supportFragmentManager.findFragmentByTag("TAG_CAST_FRAGMENT"))
    }
}
