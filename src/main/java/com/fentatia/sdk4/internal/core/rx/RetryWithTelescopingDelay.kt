/*
 * Serves as an RxJava retry handler: each incoming notification bumps a counter and maps to a
 * timer whose delay grows with the attempt number, or to an empty source once the limit is
 * reached, so no further retry is scheduled.
 */
package com.fentatia.sdk4.internal.core.rx

import io.reactivex.Notification
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import java.util.concurrent.TimeUnit

internal class RetryWithTelescopingDelay(
    val basePeriod: Long,
    val retryMultiplier: Long,
    val retryMaxAttempts: Long,
    val unit: TimeUnit = TimeUnit.MILLISECONDS
) : Function<Observable<in Notification<Any>>, ObservableSource<Long>> {

    /**
     * Not reset by this class, so an instance counts attempts across every notification it sees.
     */
    var attempt = 0

    fun getWaitTime(attempt: Int): Long {
        if (attempt == 1) {
            return basePeriod
        }

        if (2 <= attempt && retryMaxAttempts >= attempt)
            // With basePeriod 100 and retryMultiplier 2, attempt 2 waits 400 and attempt 3 waits
            // 600.
            return basePeriod * retryMultiplier * attempt
        else
            throw IllegalArgumentException(attempt.toString() + " is not a valid retry attempt")
    }

    override fun apply(observable: Observable<in Notification<Any>>): ObservableSource<Long> {
        return observable.flatMap { _ ->
            attempt += 1
            // With retryMaxAttempts 3, attempts 1 and 2 get timers and the third gets empty, so
            // getWaitTime is only called with valid attempts.
            if (attempt < retryMaxAttempts)
                Observable.timer(getWaitTime(attempt), unit)
            else
                Observable.empty()
        }
    }

}
