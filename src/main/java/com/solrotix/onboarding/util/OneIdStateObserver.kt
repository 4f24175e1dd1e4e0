/*
 * Records every OneID state change passed to it and replays the full history to each new
 * subscriber of observeStates. The subject is serialized, so it accepts calls from several
 * threads.
 */
package com.solrotix.onboarding.util

import com.evtetec.id.android.OneIDState
import com.evtetec.id.android.OneIDStateCallback
import io.reactivex.Observable
import io.reactivex.subjects.ReplaySubject
import io.reactivex.subjects.Subject

class OneIdStateObserver: OneIDStateCallback {
    private val stateSubject: Subject<OneIDState> = ReplaySubject.create<OneIDState>().toSerialized()
    fun observeStates(): Observable<OneIDState> {
        return stateSubject.hide()
    }

    override fun stateChange(state: OneIDState) {
        stateSubject.onNext(state)
    }
}
