/*
 * Turns OneID SDK callbacks into app signals. A logout becomes a LoggedOut event on a stream
 * exposed by observeStates, a failed token refresh submits a RegistrationStartEvent to the
 * courier, and a successful refresh is only logged.
 */
package com.solrotix.onboarding

import com.evtetec.courier.BaseCourier
import com.evtetec.id.android.OneIDListener
import com.evtetec.log.LogRouter
import com.solrotix.onboarding.event.RegistrationStartEvent
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class OneIdEventListener(
    private val rootCourier: BaseCourier
) : OneIDListener {
    /**
     * Serialized so that callbacks on different threads do not interleave onNext calls; it replays
     * nothing to late subscribers.
     */
    private val stateSubject = PublishSubject.create<OneIdSessionEvent>().toSerialized()

    fun observeStates(): Observable<OneIdSessionEvent> = stateSubject.hide()

    override fun onLogout() {
        stateSubject.onNext(OneIdSessionEvent.LoggedOut)
    }

    override fun onTokenRefreshFailure() {
        LogRouter.fourthChannel.log("OneIDListener onTokenRefreshFailure() invoked.")
        rootCourier.submit(RegistrationStartEvent)
    }

    override fun onTokenRefreshSuccess() {
        LogRouter.fourthChannel.log("OneIDListener onTokenRefreshSuccess() invoked.")
    }
}
