/*
 * Builds Completables whose setup block has its thrown exceptions routed to onError. Signals are
 * skipped once the emitter is disposed.
 */
package com.evtetec.extension.rx

import io.reactivex.Completable
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe

inline fun CompletableEmitter.safeComplete() {
    if (!isDisposed) { onComplete() }
}

fun CompletableEmitter.safeOnError(throwable: Throwable) {
    if (!isDisposed) { onError(throwable) }
}

fun createSafeCompletable(block: CompletableOnSubscribe): Completable {
    return Completable.create { emitter ->
        try {
            block.subscribe(emitter)
        } catch (e: Exception) {
            // An exception thrown after disposal is dropped rather than reported, and Errors that
            // are not Exceptions are not caught here.
            emitter.safeOnError(e)
        }
    }
}
