/*
 * Turns account-hold intents and actions into reactive streams for an MVI screen. process maps
 * each intent to an Observable of AccountHoldState and does the side work on the way: analytics,
 * entitlement sync and logout. create wraps most actions as intents, feeds them through process
 * and converts each emitted state into an AccountHoldResult with toResult; a few actions it
 * answers directly. The entitlement manager, analytics service and identity service are injected
 * and shared by every call, and the factory keeps no state of its own.
 */
package com.evtetec.paywall.accounthold.viewModel

import com.evtetec.mvi.MviIntentProcessor
import com.evtetec.mvi.MviResultFactory
import com.evtetec.paywall.accounthold.AccountHoldAnalyticsService
import com.evtetec.paywall.accounthold.view.AccountHoldIntent
import com.solrotix.billing.BaseUserEntitlementManager
import com.solrotix.onboarding.OneIdService
import com.solrotix.onboarding.OneIdSessionEvent
import io.reactivex.Observable
import javax.inject.Inject

class AccountHoldResultFactory @Inject constructor(
        private val userEntitlementManager: BaseUserEntitlementManager,
        private val accountHoldAnalyticsService: AccountHoldAnalyticsService,
        private val oneIdService: OneIdService) : MviIntentProcessor<AccountHoldIntent, AccountHoldState>,
        MviResultFactory<AccountHoldAction, AccountHoldResult> {

    /**
     * The when is exhaustive over the sealed intent class, so adding an intent forces a new branch
     * here.
     */
    override fun process(intent: AccountHoldIntent): Observable<AccountHoldState> {
        return when (intent) {
            is AccountHoldIntent.Reinitialize -> Observable.empty()
            is AccountHoldIntent.Initialize -> {
                // Analytics fires as soon as process is called, not when the returned Observable
                // is subscribed, because Observable.just wraps a value that is already built.
                accountHoldAnalyticsService.trackRoadblock(intent.accountHoldItem.sku, intent.accountHoldItem.programData)
                Observable.just(AccountHoldState.Initialize(intent.accountHoldItem))
            }
            is AccountHoldIntent.OpenUrl -> Observable.just(AccountHoldState.OpenUrl(intent.type, intent.url))
            is AccountHoldIntent.RefreshEntitlements -> refreshEntitlementsForResult(intent.refreshEntitlementFailedMessage, intent.refreshEntitlementErrorMessage)
            is AccountHoldIntent.Dismiss -> Observable.just(AccountHoldState.Completed)
            is AccountHoldIntent.Retry -> Observable.just(AccountHoldState.Completed)
            is AccountHoldIntent.LaunchLogout -> buildLaunchLogout()
        }
    }

    /**
     * The view model's path: each action runs through [process] as its intent, and the states are
     * read back as results (Dismiss closes the screen, a return from the CTA changes nothing).
     */
    override fun create(action: AccountHoldAction): Observable<AccountHoldResult> {
        // Reinitialize is answered here directly. Routing it through process would emit nothing,
        // because that intent maps to an empty Observable.
        return when (action) {
            is AccountHoldAction.Initialize -> process(AccountHoldIntent.Initialize(action.accountHoldItem)).map { toResult(it) }
            is AccountHoldAction.Reinitialize -> Observable.just(AccountHoldResult.Reinitialize)
            is AccountHoldAction.OpenUrl -> process(AccountHoldIntent.OpenUrl(action.type, action.url)).map { toResult(it) }
            is AccountHoldAction.RefreshEntitlements -> process(AccountHoldIntent.RefreshEntitlements(action.refreshEntitlementFailedMessage, action.refreshEntitlementErrorMessage)).map { toResult(it) }
            is AccountHoldAction.Dismiss -> Observable.just(AccountHoldResult.Dismiss)
            is AccountHoldAction.ReturnFromCta -> Observable.just(AccountHoldResult.NoOp)
            is AccountHoldAction.LogOut -> process(AccountHoldIntent.LaunchLogout).map { toResult(it) }
        }
    }

    /**
     * Maps states one-to-one onto results. Completed becomes NoOp, so a processed Dismiss or Retry
     * intent leaves the screen unchanged.
     */
    private fun toResult(state: AccountHoldState): AccountHoldResult = when (state) {
        is AccountHoldState.Initialize -> AccountHoldResult.Initialize(state.accountHoldItem)
        is AccountHoldState.OpenUrl -> AccountHoldResult.OpenUrl(state.type, state.url)
        is AccountHoldState.Loading -> AccountHoldResult.Loading
        is AccountHoldState.Completed -> AccountHoldResult.NoOp
        is AccountHoldState.Dismissed -> AccountHoldResult.Dismiss
        is AccountHoldState.RefreshSucceeded -> AccountHoldResult.RefreshEntitlementsSuccessful
        is AccountHoldState.LogoutComplete -> AccountHoldResult.LogOut
        is AccountHoldState.RefreshEntitlementsFail -> AccountHoldResult.RefreshEntitlementsFail(state.refreshEntitlementFailedMessage, state.refreshEntitlementErrorMessage)
        is AccountHoldState.RefreshEntitlementsError -> AccountHoldResult.RefreshEntitlementsError(state.refreshEntitlementErrorMessage)
    }

    /**
     * Emits LogoutComplete only after the identity logout reports LoggedOut and the entitlement
     * session logout then completes. Any other session event ends the stream without emitting
     * anything.
     */
    fun buildLaunchLogout(): Observable<AccountHoldState> {
        return oneIdService.logout()
                .filter { it == OneIdSessionEvent.LoggedOut }
                .flatMapObservable {
                    userEntitlementManager.logoutSession()
                            .andThen(Observable.just(AccountHoldState.LogoutComplete))
                }
    }

    /**
     * Emits Loading first and then the sync outcome as RefreshSucceeded, RefreshEntitlementsFail
     * or RefreshEntitlementsError, each tracked in analytics as continued or dismissed.
     */
    fun refreshEntitlementsForResult(refreshEntitlementFailedMessage: String, refreshEntitlementErrorMessage: String): Observable<AccountHoldState> {

        // The explicit type argument widens Loading to AccountHoldState, so concatWith accepts the
        // later states.
        val firstObservable = Observable.just<AccountHoldState>(AccountHoldState.Loading)

        val syncObservable = userEntitlementManager.syncSubscriptions(oneIdService)
                .toObservable()
                .map { result ->
                    when (!userEntitlementManager.hasSubscriptions() && userEntitlementManager.hasEntitlements) {
                        true -> {
                            accountHoldAnalyticsService.trackContinued()
                            AccountHoldState.RefreshSucceeded
                        }
                        false -> {
                            accountHoldAnalyticsService.trackDismissed()
                            AccountHoldState.RefreshEntitlementsFail(refreshEntitlementFailedMessage, refreshEntitlementErrorMessage)
                        }
                    }
                }.onErrorReturn {
                    // Any error, whether from the sync or from the mapping above including its
                    // analytics calls, is replaced by an error state carrying only the error
                    // message. The stream then completes instead of failing.
                    accountHoldAnalyticsService.trackDismissed()
                    AccountHoldState.RefreshEntitlementsError(refreshEntitlementErrorMessage)
                }

        // concatWith subscribes to the sync stream only after Loading has been emitted, so the
        // view always sees Loading before any outcome.
        return firstObservable.concatWith(syncObservable)
    }

}
