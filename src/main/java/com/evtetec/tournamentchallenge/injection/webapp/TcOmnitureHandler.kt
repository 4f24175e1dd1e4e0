/*
 * Resolves web-app URLs by asking the receiver to append a visitor ID, unless the URL already
 * contains adobe_mc. The retry delay runs on computationScheduler, which can be replaced through
 * the constructor.
 */
package com.evtetec.tournamentchallenge.injection.webapp

import com.evtetec.omniture.OmnitureReceiver
import com.evtetec.webapp.cuento.analyticsomniture.OmnitureHandler
import io.reactivex.Flowable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

class TcOmnitureHandler(
    private val omnitureReceiver: OmnitureReceiver,
    private val computationScheduler: Scheduler = Schedulers.computation()
): OmnitureHandler {
    override fun resolveUrl(url: String): Single<String> {
        // This is a plain substring test, so the marker anywhere in the URL, even in the path or
        // inside another parameter, skips the receiver.
        return if (url.contains("adobe_mc")) {
            Single.just(url)
        } else {
            // Retry every 500 ms up to three times, then fall back to the unchanged url
            omnitureReceiver.appendVisitorId(url).retryWhen { errors ->
                val counterAttempts = AtomicInteger()
                // The handler runs once per subscription, so each subscriber gets its own counter.
                // Errors one to three see counts 0, 1 and 2, and each triggers a resubscription
                // after 500 ms. The fourth error sees 3, so takeWhile completes the stream. The
                // Single then fails with no item, and onErrorReturnItem turns that failure into
                // the original url.
                errors
                    .takeWhile { counterAttempts.getAndIncrement() != 3 }
                    .flatMap {
                        Flowable.timer(500, TimeUnit.MILLISECONDS, computationScheduler)
                    }
            }.onErrorReturnItem(url)
        }
    }
}
