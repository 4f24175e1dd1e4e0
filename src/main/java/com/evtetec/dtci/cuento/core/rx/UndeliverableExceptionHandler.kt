/*
 * Handles errors RxJava could not deliver: each is logged, sent to the reporter or queued in
 * pendingErrors while none is set, and rethrown when debug is true.
 */
package com.evtetec.dtci.cuento.core.rx

import com.evtetec.courier.BaseCourier
import com.evtetec.log.LogRouter
import com.evtetec.telx.event.UnhandledExceptionEvent
import io.reactivex.functions.Consumer
import java.util.concurrent.CopyOnWriteArrayList

class UndeliverableExceptionHandler(private val debug: Boolean) : Consumer<Throwable> {
    @Volatile
    var errorReporter: BaseCourier? = null

    // Errors collected while no reporter is set yet.
    @Volatile
    var pendingErrors: MutableList<Throwable>? = CopyOnWriteArrayList<Throwable>()

    override fun accept(throwable: Throwable) {
        LogRouter.firstChannel.error(throwable, "Undeliverable exception received from RxJava")

        deliverError(throwable)

        if (debug) {
            throw throwable
        }
    }

    /**
     * Reads the volatile reporter once so the check and the submit use the same instance; if it is
     * absent, re-checks under the lock and otherwise queues the error, which is dropped when
     * pendingErrors is null.
     */
    fun deliverError(throwable: Throwable) {
        val reporter = errorReporter
        if (reporter == null) {
            synchronized(this) {
                errorReporter?.also {
                    it.submit(UnhandledExceptionEvent("Undeliverable exception received from RxJava", throwable))
                } ?: pendingErrors?.add(throwable)
            }
        } else {
            reporter.submit(UnhandledExceptionEvent("Undeliverable exception received from RxJava", throwable))
        }
    }
}
