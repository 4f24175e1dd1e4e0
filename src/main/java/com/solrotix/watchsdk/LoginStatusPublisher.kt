/*
 * Broadcasts login state changes through a hot subject that subscribers observe.
 */
package com.solrotix.watchsdk

import com.solrotix.watchsdk.data.LoginState
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

class LoginStatusPublisher {

    /**
     * Serialized so that onNext calls from several threads are delivered one at a time; a
     * PublishSubject does not replay, so late subscribers miss earlier states.
     */
    val statusSubject: Subject<LoginState> =
        PublishSubject.create<LoginState>().toSerialized()

    fun postLoginStatus(providerLoginStatus: LoginState) {
        statusSubject.onNext(providerLoginStatus)
    }
}
