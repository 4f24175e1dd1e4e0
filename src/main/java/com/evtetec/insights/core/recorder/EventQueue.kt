/*
 * Runs posted actions one at a time, in the order they were posted, on RxJava's single scheduler
 * thread.
 */
package com.evtetec.insights.core.recorder

import io.reactivex.BackpressureStrategy
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

class EventQueue() {
    private val queueName = "EventQueue"

    private val actions = PublishSubject.create<() -> Unit>().toSerialized()
    private val subscription: Disposable = actions.hide().toFlowable(BackpressureStrategy.BUFFER)
        .observeOn(Schedulers.single())
        .subscribe({ action ->
            runCatching { action() }
        }, { error ->
            println("$queueName, ${error.message}")
        })

    fun post(action: () -> Unit) {
        actions.onNext(action)
    }
}
