/*
 * Turns session callbacks from the SDK into a stream of SessionState values: each callback pushes
 * one state into a shared subject, and subscribers read it through observeStates. Because the
 * subject is a PublishSubject, a subscriber sees only states published after it subscribes.
 */
package com.evtetec.tournamentchallenge.application.telemetry.adobe

import com.solrotix.watchespn.sdk.StandardSessionCallback
import com.solrotix.watchespn.sdk.VOD
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

class SessionEventSource : StandardSessionCallback {
    /**
     * Serialized so that callbacks arriving on different threads still deliver their states one at
     * a time.
     */
    private val stateSubject: Subject<SessionState> = PublishSubject.create<SessionState>().toSerialized()

    fun observeStates(): Observable<SessionState> = stateSubject.hide()

    /**
     * Publishes a failure state carrying [message].
     */
    override fun onSessionFailure(message: String?) {
        stateSubject.onNext(SessionState.Failure(message))
    }

    /**
     * Publishes the started state.
     */
    override fun onSessionStarted(vod: VOD?) {
        stateSubject.onNext(SessionState.Started)
    }

    /**
     * Publishes the complete state.
     */
    override fun sessionComplete() {
        stateSubject.onNext(SessionState.Complete)
    }

    override fun onSessionFailure(failureMessage: String?, failureCause: String?) {
        // The message wins over the cause, and the cause is used only when the message is null; if
        // both are null, the Failure carries null.
        val errorMessage = if (failureMessage != null) {
            failureMessage
        } else {
            failureCause
        }
        stateSubject.onNext(SessionState.Failure(errorMessage))
    }
}
