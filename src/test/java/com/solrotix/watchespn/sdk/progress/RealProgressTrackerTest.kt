package com.solrotix.watchespn.sdk.progress

import com.solrotix.watchespn.sdk.progress.api.PlaybackProgressApi
import com.solrotix.watchespn.sdk.progress.data.ProgressBody
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RealProgressTrackerTest {

    private val posted = mutableListOf<ProgressBody>()
    private var position = 0L
    private var initial: Single<ProgressBody> = Single.never()

    private val api = object : PlaybackProgressApi {
        override fun getProgressForContent(swid: String?, bu: String, contentSource: String?, contentId: String?, cookie: String): Single<ProgressBody> = initial
        override fun upsertProgress(swid: String?, bu: String, contentSource: String?, contentId: String?, cookie: String, progressBody: ProgressBody): Completable =
                Completable.fromAction { posted.add(progressBody) }
    }

    private val player = object : PlayerProgressCallback {
        override fun playerProgressSeconds() = position
        override fun playerDurationSeconds() = 100L
        override fun onInitialProgressReceived(initialProgressSeconds: Long, isInitiallyComplete: Boolean) {}
    }

    @Before
    fun setUp() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setInitMainThreadSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun tearDown() {
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    private fun tracker() = RealProgressTracker("airing-1", "series-1", player, 600, 30, 0.9f,
            { "swid-1" }, { "cookie" }, PlaybackProgressRepository(api, 1, 2, "android"))

    @Test
    fun `stopping posts the watched position, complete past the completion share`() {
        position = 95
        tracker().apply { initializeTracking(); stop() }

        assertEquals(1, posted.size)
        assertEquals("95", posted[0].progress)
        assertEquals(true, posted[0].complete)
        assertEquals("airing-1", posted[0].contentId)
    }

    @Test
    fun `nothing is posted before the minimum watch time`() {
        position = 30
        tracker().apply { initializeTracking(); stop() }

        assertEquals(0, posted.size)
    }

    @Test
    fun `a failed fetch of the initial progress reaches no global error handler`() {
        val errors = mutableListOf<Throwable>()
        RxJavaPlugins.setErrorHandler { errors.add(it) }
        initial = Single.error(java.io.IOException("offline"))
        tracker().initializeTracking()

        assertEquals(emptyList<Throwable>(), errors)
    }
}
