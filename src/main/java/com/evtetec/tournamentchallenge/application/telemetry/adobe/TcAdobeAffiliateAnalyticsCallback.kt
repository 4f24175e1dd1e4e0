/*
 * Answers the SessionAffiliateAnalyticsCallback queries from the most recent provider login
 * status. The constructor subscribes to the login stream, caching each emitted status and
 * submitting stream errors to the courier as a DetailsProblemEvent. The getters read only that
 * cached value, so they reflect whatever arrived last. Until a LoginSuccessful arrives they fall
 * back to the text "null" or UNAUTHENTICATED. dispose() ends the subscription, after which the
 * cached status stops changing.
 */
package com.evtetec.tournamentchallenge.application.telemetry.adobe

import com.evtetec.courier.BaseCourier
import com.evtetec.telx.event.DetailsProblemEvent
import com.solrotix.watchespn.sdk.SessionAffiliateAnalyticsCallback
import com.solrotix.watchsdk.data.LoginState as ProviderLoginStatus
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

internal class TcAdobeAffiliateAnalyticsCallback(
    loginData: Observable<ProviderLoginStatus>,
    courier: BaseCourier
) : SessionAffiliateAnalyticsCallback {

    private val disposables = CompositeDisposable()

    private var loginStatus: ProviderLoginStatus? = null

    init {
        loginData
            .subscribe(
                { loginStatus = it },
                { courier.submit(DetailsProblemEvent(it)) })
            .addTo(disposables)
    }

    override fun affiliateName(): String {
        // Any status other than LoginSuccessful, including no emission yet, yields the four-letter
        // string "null" rather than a Kotlin null.
        return if (loginStatus is ProviderLoginStatus.LoginSuccessful) (loginStatus as ProviderLoginStatus.LoginSuccessful).loggedInAffiliatedData.name else "null"
    }

    override fun affiliateAbbreviation(): String? {
        return if (loginStatus is ProviderLoginStatus.LoginSuccessful) (loginStatus as ProviderLoginStatus.LoginSuccessful).loggedInAffiliatedData.abbreviation else "null"
    }

    override fun affiliateId(): String? {
        return if (loginStatus is ProviderLoginStatus.LoginSuccessful) (loginStatus as ProviderLoginStatus.LoginSuccessful).loggedInAffiliatedData.id else "null"
    }

    override fun authType(): SessionAffiliateAnalyticsCallback.AuthenticationType {
        return if (loginStatus is ProviderLoginStatus.LoginSuccessful) SessionAffiliateAnalyticsCallback.AuthenticationType.AUTHENTICATED else SessionAffiliateAnalyticsCallback.AuthenticationType.UNAUTHENTICATED
    }

    fun dispose() {
        disposables.dispose()
    }

}
