/*
 * Turns OneID's callback interface into a one-shot RxJava Single. The SDK calls onSuccess or
 * onFailure, and subscribers to result see that single outcome. A user cancellation arrives as a
 * success value; any other failure arrives as a OneIdException.
 */
package com.solrotix.onboarding.util

import com.evtetec.id.android.OneIDCallback
import com.evtetec.id.android.OneIDCallbackData
import com.solrotix.onboarding.extensions.isUserCancelled
import io.reactivex.Single
import io.reactivex.subjects.SingleSubject

class OneIdResultCallback<T : OneIDCallbackData> : OneIDCallback<T> {

    val resultSubject: SingleSubject<T> = SingleSubject.create()
    val result: Single<T> = resultSubject.hide()

    /** The one result of the request this callback was handed to. */
    fun asSingle(): Single<T> = result

    override fun onFailure(data: T) {
        if (data.isUserCancelled()) {
            resultSubject.onSuccess(data)
        } else {
            resultSubject.onError(data.error.toOneIdException())
        }
    }

    override fun onSuccess(data: T) {
        resultSubject.onSuccess(data)
    }
}
