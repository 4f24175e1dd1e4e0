/*
 * Turns each SubscriptionsIntent into a stream of SubscriptionsResult values for the subscriptions
 * screen. Simple intents map straight to one result. The loading paths emit Loading first, then
 * either Initialized with rows from createSubscriptionItems or an Error dialog after reporting the
 * failure through the courier. Choosing to purchase checks the region and the paywall content
 * together. The post-purchase path also reads the session to choose between showing rows and
 * opening account linking.
 */
package com.evtetec.paywall.paywall.subscriptions.viewmodel

import com.evtetec.commerce.PaywallContentAction
import com.evtetec.commerce.PaywallContentHandler
import com.evtetec.courier.BaseCourier
import com.evtetec.helper.app.StringResources
import com.evtetec.model.core.repository.RecordRepository
import com.evtetec.mvi.MviIntentProcessor
import com.evtetec.paywall.paywall.subscriptions.createSubscriptionItems
import com.evtetec.paywall.paywall.subscriptions.enums.SubscriptionErrorDialog
import com.evtetec.paywall.paywall.subscriptions.view.SubscriptionsIntent
import com.evtetec.telx.event.WrappedProblemEvent
import com.solrotix.billing.BaseUserEntitlementManager
import com.solrotix.onboarding.OneIdService
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class SubscriptionsResultFactory(
    private val userEntitlementManager: BaseUserEntitlementManager,
    private val productRepository: RecordRepository,
    private val stringHelper: StringResources,
    private val oneIdService: OneIdService,
    private val paywallRepository: PaywallContentHandler,
    private val courier: BaseCourier,
    private val ioScheduler: Scheduler = Schedulers.io()
) : MviIntentProcessor<SubscriptionsIntent, SubscriptionsResult> {

    /**
     * The when has no else branch, so it must cover every intent type, and a new intent needs a
     * branch here. For AccountLinked and AccountUnlinked the toast is merged with the reload
     * rather than appended after it, so where it falls relative to Initialized depends on when the
     * load finishes.
     */
    override fun process(intent: SubscriptionsIntent): Observable<SubscriptionsResult> {
        return when (intent) {
            is SubscriptionsIntent.Initialize -> loadSubscriptions()
            is SubscriptionsIntent.PurchaseSelected -> launchPaywall()
            is SubscriptionsIntent.OpenAppSelected -> Observable.just(SubscriptionsResult.Back)
            is SubscriptionsIntent.AccountLinked -> loadSubscriptions().mergeWith(Observable.just(SubscriptionsResult.LinkToast))
            is SubscriptionsIntent.AccountUnlinked -> loadSubscriptions().mergeWith(Observable.just(SubscriptionsResult.UnlinkToast))
            is SubscriptionsIntent.ShowSubscriptionDialog -> Observable.just(SubscriptionsResult.Error(SubscriptionErrorDialog.SUBSCRIPTION))
            // No version maps these and nothing emits them.
            is SubscriptionsIntent.ProductSelected,
            is SubscriptionsIntent.ProductSelectedWhileDisconnected -> Observable.empty()
            is SubscriptionsIntent.PurchaseSucceeded -> reloadAfterPaywall()
            is SubscriptionsIntent.Refresh -> Observable.just(SubscriptionsResult.Refresh)
            is SubscriptionsIntent.DismissError -> Observable.just(SubscriptionsResult.Dismiss)
            is SubscriptionsIntent.ConfigurationChanged -> Observable.just(SubscriptionsResult.ConfigurationChanged(intent.configuration))
        }
    }

    /**
     * Zips the region check with a refreshed paywall fetch. Outside a supported region the result
     * is Error(LOCATION) even if content loaded; otherwise Subscribe carries the content. A
     * failure in either source becomes Error(PAYWALL). Only this method subscribes on ioScheduler.
     */
    fun launchPaywall(): Observable<SubscriptionsResult> {
        return Single.zip(
            userEntitlementManager.isUserInSupportedRegionForEntitlements,
            paywallRepository.checkPaywall(
                PaywallContentAction.Refresh
            )
        ) { isSupportedRegion, content ->
            when {
                !isSupportedRegion -> SubscriptionsResult.Error(SubscriptionErrorDialog.LOCATION)
                else -> SubscriptionsResult.Subscribe(content)
            }
        }
            .onErrorReturnItem(SubscriptionsResult.Error(SubscriptionErrorDialog.PAYWALL))
            .toObservable()
            .subscribeOn(ioScheduler)
    }

    /**
     * Loads product records first, then syncs entitlements through oneIdService, and combines both
     * into Initialized rows. Loading is emitted before either step. Any failure is submitted to
     * the courier and shown as Error(SUBSCRIPTION).
     */
    fun loadSubscriptions(): Observable<SubscriptionsResult> {
        return productRepository.loadRecords()
            .flatMap<SubscriptionsResult> { products ->
                userEntitlementManager.syncSubscriptions(
                    oneIdService
                ).map { subscriptions ->
                    SubscriptionsResult.Initialized(
                        createSubscriptionItems(
                            subscriptions,
                            products,
                            stringHelper
                        )
                    )
                }
            }
            .onErrorResumeNext { error ->
                courier.submit(WrappedProblemEvent(error))
                Single.just(SubscriptionsResult.Error(SubscriptionErrorDialog.SUBSCRIPTION))
            }.toObservable().startWith(SubscriptionsResult.Loading)
    }

    /**
     * Runs after a successful purchase. Session, post-paywall entitlement sync and product records
     * are zipped, so all three must succeed. Example: no S2 token with one active entitlement
     * yields OpenAccountLink; a token present, or no active entitlement, yields Initialized rows.
     */
    fun reloadAfterPaywall(): Observable<SubscriptionsResult> {
        val session = oneIdService.session()
        val subscriptions = userEntitlementManager.syncAfterPaywall(oneIdService)
        val products = productRepository.loadRecords()
        return Single.zip(
            session,
            subscriptions,
            products
        ) { s, userEntitlements, entitlementRecords ->
            // Without an S2 token, an active subscription leads to account linking
            if (!s.s2TokenPresent && userEntitlements.any { it.isActive }) {
                SubscriptionsResult.OpenAccountLink("Purchase - Success")
            } else {
                SubscriptionsResult.Initialized(
                    createSubscriptionItems(
                        userEntitlements,
                        entitlementRecords,
                        stringHelper
                    )
                )
            }
        }.onErrorResumeNext { error ->
            courier.submit(WrappedProblemEvent(error))
            // Same failure handling as loadSubscriptions, so a failed reload also shows the
            // subscription error dialog.
            Single.just(SubscriptionsResult.Error(SubscriptionErrorDialog.SUBSCRIPTION))
        }.toObservable().startWith(SubscriptionsResult.Loading)
    }
}
