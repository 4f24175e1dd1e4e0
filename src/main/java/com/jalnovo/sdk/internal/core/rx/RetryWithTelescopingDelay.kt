/*
 * Turns each incoming notification into a timer whose delay grows with an attempt count kept on
 * the instance, and into no emission once the attempt limit is reached.
 */
package com.jalnovo.sdk.internal.core.rx

import io.reactivex.Notification
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import java.util.concurrent.TimeUnit

class RetryWithTelescopingDelay(val basePeriod: Long, val retryMultiplier: Long, val retryMaxAttempts: Long, val unit: TimeUnit= TimeUnit.MILLISECONDS) : Function<Observable<in Notification<Any>>, ObservableSource<Long>>{

    /**
     * Never reset, so one instance keeps counting across every stream given to apply.
     */
    var attempt = 0

    override fun apply(observable: Observable<in Notification<Any>>): ObservableSource<Long> {
        return observable
                .flatMap { _ ->
                    attempt++
                    if (attempt < retryMaxAttempts) {
                        Observable.timer(getWaitTime(attempt), unit)
                    } else {
                        Observable.empty<Long>()
                    }
                }
    }

    // The first retry waits basePeriod; later retries scale it by the multiplier and the attempt number.
    fun getWaitTime(attempt: Int): Long {
        // Example: basePeriod 100 and multiplier 2 give 100, then 400, then 600.
        return when(attempt) {
            1 -> basePeriod
            in 2..retryMaxAttempts -> basePeriod * retryMultiplier * attempt
            else -> throw IllegalArgumentException("$attempt is not a valid retry attempt")
        }
    }


}
