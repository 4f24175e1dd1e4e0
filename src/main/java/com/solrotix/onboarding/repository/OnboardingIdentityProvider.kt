/*
 * Adapts OneIdService to the IdentityService contract. Login, account creation, account deletion
 * and refresh all go through lightbox. It launches a OneID flow, drops Pending, pairs the
 * resulting event with a fresh session read and wraps the pair as a Success. Failure results
 * recovered from OneIdException are also pushed onto resultSubject for observeFailures().
 * Separately, behaviorState mirrors the service's event stream so that observeState() can pair the
 * latest settled event with the current session.
 */
package com.solrotix.onboarding.repository

import android.app.Activity
import com.evtetec.identity.core.IdentityBasicProfile
import com.evtetec.identity.core.IdentityEvent
import com.evtetec.identity.core.IdentityResult
import com.evtetec.identity.core.IdentityService
import com.evtetec.identity.core.IdentityState
import com.solrotix.onboarding.OneIdRequestData
import com.solrotix.onboarding.OneIdService
import com.solrotix.onboarding.OneIdSessionEvent
import com.solrotix.onboarding.util.OneIdException
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

class OnboardingIdentityProvider(
    private val oneIdService: OneIdService
) : IdentityService<IdentityBasicProfile> {

    // We cache the last event here so that it can be paired with the current session to create an IdentityState.
    private val behaviorState: BehaviorSubject<OneIdSessionEvent> = BehaviorSubject.create<OneIdSessionEvent>()
        .apply {
            // Subscribed once at construction. startWith(Ready) gives new observers a state before
            // the service emits anything, and dropping Pending keeps the cached value a settled
            // event.
            oneIdService.events
                .startWith(OneIdSessionEvent.Ready)
                .filter { it != OneIdSessionEvent.Pending }
                .subscribe(this)
        }
    /**
     * Each failure is wrapped in its own Observable. PublishSubject keeps no history, so
     * subscribers only see failures pushed after they subscribe.
     */
    private val resultSubject = PublishSubject.create<Observable<IdentityResult.Failure<IdentityBasicProfile>>>()

    /**
     * Each cached event triggers a new session read. flatMap does not preserve order, so a slow
     * read can let a later pair arrive first.
     */
    override fun observeState(): Observable<IdentityState<IdentityBasicProfile>> = behaviorState
        .flatMap { oneIdEvent ->
            Observable.zip(
                oneIdService.session.toObservable(),
                Observable.just(oneIdEvent.toIdentityEvent()),
                { session, event -> session to event }
            )
        }
        .map { (session, event) -> IdentityState(IdentityBasicProfile(loggedIn = session.s2TokenPresent), event) }

    /**
     * concatMap flattens the wrapped failures in the order they were pushed.
     */
    override fun observeFailures(): Observable<IdentityResult.Failure<IdentityBasicProfile>> =
        resultSubject.concatMap { it }

    override fun login(activity: Activity) = lightbox(activity, oneIdService::launchIdentityFlow)

    override fun createAccount(activity: Activity) = lightbox(activity, oneIdService::launchIdentityFlow)

    /**
     * Cookies are cleared whenever the flow yields any result, Failure or cancellation included.
     * Errors skip this step.
     */
    fun deleteAccount(activity: Activity) =
        lightbox(activity, oneIdService::updateAccount).doOnSuccess { oneIdService.clearCookies() }

    /**
     * Reloads the guest from OneID, then reports the session as it stands.
     */
    override fun refresh(activity: Activity) = lightbox(activity) { requestData ->
        oneIdService.refreshGuestData(requestData, forceRefresh = true)
            .andThen(Single.just<OneIdSessionEvent>(OneIdSessionEvent.Ready))
    }

    /**
     * Logout bypasses lightbox, so its errors never reach observeFailures(). loggedIn reflects
     * whether the s2 token is still present after logout.
     */
    override fun logout(): Single<IdentityResult<IdentityBasicProfile>> = oneIdService.logout()
        .flatMap { oneIdService.session }
        .map {
            IdentityResult.Success(IdentityState(IdentityBasicProfile(loggedIn = it.s2TokenPresent), IdentityEvent.LOGOUT))
        }

    fun lightbox(
        activity: Activity,
        launch: (OneIdRequestData) -> Single<OneIdSessionEvent>
    ): Single<IdentityResult<IdentityBasicProfile>> {
        // A Pending result leaves the Maybe empty, and an empty session read empties the zip. Both
        // cases fall back to userCancelledResult.
        return launch(OneIdRequestData(activity))
            .filter { it != OneIdSessionEvent.Pending }
            .flatMap { oneIdEvent ->
                Maybe.zip(
                    oneIdService.session.toMaybe(),
                    Maybe.just(oneIdEvent.toIdentityEvent()),
                    { session, event -> session to event }
                )
            }
            .map<IdentityResult<IdentityBasicProfile>> { (session, event) ->
                val identity = IdentityBasicProfile(loggedIn = session.s2TokenPresent)
                IdentityResult.Success(IdentityState<IdentityBasicProfile>(identity, event))
            }.switchIfEmpty(userCancelledResult)
            .onErrorResumeNext { throwable: Throwable ->
                if (throwable is OneIdException && throwable.identityResult != null) {
                    // Results recovered here come before doOnSuccess, so failures among them are
                    // pushed to observeFailures() too.
                    Single.just(throwable.identityResult)
                } else {
                    // Other errors, and OneIdExceptions without a result, reach the caller without
                    // being reported to observeFailures().
                    Single.error(throwable)
                }
            }
            .doOnSuccess { if (it is IdentityResult.Failure) resultSubject.onNext(Observable.just(it)) }
    }
}
