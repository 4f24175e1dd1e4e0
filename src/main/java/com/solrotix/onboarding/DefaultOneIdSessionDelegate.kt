/*
 * Routes OneID session callbacks: logout becomes OneIdEvent.Logout on a stream, token refresh
 * failure is sent through the root Courier, and refresh success is only logged.
 */
package com.solrotix.onboarding

import com.evtetec.courier.Courier
import com.evtetec.id.android.OneIDListener
import com.evtetec.log.DevLog
import com.solrotix.onboarding.event.OneIdTokenRefreshFailureEvent
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

class DefaultOneIdSessionDelegate(private val rootCourier: Courier) : OneIDListener {

    /**
     * Serialized so callbacks from different threads emit one at a time; subscribers see only
     * events sent after subscribing.
     */
    private val eventSubject: Subject<OneIdEvent> =
        PublishSubject.create<OneIdEvent>()
            .toSerialized()

    internal fun events(): Observable<OneIdEvent> {
        return eventSubject.hide()
    }

    override fun onLogout() {
        eventSubject.onNext(OneIdEvent.Logout)
    }

    override fun onTokenRefreshFailure() {
        DevLog.debug("OneIDListener onTokenRefreshFailure() invoked.")
        rootCourier.send(OneIdTokenRefreshFailureEvent)
    }

    override fun onTokenRefreshSuccess() {
        DevLog.debug("OneIDListener onTokenRefreshSuccess() invoked.")
    }
}
