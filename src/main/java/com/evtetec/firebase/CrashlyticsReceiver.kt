/*
 * Implements the Crashlytics calls by queuing each one on an action queue that later runs it on
 * the wrapped delegate, so none of these calls reach Crashlytics directly. Fatal exceptions are
 * recorded through the same path.
 */
package com.evtetec.firebase

import com.evtetec.telx.ReceiverActionQueue
import com.evtetec.telx.TelxFatalException
import com.evtetec.telx.TelxFatalExceptionHandler
import com.evtetec.telx.TelxReceiver
import io.reactivex.Completable

/**
 * This class is dependent on Crashlytics.
 */
class CrashlyticsReceiver(
    private val delegate: CrashlyticsDelegate = CrashlyticsDelegate(),
    queueExceptionHandler: (Throwable) -> Unit
) :
    TelxReceiver,
    CrashlyticsReceiverFunctions,
    TelxFatalExceptionHandler {
    /**
     * Its initialization Completable is already complete, and errors from queued actions go to the
     * handler passed to the constructor.
     */
    private val actionQueue = ReceiverActionQueue(
        initialized = Completable.complete(),
        exceptionHandler = queueExceptionHandler
    )

    override fun log(crashLog: String) {
        actionQueue.enqueue { delegate.log(crashLog) }
    }

    override fun recordException(throwable: Throwable) {
        actionQueue.enqueue { delegate.recordException(throwable) }
    }

    override fun userIdentifier(identifier: String) {
        actionQueue.enqueue { delegate.userIdentifier(identifier) }
    }

    override fun log(key: String, value: String) {
        actionQueue.enqueue { delegate.log(key, value) }
    }

    override fun logSessionId() {
        actionQueue.enqueue { delegate.logSessionId() }
    }

    /**
     * A fatal exception is a Throwable, so it reuses the queued recordException path.
     */
    override fun handle(exception: TelxFatalException) {
        recordException(exception)
    }
}
