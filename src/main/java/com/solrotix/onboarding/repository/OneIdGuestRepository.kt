/*
 * Fetches the OneID guest object and exposes only its success or failure as a Completable.
 * Failures are also reported to the courier as a problem event.
 */
package com.solrotix.onboarding.repository

import com.evtetec.courier.BaseCourier
import com.evtetec.id.android.OneID
import com.evtetec.id.android.OneIDCallbackData
import com.evtetec.telx.event.WrappedProblemEvent
import com.solrotix.onboarding.OneIdRequestData
import com.solrotix.onboarding.toOptionalConfigs
import com.solrotix.onboarding.util.OneIdResultCallback
import io.reactivex.Completable

/**
 * Abstraction over OneID interactions for when a user is a guest.
 */
class OneIdGuestRepository(private val courier: BaseCourier) {
    fun refreshGuestObject(
            oneID: OneID,
            requestData: OneIdRequestData,
            fullPayload: Boolean,
            forceRefresh: Boolean
    ): Completable {
        // Each call gets a fresh callback because its subject keeps only the first result it
        // receives; a reused callback would hand back the old outcome.
        val oneIdResultCallback = OneIdResultCallback<OneIDCallbackData>()
        val callbackSingle = oneIdResultCallback.result
        // getGuest runs only on subscription. A second subscription calls getGuest again on the
        // same callback, so it receives the first cached result.
        return callbackSingle
                .doOnSubscribe {
                    // The OneID request reports back through oneIdResultCallback, which feeds callbackSingle
                    oneID.getGuest(oneIdResultCallback, forceRefresh, requestData.toOptionalConfigs(fullPayload))
                }
                .doOnError { throwable ->
                    val toastMsg = "Failed to retrieve guest object. Full payload=$fullPayload " +
                            "/ Force refresh=$forceRefresh"
                    // This branch runs only for failures that are not user cancellations; a cancel
                    // reaches the callback as a success and the Completable completes normally.
                    courier.submit(WrappedProblemEvent(toastMsg, throwable))
                }
                .ignoreElement()
    }
}
