package com.evtetec.extension.rx

import io.reactivex.CompletableEmitter

/**
 * Tries to call [CompletableEmitter.onComplete] and returns true if terminal state was delivered
 * to the downstream
 *
 * If the downstream is no longer there, returns false.
 */
fun CompletableEmitter.tryOnComplete(): Boolean {
    // When disposed, no terminal event is sent and false is returned.
    if (!isDisposed) {
        onComplete()
        return true
    }
    return false
}

/**
 * Tries to call [CompletableEmitter.onError] and returns true if terminal state was delivered
 * to the downstream
 *
 * If the downstream is no longer there, returns false.
 */
fun CompletableEmitter.tryOnError(throwable: Throwable): Boolean {
    // When disposed, the throwable is not delivered; false lets the caller handle it.
    if (!isDisposed) {
        onError(throwable)
        return true
    }
    return false
}
