package com.evtetec.extension.rx

import io.reactivex.CompletableEmitter
import io.reactivex.ObservableEmitter
import io.reactivex.SingleEmitter

/** Calls onSuccess unless disposed; returns whether the emitter is disposed afterwards. */
fun <T : Any> SingleEmitter<T>.safeOnSuccess(value: T): Boolean {
    if (!isDisposed) {
        onSuccess(value)
    }
    // The result reflects the state after the call, so it doesn't show whether the value was
    // delivered.
    return isDisposed
}

/** Calls onNext unless disposed; returns whether the emitter is disposed afterwards. */
fun <T : Any> ObservableEmitter<T>.safeOnNext(value: T): Boolean {
    if (!isDisposed) {
        onNext(value)
    }
    // A true result tells the producer to stop sending items.
    return isDisposed
}

/** Calls onComplete unless disposed; returns whether the emitter is disposed afterwards. */
fun CompletableEmitter.safeOnComplete(): Boolean {
    if (!isDisposed) {
        onComplete()
    }
    // As with safeOnSuccess, this reports the state after the call, not whether completion was
    // delivered.
    return isDisposed
}
