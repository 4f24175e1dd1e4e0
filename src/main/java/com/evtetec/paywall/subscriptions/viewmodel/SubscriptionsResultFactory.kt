/*
 * Turns each action into a stream of results for the view model. Subscribe and StoreManagement
 * each produce one echoed result. Initialize and the link and unlink actions run
 * loadSubscriptions, which fetches packages, stores them on EspnPackageManager, syncs the user's
 * subscriptions and maps them to item models. A failed load becomes an Error result rather than
 * ending the stream.
 */
package com.evtetec.paywall.subscriptions.viewmodel

import com.evtetec.courier.Courier
import com.evtetec.mvi.MviResultFactory
import com.evtetec.mvi.view.helper.app.StringHelper
import com.evtetec.paywall.subscriptions.mapSubscriptionList
import com.evtetec.telx.event.ErrorEvent
import com.melrolio.fantasyservice.packages.PackagesService
import com.solrotix.billing.EspnPackageManager
import com.solrotix.billing.user.BaseUserEntitlementManager
import io.reactivex.Observable
import io.reactivex.Single

class SubscriptionsResultFactory constructor(
    val userEntitlementManager: BaseUserEntitlementManager,
    private val packagesService: PackagesService,
    val stringHelper: StringHelper,
    private val courier: Courier
) : MviResultFactory<SubscriptionsAction, SubscriptionsResult> {

    override fun create(action: SubscriptionsAction): Observable<SubscriptionsResult> {
        return when (action) {
            SubscriptionsAction.Initialize -> {
                loadSubscriptions()
            }
            is SubscriptionsAction.Subscribe -> Observable.just(SubscriptionsResult.Subscribe(action.entitlement))
            SubscriptionsAction.StoreManagement -> Observable.just(SubscriptionsResult.StoreManagement)
            // mergeWith does not wait for the load, so AccountLinked can reach the view model
            // before Initialized or Error.
            SubscriptionsAction.AccountLinked -> loadSubscriptions().mergeWith(Observable.just(SubscriptionsResult.AccountLinked))
            SubscriptionsAction.AccountUnlinked -> loadSubscriptions().mergeWith(Observable.just(SubscriptionsResult.AccountUnlinked))
        }
    }

    private fun loadSubscriptions(): Observable<SubscriptionsResult> {
        return packagesService.packages()
            .map {
                // Stores the response in a shared static field; this map emits Unit, which the
                // flatMap below ignores.
                EspnPackageManager.packagesResponse = it
            }
            .flatMap<SubscriptionsResult> {
                userEntitlementManager.syncSubscriptionsWithFailFast().map { subscriptionList ->
                    SubscriptionsResult.Initialized(mapSubscriptionList(subscriptionList, stringHelper))
                }
            }.onErrorResumeNext { error ->
                courier.send(ErrorEvent(error))
                // A failure from packages() or from the sync is sent to the courier and replaced
                // by Error, so the stream still completes normally.
                Single.just(SubscriptionsResult.Error)
            }
            .toObservable()
            .startWith(SubscriptionsResult.Loading)
    }

}
