/*
 * Tracks viewing progress for one piece of content by loading its saved position once and then
 * posting the player's position back through the repository. initializeTracking must run first: it
 * enables posting only when a content id exists, fetches the initial progress, and then starts the
 * interval timer. Timer ticks and the pause, resume and postProgress calls feed one subject that
 * posts at most once per second, while stop posts at once. Requests run on the io scheduler and
 * results are handled on the Android main thread.
 */
package com.solrotix.watchespn.sdk.progress

import android.util.Log

import com.solrotix.watchespn.sdk.progress.data.ProgressBody
import com.solrotix.watchespn.sdk.progress.data.ProgressEvent

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiConsumer
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

import java.util.concurrent.TimeUnit

internal class RealProgressTracker(
        private val contentId: String?,
        private val seriesId: String?,
        private val playerProgressCallback: PlayerProgressCallback,
        updateIntervalSeconds: Long,
        private val minimumTimeSeconds: Int,
        private val completionPercentage: Float,
        private val getSwid: (Boolean) -> String?,
        private val getCookie: () -> String?,
        private val progressRepository: PlaybackProgressRepository
) : ProgressTracker {

    private val disposable = CompositeDisposable()
    /**
     * Kept apart from disposable so pause can cancel the timer subscriptions without dropping the
     * fetch or the post stream.
     */
    private val timerDisposable = CompositeDisposable()
    private val postProgressSubject = PublishSubject.create<ProgressEvent>()
    /**
     * Once true, minimumTimeElapsed passes whatever the playback position. It is set by a
     * successful fetch or by any post that gets past the checks.
     */
    private var hasInitialProgress = false
    private var airingCanTrackProgress = false

    // Throttled stream for posting progress
    private val postProgressThrottleDisposable = postProgressSubject
            .throttleLatest(1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .flatMapCompletable(Function(::postProgressCompletable))
            .subscribe()

    // Timer stream for posting progress
    private val timerInterval = Observable
            .interval(updateIntervalSeconds, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())

    override fun initializeTracking() {
        // Check if the content is valid for tracking progress
        // And if so, start tracking the progress
        contentId?.let {
            airingCanTrackProgress = true
            // doOnEvent fires on success or on completion, and completion here also covers a
            // failed fetch turned into completion by onErrorComplete or a skipped fetch, so the
            // timer starts even without saved progress. The post stream has been subscribed since
            // construction; adding it here only lets stop dispose it.
            disposable.add(
                    getInitialProgress(airingId = it)
                            .onErrorComplete()
                            .doOnEvent(
                                    BiConsumer { _, _ ->
                                        disposable.add(postProgressThrottleDisposable)
                                        startIntervalTimer()
                                    }
                            )
                            .subscribe()
            )
        }
    }

    override fun pause() {
        postProgressWithThrottle()
        timerDisposable.clear()
    }

    override fun postProgress() {
        postProgressWithThrottle()
    }

    override fun resume() {
        postProgressWithThrottle()
        startIntervalTimer()
    }

    override fun stop() {
        // Posts directly, bypassing the throttle, and that post is subscribed outside the
        // disposables, so clearing them below does not cancel it.
        postProgressWithThrottle(true)
        timerDisposable.clear()
        disposable.clear()
    }

    // region Functions for retrieving initial progress and setting isInitiallyComplete
    private fun getInitialProgress(airingId: String): Maybe<ProgressBody> =
            getProgress(airingId)
                    .doOnSuccess(Consumer { progressBody ->
                        val isInitiallyComplete = progressBody.complete ?: false
                        // The saved progress is a string, and if it is missing or not a whole
                        // number, such as "12.5", the callback is not called; a missing complete
                        // flag counts as false.
                        progressBody.progress?.toLongOrNull()?.let {
                            playerProgressCallback.onInitialProgressReceived(
                                    initialProgressSeconds = it,
                                    isInitiallyComplete = isInitiallyComplete)
                        }
                    })

    private fun getProgress(airingId: String): Maybe<ProgressBody> {
        val currentSwid = getSwid(false)
        val cookie = getCookie()

        // Without a non-empty swid and a cookie no request is made, and the empty Maybe still lets
        // initializeTracking start the timer.
        if (currentSwid.isNullOrEmpty() || cookie == null) {
            Log.e(TAG, "Unable to request progress. swid:$currentSwid, cookie: ${cookie?.let { "***" }}")
            return Maybe.empty()
        }

        return progressRepository
                .getProgressForContent(
                        swid = currentSwid,
                        contentId = airingId,
                        cookieHeader = cookie)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(Consumer {
                    hasInitialProgress = true
                })
                .doOnError(Consumer { throwable ->
                    Log.e(TAG, "Error fetching progress", throwable)
                })
                .toMaybe()
    }
    // endregion Functions for retrieving initial progress and setting isInitiallyComplete

    // region Functions for handling completion logic
    private fun isComplete() =
            playerProgressCallback.playerProgressSeconds().let { progressSeconds ->
                playerProgressCallback.playerDurationSeconds().let { playerDuration ->
                    playerDuration > 0 &&
                            (progressSeconds / playerDuration.toFloat()) > completionPercentage
                }
            }

    /**
     * True once progress was fetched or posted. Otherwise the position must strictly exceed
     * minimumTimeSeconds: with a minimum of 30, position 30 fails and 31 passes.
     */
    private fun minimumTimeElapsed(): Boolean =
            hasInitialProgress || playerProgressCallback.playerProgressSeconds() > minimumTimeSeconds
    // endregion Functions for handling completion logic

    // region Functions for posting progress
    private fun postProgressCompletable(progressEvent: ProgressEvent): Completable {
        Log.d(TAG, "Posting progress event: $progressEvent")
        // Errors are logged and then swallowed so that one failed post does not terminate the
        // throttled stream in flatMapCompletable.
        return progressRepository
                .upsertProgress(
                        swid = progressEvent.swid,
                        contentId = progressEvent.contentId,
                        seriesId = progressEvent.seriesId,
                        cookieHeader = progressEvent.cookie,
                        progress = progressEvent.progress,
                        complete = progressEvent.complete)
                .subscribeOn(Schedulers.io())
                .doOnError(Consumer { throwable ->
                    Log.e(TAG, "Error posting progress", throwable)
                })
                .onErrorComplete()
    }

    private fun postProgressWithThrottle(bypassThrottle: Boolean = false) {
        if (!airingCanTrackProgress) return

        val currentSwid = getSwid(false)
        val cookie = getCookie()
        // Failing any of these checks drops this update, and nothing retries it.
        if (currentSwid.isNullOrEmpty() || cookie == null || !minimumTimeElapsed()) {
            Log.d(
                    TAG,
                    "Unable to post progress. " +
                            "currentSwid: $currentSwid, cookie: ${cookie?.let { "***" }}, " +
                            "minimumTimeElapsed: ${minimumTimeElapsed()}"
            )
            return
        }

        // After the first accepted post the minimum-time check no longer applies, even if playback
        // later seeks back below it.
        hasInitialProgress = true
        // complete is true only when duration is above zero and position divided by duration
        // strictly exceeds completionPercentage. For example, 90 of 100 seconds gives 0.9, which
        // is true with a percentage of 0.85 and false with 0.9.
        val progressEvent = ProgressEvent(
                swid = currentSwid,
                contentId = contentId.orEmpty(),
                seriesId = seriesId.orEmpty(),
                cookie = cookie,
                progress = playerProgressCallback.playerProgressSeconds().toString(),
                complete = isComplete())

        if (bypassThrottle) {
            postProgressCompletable(progressEvent).subscribe()
        } else {
            // throttleLatest sends the first event at once, then at most one per second, keeping
            // only the newest event in between.
            postProgressSubject.onNext(progressEvent)
        }
    }

    private fun startIntervalTimer() {
        // Each call adds a subscription with its own interval, whose first tick comes after
        // updateIntervalSeconds; pause and stop clear all of them.
        timerDisposable.add(timerInterval.subscribe(Consumer { postProgressWithThrottle() }))
    }
    // endregion Functions for posting progress

    companion object {
        private const val TAG = "RealProgressTracker"
    }
}
