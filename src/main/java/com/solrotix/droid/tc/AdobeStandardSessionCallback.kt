/*
 * Turns session callbacks into a stream of AdobeStandardSessionEvent values that subscribers read
 * through events().
 */
package com.solrotix.droid.tc

import com.solrotix.watchespn.sdk.StandardSessionCallback
import com.solrotix.watchespn.sdk.VOD
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

internal class AdobeStandardSessionCallback : StandardSessionCallback {
    /**
     * Serialized so onNext calls from different threads are delivered one at a time. A
     * PublishSubject passes on only the events emitted after a subscriber joins.
     */
    private val subjects: Subject<AdobeStandardSessionEvent> = PublishSubject.create<AdobeStandardSessionEvent>().toSerialized()

    fun events(): Observable<AdobeStandardSessionEvent> {
        return subjects.hide()
    }

    override fun sessionComplete() {
        subjects.onNext(AdobeStandardSessionEvent.Complete)
    }

    override fun onSessionStarted(vod: VOD?) {
        subjects.onNext(AdobeStandardSessionEvent.Started)
    }

    override fun onSessionFailure(message: String?) {
        subjects.onNext(AdobeStandardSessionEvent.Failure(message))
    }

    override fun onSessionFailure(failureMessage: String?, failureCause: String?) {
        // Uses failureMessage, and falls back to failureCause only when the message is null.
        subjects.onNext(AdobeStandardSessionEvent.Failure(failureMessage ?: failureCause))
    }
}
