package com.solrotix.onboarding.util

import com.evtetec.id.android.OneIDState
import com.evtetec.id.android.OneIDStateCallback
import com.evtetec.log.DevLog
import io.reactivex.Observable
import io.reactivex.subjects.ReplaySubject
import io.reactivex.subjects.Subject

/**
 * Rx implementation of the [OneIDStateCallback] to allow users of the SDK to know when
 * the SDK initializes itself.
 */
class RxOneIdInitStateCallback : OneIDStateCallback {

    /**
     * Replay lets subscribers arriving after init still see every earlier state; serialized for
     * calls from several threads.
     */
    private val subject: Subject<OneIDState> = ReplaySubject.create<OneIDState>().toSerialized()

    internal fun events(): Observable<OneIDState> = subject.hide()

    override fun stateChange(state: OneIDState) {
        DevLog.debug("RxOneIdInitStateCallback: State change ${state.name}")
        subject.onNext(state)
    }

}
