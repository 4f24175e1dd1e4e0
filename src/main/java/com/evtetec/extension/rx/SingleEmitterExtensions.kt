package com.evtetec.extension.rx

import io.reactivex.SingleEmitter

/**
 * Tries to call [SingleEmitter.onSuccess] and returns true if successful
 *
 * If the downstream is no longer there, returns false.
 */
fun <T: Any> SingleEmitter<T>.trySuccess(value: T): Boolean {
    // A disposed emitter gets no value; false reports it was dropped.
    if (!isDisposed) {
        onSuccess(value)
        return true
    }
    return false
}
