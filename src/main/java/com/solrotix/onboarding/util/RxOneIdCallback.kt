/*
 * Adapts a listener-style callback into an RxJava Single exposed as result: success and
 * user-cancelled failures both complete it with the callback data, and other failures error it, so
 * subscribers must check for cancellation themselves.
 */
package com.solrotix.onboarding.util

import com.evtetec.id.android.OneIDCallback
import com.evtetec.id.android.OneIDCallbackData
import com.evtetec.log.DevLog
import com.solrotix.onboarding.extensions.userCancelled
import io.reactivex.Single
import io.reactivex.subjects.SingleSubject

/**
 * Rx wrapper around the [OneIDCallback] which wraps all outcomes in an Rx [Single].
 */
class RxOneIdCallback<T : OneIDCallbackData> : OneIDCallback<T> {

    /**
     * Keeps only the first outcome and replays it to later subscribers.
     */
    private val singleSubject = SingleSubject.create<T>()
    val result: Single<T> = singleSubject.hide()

    override fun onFailure(data: T) {
        DevLog.debug("RxOneIdCallback: onFailure $data")
        if (data.userCancelled()) {
            singleSubject.onSuccess(data)
        } else {
            singleSubject.onError(data.error.toOneIdException())
        }
    }

    override fun onSuccess(data: T) {
        singleSubject.onSuccess(data)
    }

}
