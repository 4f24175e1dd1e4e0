package com.evtetec.paywall.accounthold.viewModel

import com.evtetec.mvi.MviIntentProcessor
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
        private val oneIdService: OneIdService) : MviIntentProcessor<AccountHoldIntent, AccountHoldState> {

    override fun process(intent: AccountHoldIntent): Observable<AccountHoldState> {
        return when (intent) {
            is AccountHoldIntent.Initialize -> {
                // Tracked when process is called, before anyone subscribes to the returned
                // observable.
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

    fun buildLaunchLogout(): Observable<AccountHoldState> {
        return oneIdService.logout()
                .filter { it == OneIdSessionEvent.LoggedOut }
                .flatMapObservable {
                    // LogoutComplete is emitted only after logoutSession completes. An error there
                    // reaches the subscriber unhandled.
                    userEntitlementManager.logoutSession()
                            .andThen(Observable.just(AccountHoldState.LogoutComplete))
                }
    }

    fun refreshEntitlementsForResult(refreshEntitlementFailedMessage: String, refreshEntitlementErrorMessage: String): Observable<AccountHoldState> {

        // Loading is emitted first. concatWith starts the sync only after Loading has been
        // delivered.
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
                    accountHoldAnalyticsService.trackDismissed()
                    AccountHoldState.RefreshEntitlementsError(refreshEntitlementErrorMessage)
                }

        return firstObservable.concatWith(syncObservable)
    }

}
