/*
 * Hands out one intent per subscription. The first observer receives initialIntent and each later
 * one receives reconnectIntent. A null intent completes the observer at once without emitting.
 */
package com.evtetec.mvi

import androidx.lifecycle.ViewModel
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Observer
import io.reactivex.internal.disposables.EmptyDisposable
import io.reactivex.internal.operators.observable.ObservableScalarXMap
import java.util.concurrent.atomic.AtomicBoolean

class IntentSource<I : MviIntent>(
    private val initialIntent: I? = null,
    private val reconnectIntent: I? = null,
) : ViewModel(), ObservableSource<I> {

    private val firstSubscription = AtomicBoolean(true)

    override fun subscribe(observer: Observer<in I>) {
        // compareAndSet flips the flag atomically, so only one subscription, even among concurrent
        // ones, takes the initial branch.
        if (firstSubscription.compareAndSet(true, false)) {
            emitValue(observer, initialIntent)
        } else {
            emitValue(observer, reconnectIntent)
        }
    }

    /**
     * onSubscribe must come before run; run emits the value and then completes, unless the
     * observer disposed during onSubscribe.
     */
    fun <T> emitScalar(observer: Observer<in T>, value: T) = ObservableScalarXMap.ScalarDisposable(observer, value).run {
        observer.onSubscribe(this)
        run()
    }

    fun <T> emitValue(observer: Observer<in T>, value: T?) {
        if (value != null) {
            emitScalar(observer, value)
        } else {
            EmptyDisposable.complete(observer)
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun asObservable(): Observable<I> = this.asMerged()

}
