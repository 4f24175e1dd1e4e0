package com.fentatia.player.delegates.seekbar

import android.app.Application
import android.view.KeyEvent
import com.fentatia.player.PlayerEvents
import com.fentatia.player.ScrubbingObserverWrapper
import com.fentatia.player.VideoPlayer
import com.fentatia.player.ads.ScrubbingObserver
import com.fentatia.player.delegates.seek.SeekKeyDownConfiguration
import com.fentatia.player.util.SimpleKeyEvent
import com.jalvivik.androidmediaplugin.InterstitialSession
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RampSeekAndSkipDelegateTest {

    @Test
    fun pressSkipsHoldRampsAndSeeksStayInsideTheContent() {
        val seeks = mutableListOf<Long>()
        val scrubs = mutableListOf<Pair<Long, Long>>()
        var position = 5_000L
        val videoPlayer = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(VideoPlayer::class.java)) { _, method, args ->
            when (method.name) {
                "getContentPosition" -> position
                "getContentDuration" -> 1_000_000L
                "seek" -> { (args[0] as? Long)?.let { seeks += it }; null }
                "isPlayingAd" -> false
                else -> null
            }
        } as VideoPlayer
        val scrubbing = ScrubbingObserverWrapper(object : ScrubbingObserver {
            override fun onScrubbing(startMs: Long, targetMs: Long) { scrubs += startMs to targetMs }
            override fun onScrubbingResult(interstitialSession: InterstitialSession?) {}
        })
        val delegate = RampSeekAndSkipDelegate(scrubbing, videoPlayer, PlayerEvents(), SeekKeyDownConfiguration())

        assertEquals(10_000L, delegate.stepMs(0))
        assertEquals(15_000L, delegate.stepMs(1))     // 1.5 % of the content
        assertEquals(110_000L, delegate.stepMs(25))   // the last increment, 11 %
        delegate.onKeyDown(SimpleKeyEvent(KeyEvent.KEYCODE_MEDIA_REWIND, 0))
        position = 995_000L
        delegate.onKeyDown(SimpleKeyEvent(KeyEvent.KEYCODE_MEDIA_FAST_FORWARD, 0))
        assertEquals(listOf(0L, 1_000_000L), seeks)
        assertEquals(listOf(5_000L to 0L, 995_000L to 1_000_000L), scrubs)
    }
}
