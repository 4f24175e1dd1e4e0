/*
 * Sends throwables through one shared PublishSubject, so each error reaches only the subscribers
 * present when it is dispatched.
 */
package com.jalnovo.sdk.error

import io.reactivex.subjects.PublishSubject

class ErrorDispatcher {
    companion object {
        val errorSubject: PublishSubject<Throwable> = PublishSubject.create()

        fun dispatchError(t: Throwable) {
            errorSubject.onNext(t)
        }
    }
}
