package com.fentatia.player

import android.app.Application
import android.os.Looper
import com.fentatia.player.bindings.Bindings
import com.fentatia.player.bindings.PlayerEventsBinder
import com.fentatia.player.delegates.ClosedCaptionViewDelegate
import com.fentatia.player.delegates.MediaStuckConfiguration
import com.fentatia.player.delegates.MediaStuckDelegate
import com.fentatia.player.delegates.PercentageCompletionDelegate
import com.fentatia.player.delegates.buffer.BufferEvent
import com.fentatia.player.delegates.buffer.ExcessiveBufferingException
import com.fentatia.player.delegates.livedata.IsActivatedViewObserver
import com.fentatia.player.delegates.livedata.IsVisibleViewObserver
import com.fentatia.player.delegates.livedata.OnClickViewObserver
import com.fentatia.player.error.BTMPErrorMapper
import com.fentatia.player.error.BTMPException
import com.fentatia.player.error.MediaStuckException
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import io.reactivex.schedulers.TestScheduler
import java.lang.reflect.Proxy
import java.net.SocketTimeoutException
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PlayerEngineTest {
    /** A VideoPlayer whose getters answer from [state] and whose calls are written to [calls]. */
    private fun videoPlayer(state: MutableMap<String, Any>, calls: MutableList<String>) =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(VideoPlayer::class.java)) { _, method, args ->
            calls += method.name + (args?.joinToString(prefix = "(", postfix = ")") ?: "")
            state[method.name] ?: when (method.returnType) {
                java.lang.Boolean.TYPE -> false
                Integer.TYPE -> 0
                java.lang.Long.TYPE -> 0L
                else -> null
            }
        } as VideoPlayer

    /** Events reach their subscribers on the main looper, which Robolectric holds until idled. */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @After
    fun resetRx() = RxJavaPlugins.reset()

    @Test
    fun playerEventsReachBoundListeners() {
        val events = PlayerEvents()
        val seen = mutableListOf<Any>()
        PlayerEventsBinder(events).bind(object : Bindings {
            override fun onPlayerBuffering(event: BufferEvent) { seen += event }
            override fun onFatalPlaybackException(e: Throwable) { seen += e }
        }, Schedulers.trampoline())

        val error = IllegalStateException("decoder gone")
        events.buffering(BufferEvent(playWhenReady = true, sufficientBuffer = false))
        events.fatalPlaybackException(error)
        idle()

        assertEquals(listOf(BufferEvent(true, false), error), seen)
    }

    @Test
    fun captionButtonTogglesCaptionsAndRemembersTheChoice() {
        val events = PlayerEvents()
        val calls = mutableListOf<String>()
        val preferences = PlayerPreferences(RuntimeEnvironment.getApplication())
        val delegate = ClosedCaptionViewDelegate(
            videoPlayer(mutableMapOf("isClosedCaptionsEnabled" to false), calls), events, preferences,
            IsVisibleViewObserver(), IsActivatedViewObserver(), OnClickViewObserver()
        )
        val changes = events.onClosedCaptionsChanged().test()

        delegate.onClick()
        idle()

        assertTrue("setClosedCaptionsEnabled(true)" in calls)
        assertTrue(preferences.captionsEnabled)
        changes.assertValue(true)
    }

    @Test
    fun vodProgressIsReportedAtItsThresholdsButLiveIsNot() {
        val events = PlayerEvents()
        PercentageCompletionDelegate(events).setPercentageCompletionList(listOf(25, 50, 75))
        val reported = events.onPercentageComplete().test()

        events.maxTimeChanged(60_000)
        events.playListType(PlaylistType.VOD)
        idle()
        events.timeChanged(45_000)
        idle()
        events.playListType(PlaylistType.LIVE_SLIDE)
        idle()
        events.timeChanged(30_000)
        idle()

        reported.assertValues(75)
    }

    @Test
    fun storedEngineIsDestroyedWhenReplacedOrWhenItsActivityStops() {
        val calls = mutableListOf<String>()
        fun engine(name: String) = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PlaybackEngine::class.java)) { _, method, _ ->
            if (method.declaringClass == PlaybackEngine::class.java) calls += "$name.${method.name}"
            if (method.returnType == java.lang.Boolean.TYPE) false else null
        } as PlaybackEngine
        val store = PlaybackEngineStore(RuntimeEnvironment.getApplication())

        store.engine = engine("first")
        store.engine = engine("second")
        store.onActivityStopped(android.app.Activity())

        assertEquals(listOf("first.lifecycleDestroy", "second.lifecycleDestroy"), calls)
        assertEquals(null, store.engine)
    }

    @Test
    fun errorsMapToTheirPlaybackErrorCodes() {
        val mapper = BTMPErrorMapper()
        assertEquals(BTMPErrorMapper.VIDEO_BUFFERING_TIMEOUT, mapper.toBTMPException(ExcessiveBufferingException(30)).code)
        assertEquals(BTMPErrorMapper.MEDIA_STARTED_BUT_NO_PLAYBACK_OCCURRED, mapper.toBTMPException(MediaStuckException("stuck")).code)
        assertEquals(BTMPErrorMapper.REQUEST_TIMEOUT, mapper.toBTMPException(RuntimeException(SocketTimeoutException())).code)
        assertEquals(BTMPErrorMapper.UNMAPPED_ERROR, mapper.toBTMPException(IllegalArgumentException("?")).code)
    }

    @Test
    fun mediaThatStopsMovingWhilePlayingBecomesAFatalError() {
        val scheduler = TestScheduler()
        RxJavaPlugins.setComputationSchedulerHandler { scheduler }
        val events = PlayerEvents()
        val state = mutableMapOf<String, Any>("getContentPosition" to 1000L, "getVideoBufferCount" to 5, "getAudioBufferCount" to 5)
        MediaStuckDelegate(MediaStuckConfiguration(true, 1000, 3, true, true, true), BTMPErrorMapper(),
            videoPlayer(state, mutableListOf()), events)
        val fatal = events.onFatalPlaybackException().test()

        events.bufferedTimeChanged(5000)
        events.playbackStarted()
        idle()
        scheduler.advanceTimeBy(2, TimeUnit.SECONDS)
        idle()
        fatal.assertNoValues()
        scheduler.advanceTimeBy(1, TimeUnit.SECONDS)
        idle()

        val error = fatal.values().single() as BTMPException
        assertEquals(BTMPErrorMapper.MEDIA_STARTED_BUT_NO_PLAYBACK_OCCURRED, error.code)
    }
}
