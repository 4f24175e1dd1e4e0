/*
 * Turns each account-hold action into a stream of results for the MVI pipeline. Most actions map
 * to one immediate result. RefreshEntitlements first emits Loading and then an outcome from the
 * subscription sync, and records an analytics event for each outcome. LogOut waits for the
 * identity service to report LoggedOut and clears the entitlement session before it emits its
 * result.
 */
package com.solrotix.billing.accounthold.viewModel

import com.evtetec.mvi.MviResultFactory
import com.solrotix.billing.accounthold.AccountHoldAnalyticsService
import com.solrotix.billing.BaseUserEntitlementManager
import com.solrotix.billing.utils.PaywallInterface
import com.solrotix.onboarding.OneIdService
import com.solrotix.onboarding.OneIdSessionEvent
import io.reactivex.Observable
import javax.inject.Inject

class AccountHoldResultFactory @Inject constructor(
    private val userEntitlementManager: BaseUserEntitlementManager,
    private val accountHoldAnalyticsService: AccountHoldAnalyticsService,
    private val oneIdService: OneIdService
) : MviResultFactory<AccountHoldAction, AccountHoldResult> {
    override fun create(action: AccountHoldAction): Observable<AccountHoldResult> {
        return when (action) {
            is AccountHoldAction.Initialize -> {
                // orEmpty turns a null sku or null program data into an empty string, so the
                // roadblock event is still tracked.
                accountHoldAnalyticsService.trackBaseAccountHoldRoadblockEvent(
                    action.accountHoldItem.sku.orEmpty(),
                    action.accountHoldItem.programData.orEmpty()
                )
                Observable.just(AccountHoldResult.Initialize(action.accountHoldItem))
            }
            is AccountHoldAction.OpenUrl -> {
                Observable.just(AccountHoldResult.OpenUrl(action.type, action.url))
            }
            is AccountHoldAction.RefreshEntitlements -> {
                refreshEntitlementsForResult(
                    action.refreshEntitlementFailedMessage,
                    action.refreshEntitlementErrorMessage
                )
            }
            is AccountHoldAction.Dismiss -> {
                Observable.just(AccountHoldResult.NoOp)
            }
            is AccountHoldAction.LogOut -> {
                buildLaunchLogout()
            }
            is AccountHoldAction.Reinitialize -> {
                Observable.just(AccountHoldResult.Reinitialize)
            }
            is AccountHoldAction.ReturnFromCta -> {
                Observable.just(AccountHoldResult.NoOp)
            }
        }
    }

    /**
     * concatWith makes Loading reach the pipeline before any outcome of syncSubscriptions, which
     * only starts once Loading has been emitted.
     */
    private fun refreshEntitlementsForResult(
        refreshEntitlementFailedMessage: String, refreshEntitlementErrorMessage: String
    ): Observable<AccountHoldResult> {
        return Observable.just<AccountHoldResult>(AccountHoldResult.Loading)
            .concatWith(userEntitlementManager.syncSubscriptions(oneIdService)
                .toObservable()
                .map<AccountHoldResult> {
                    // Success needs both no subscriptions and entitlements present. For example,
                    // hasSubscriptions false with hasEntitlements true gives
                    // RefreshEntitlementsSuccessful, while every other combination gives
                    // RefreshEntitlementsFail with both messages.
                    if (!userEntitlementManager.hasSubscriptions() && userEntitlementManager.hasEntitlements) {
                        accountHoldAnalyticsService.trackUpdateAccountPaymentSuccessEvent()
                        AccountHoldResult.RefreshEntitlementsSuccessful
                    } else {
                        accountHoldAnalyticsService.trackUpdateAccountPaymentFailEvent()
                        AccountHoldResult.RefreshEntitlementsFail(
                            refreshEntitlementFailedMessage,
                            refreshEntitlementErrorMessage
                        )
                    }
                }.onErrorReturn {
                    // The sync error is caught here, so the stream ends with
                    // RefreshEntitlementsError instead of an error. It tracks the same fail event
                    // as the Fail branch.
                    accountHoldAnalyticsService.trackUpdateAccountPaymentFailEvent()
                    AccountHoldResult.RefreshEntitlementsError(refreshEntitlementErrorMessage)
                })
    }

    /**
     * Uses the OneIdService held by PaywallInterface, not the injected one. If that is null, the
     * stream errors. Any session event other than LoggedOut is filtered out and yields no result.
     * LogOut is emitted only after logoutSession completes.
     */
    private fun buildLaunchLogout(): Observable<AccountHoldResult> {
        return PaywallInterface.oneIdService?.logout()?.filter {
            it == OneIdSessionEvent.LoggedOut
        }?.flatMapObservable {
            userEntitlementManager.logoutSession()
                .andThen(Observable.just(AccountHoldResult.LogOut))
        } ?: Observable.error(Exception("OneIdService object not provided by PaywallInterface"))
    }
}
