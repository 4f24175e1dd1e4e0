/*
 * Times startup steps by queueing start and stop actions through a serialized subject that setUp
 * subscribes to, so each action runs on the given scheduler under this object's lock against the
 * current StartupSession.
 */
package com.evtetec.log.android.performance

import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposables
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import java.util.concurrent.TimeUnit
import org.joda.time.Instant

object StartupPerformanceMeasurement {

    private var timerSubscription = Disposables.disposed()
    private val eventSubject: Subject<() -> Unit> = PublishSubject.create<() -> Unit>().toSerialized()
    @Volatile
    private var session: StartupSession? = null

    /**
     * Disposing first stops the timer and queued actions before the session is read and cleared; a
     * second call returns an empty map.
     */
    @Synchronized
    fun collectTimings(): Map<String, Long?> {
        timerSubscription.dispose()
        val payload = session?.collectDurations() ?: emptyMap()
        session = null

        return payload
    }

    fun getStartTime(): Long? {
        return session?.getStartTime()
    }

    fun setUp(
        scheduler: Scheduler,
        timerScheduler: Scheduler = Schedulers.computation()
    ) {
        // After 45 seconds the merged timer emits a tearDown action, which drops an uncollected
        // session so later events reach nothing.
        val timer = Observable.timer(45, TimeUnit.SECONDS, timerScheduler)
            .take(1)

        // after the timer fires, a tear down action is emitted alongside the queued events
        val disposable = eventSubject
            .doOnSubscribe { session = StartupSession() }
            .observeOn(scheduler)
            .mergeWith(timer.map{ { tearDown() } })
            .subscribe { synchronized(this) { it() } }

        timerSubscription = disposable
    }

    fun tearDown() {
        timerSubscription.dispose()
        session = null
    }

    fun start(vararg descriptions: String) {
        // Time is read once per call, so all descriptions passed together share one timestamp,
        // taken when queued rather than when the action runs.
        val time = Instant.now().millis
        descriptions.forEach {
            eventSubject.onNext { session?.recordStart(time, it) }
        }
    }

    fun stop(vararg descriptions: String) {
        val time = Instant.now().millis
        descriptions.forEach {
            eventSubject.onNext { session?.recordStop(time, it) }
        }
    }
}
