package com.evtetec.tournamentchallenge.injection

import com.jalnovo.sdk.server.SdkServerTestBase
import android.os.Looper
import com.evtetec.mediaplayer.fullscreen.FullscreenPlayerActivity
import com.evtetec.mediaplayer.gateway.MediaGatewayActivity
import com.evtetec.mediaplayer.gateway.MediaGatewayIntents
import com.evtetec.mediaplayer.player.local.PlayerFragment
import com.evtetec.player.data.PlaybackTarget
import com.evtetec.player.data.PrestitialMediaSource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/**
 * A video the web edition plays goes through the media gateway, which starts the fullscreen player; the player
 * activity is injected through the web graph (TournamentInjections' fullscreen player component) and its view puts
 * the local player fragment up, injected from the activity's own injector.
 */
@RunWith(RobolectricTestRunner::class)
class FullscreenPlayerInjectionTest : SdkServerTestBase() {

    @Test
    fun theGatewayStartsTheFullscreenPlayerInjectedThroughTheWebGraph() {
        val app = RuntimeEnvironment.getApplication()
        val prestitial = PrestitialMediaSource("${server.baseUrl}ads/prestitial", "Bracket preview")
        val gateway = Robolectric.buildActivity(MediaGatewayActivity::class.java,
            MediaGatewayIntents.createIntent(app, listOf(prestitial), PlaybackTarget.Dismissed, false)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val playerIntent = shadowOf(gateway).nextStartedActivity
        assertEquals(FullscreenPlayerActivity::class.java.name, playerIntent.component!!.className)

        // Frames only when the clock is moved: unpaused, each frame moves it, and the player's setup() idle can run its
        // ticks and frames on without end (FullscreenPlayerScreenTest).
        ShadowChoreographer.setPaused(true)
        val player = Robolectric.buildActivity(FullscreenPlayerActivity::class.java, playerIntent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val fragment = player.supportFragmentManager.findFragmentByTag("TAG_LOCAL_PLAYER_FRAGMENT") as PlayerFragment
        assertNotNull(fragment.getListener())
    }
}
