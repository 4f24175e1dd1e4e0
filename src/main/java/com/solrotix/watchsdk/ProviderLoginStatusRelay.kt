/*
 * Relays provider login status events from publishers, such as the logout screen, to any
 * subscribers. Subscribers receive a hidden view, so they cannot push values themselves.
 */
package com.solrotix.watchsdk

import com.solrotix.watchsdk.data.LoginState as ProviderLoginStatus

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

class ProviderLoginStatusRelay {
    /**
     * Serialized so onNext may be called from several threads; a PublishSubject replays nothing,
     * so subscribers see only later events.
     */
    private val providerLoginStatusSubject: Subject<ProviderLoginStatus> = PublishSubject.create<ProviderLoginStatus>().toSerialized()

    fun providerLoginStatusEvents(): Observable<ProviderLoginStatus> {
        return providerLoginStatusSubject.hide()
    }

    fun providerLoggedIn(providerLoginStatus: ProviderLoginStatus) {
        providerLoginStatusSubject.onNext(providerLoginStatus)
    }
}
