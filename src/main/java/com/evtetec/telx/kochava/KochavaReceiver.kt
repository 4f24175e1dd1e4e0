/*
 * Sends Kochava events through an action queue whose startup step configures the tracker from the
 * initializer. initialize() must run first, since trackEvent does nothing while no queue exists.
 */
package com.evtetec.telx.kochava

import com.evtetec.telx.TelxReceiver
import com.evtetec.telx.ReceiverActionQueue
import com.kochava.base.Tracker
import io.reactivex.Completable

class KochavaReceiver(
    val initializer: KochavaInitializationDataProvider,
    private val delegate: KochavaEventSender = KochavaEventSender(),
    val queueExceptionHandler: (Throwable) -> Unit
) : TelxReceiver {

    /**
     * Null until initialize() runs, and null again once disposeQueue() clears it.
     */
    private var queue: ReceiverActionQueue? = null

    private fun disposeQueue() {
        queue?.dispose()
        queue = null
    }

    fun initialize() {
        // Calling initialize() again disposes the old queue before building a new one.
        disposeQueue()
        queue = ReceiverActionQueue(
            Completable.fromAction { configureTracker(initializer) },
            queueExceptionHandler
        ).apply {
            enqueue {}
        }
    }

    private fun configureTracker(initializer: KochavaInitializationDataProvider) {
        Tracker.configure(
            Tracker.Configuration(initializer.application)
                .setAppGuid(initializer.guid)
                .setLogLevel(initializer.logLevel.logLevelInt)
        )
    }

    fun trackEvent(name: String, data: Map<String, String>) {
        // Events tracked while the queue is still null are dropped without error.
        queue?.enqueue { delegate.sendEvent(name, data) }
    }
}
