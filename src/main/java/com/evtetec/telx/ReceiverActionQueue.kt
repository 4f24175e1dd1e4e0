/*
 * Runs enqueued actions one at a time on a single subscription started at construction, with the
 * stream passing through bufferUntil(initialized); failures are wrapped in TelxReceiverException
 * and handed to exceptionHandler.
 */
package com.evtetec.telx

import com.evtetec.extension.rx.bufferUntil
import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

class ReceiverActionQueue(
    initialized: Completable,
    exceptionHandler: (t: Throwable) -> Unit
) {
    /**
     * Must be declared before disposable, whose initializer subscribes to it; toSerialized lets
     * enqueue be called from several threads.
     */
    private val actions: Subject<() -> Unit> = PublishSubject.create<() -> Unit>().toSerialized()

    private val disposable =
        actions
            .hide()
            .toFlowable(BackpressureStrategy.BUFFER)
            .bufferUntil(initialized)
            .subscribe(
                { action ->
                    try {
                        // Catching here keeps one failing action from ending the subscription for
                        // the actions after it.
                        action()
                    } catch (t: Throwable) {
                        exceptionHandler(
                            TelxReceiverException("Exception processing action in Telx ReceiverActionQueue.", t)
                        )
                    }
                },
                { t ->
                    exceptionHandler(
                        TelxReceiverException("Exception in Telx ReceiverActionQueue.", t)
                    )
                }
            )

    fun enqueue(action: () -> Unit) {
        actions.onNext(action)
    }

    fun dispose() {
        disposable.dispose()
    }
}
