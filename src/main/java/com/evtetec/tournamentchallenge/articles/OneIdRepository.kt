/*
 * Implements AccountRepository over OneIdService. Most methods return fixed telemetry events,
 * while fetchUserProfile runs the identity flow and converts the resulting session event to a
 * WatchSessionResult. The request data comes from the provider on each call and is never stored.
 */
package com.evtetec.tournamentchallenge.articles

import com.evtetec.telx.TelxEvent
import com.solrotix.articleviewer.data.WatchSessionResult
import com.solrotix.articleviewer.repository.AccountRepository
import com.solrotix.onboarding.OneIdRequestData
import com.solrotix.onboarding.OneIdService
import com.solrotix.onboarding.OneIdSessionEvent
import com.solrotix.onboarding.event.LoginEvent
import com.solrotix.onboarding.event.OneIdErrorEvent
import com.solrotix.onboarding.event.OneIdFailureEvent
import com.solrotix.onboarding.event.OneIdSourceEvent
import io.reactivex.Single
import javax.inject.Provider

class OneIdRepository(
    private val oneIdService: OneIdService,
    private val oneIdRequestDataProvider: Provider<OneIdRequestData>
) : AccountRepository {
    override fun registerAccount(createAccount: Boolean): TelxEvent = LoginEvent(createAccount)
    override fun signOut(): TelxEvent = OneIdFailureEvent
    override fun reportError(throwable: Throwable): TelxEvent = OneIdErrorEvent(throwable)
    /**
     * Fixed refresh interval of one second, expressed in milliseconds.
     */
    override fun refreshIntervalMillis() = 1000L
    override fun fetchUserProfile(): Single<WatchSessionResult> {
        return oneIdService.launchIdentityFlow(oneIdRequestDataProvider.get()).map { oneIdEvent ->
            when (oneIdEvent) {
                OneIdSessionEvent.Started -> WatchSessionResult.LoginResult
                OneIdSessionEvent.Pending -> WatchSessionResult.LogoutResult
                OneIdSessionEvent.Refreshing -> WatchSessionResult.InitializingResult
                OneIdSessionEvent.Expired -> WatchSessionResult.UnknownResult
                else -> WatchSessionResult.ErrorResult
            }
        }
    }

    /**
     * The source label is always the fixed string "article viewer".
     */
    override fun refreshSession(): TelxEvent = OneIdSourceEvent("article viewer")
}
