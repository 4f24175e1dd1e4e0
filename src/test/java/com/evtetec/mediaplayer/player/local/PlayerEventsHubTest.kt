package com.evtetec.mediaplayer.player.local

import android.app.Application
import android.os.Looper
import com.evtetec.mediaplayer.data.ReasonStallEnded
import com.evtetec.mediaplayer.data.StallEvent
import com.fentatia.player.PlayerEvents
import com.fentatia.player.ads.AdError
import com.fentatia.player.delegates.buffer.BufferEvent
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PlayerEventsHubTest {
    private val events = PlayerEvents()
    private val hub = PlayerEventsHub(events).apply { releaseBindings() }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun bufferingIsAStallUntilPlaybackResumesAndAStallAfterAJumpIsMarkedAsSeek() {
        val stalls = hub.observeCustomData().test()

        events.buffering(BufferEvent(true, false))
        idle()
        events.playbackStarted()
        idle()
        events.jump(10)
        events.buffering(BufferEvent(true, false))
        idle()

        stalls.assertValues(
            StallEvent.Start(playerInitializing = true, triggeredBySeek = false),
            StallEvent.End(ReasonStallEnded.BUFFER_COMPLETE),
            StallEvent.Start(playerInitializing = false, triggeredBySeek = true)
        )
    }

    @Test
    fun playbackStartingAndPausingAfterBindEachTriggerAStateChange() {
        val changes = hub.observeStateTrigger().test()

        events.playbackStarted()
        idle()
        events.playbackPaused()
        idle()

        changes.assertValueCount(2)
    }

    @Test
    fun anAdThatFailsAfterStartingEndsTheAdState() {
        val adStates = hub.adStateChanges.test()

        events.adEvents().playAd()
        idle()
        events.adEvents().adFailed(AdError.AdPlaybackError(0, 0, Exception("ad failed")))
        idle()

        adStates.assertValues(true, false)
    }
}
