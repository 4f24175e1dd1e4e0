/*
 * Supplies the dependencies of the account-hold MVI screen. It reads the AccountHoldItem from the
 * launching bundle and turns it into the Initialize intent. It feeds matching activity results
 * back in as RefreshEntitlements intents and builds the router from AccountHoldDependencies. The
 * item is the one AccountHoldNavigator put in the extras, so both sides must use the same
 * EXTRA_ACCOUNT_HOLD key.
 */
package com.evtetec.paywall.accounthold.injection

import android.os.Build
import android.os.Bundle
import com.evtetec.courier.BaseCourier
import com.evtetec.dependencyinjection.AndroidMviModule
import com.evtetec.dependencyinjection.SingleIntentSource
import com.evtetec.helper.activity.DialogHelper
import com.evtetec.mvi.MviRouter
import com.evtetec.mvi.MviSideEffectConsumer
import com.evtetec.mvi.relay.ActivityResult
import com.evtetec.mvi.relay.EventRelay
import com.evtetec.mvi.viewmodel.Breadcrumber
import com.evtetec.paywall.accounthold.AccountHoldActivity
import com.evtetec.paywall.accounthold.AccountHoldNavigator
import com.evtetec.paywall.accounthold.router.AccountHoldRouter
import com.evtetec.paywall.accounthold.view.AccountHoldIntent
import com.evtetec.paywall.accounthold.view.AccountHoldView
import com.evtetec.paywall.accounthold.viewModel.AccountHoldViewModel
import com.evtetec.paywall.accounthold.viewModel.AccountHoldViewState
import com.solrotix.billing.accounthold.AccountHoldItem
import io.reactivex.Observable

class AccountHoldMviModule : AndroidMviModule<AccountHoldIntent, AccountHoldViewState, AccountHoldView, AccountHoldViewModel>(), SingleIntentSource<AccountHoldIntent> {

    fun getAccountHoldItem(
        bundle: Bundle
    ): AccountHoldItem {
        // On API 33 (TIRAMISU) and above, the class-typed getParcelable overload is used, and
        // older versions fall back to the deprecated one. If the bundle lacks the extra, this
        // throws IllegalArgumentException naming the key instead of returning null.
        return (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            bundle.getParcelable(AccountHoldNavigator.EXTRA_ACCOUNT_HOLD, AccountHoldItem::class.java)
        else
            @Suppress("DEPRECATION")
            bundle.getParcelable<AccountHoldItem>(AccountHoldNavigator.EXTRA_ACCOUNT_HOLD))
            ?: throw IllegalArgumentException("Missing attribute: ${AccountHoldNavigator.EXTRA_ACCOUNT_HOLD}")
    }

    /**
     * Returns the screen's first intent, Initialize wrapping the item, rather than a view state.
     */
    fun provideViewState(
        accountHoldItem: AccountHoldItem
    ): AccountHoldIntent {
        return AccountHoldIntent.Initialize(accountHoldItem)
    }

    /**
     * The breadcrumber and the courier come straight from AccountHoldDependencies, with no
     * wrapping.
     */
    fun provideBreadCrumber(
        dependencies: AccountHoldDependencies
    ): Breadcrumber {
        return dependencies.breadCrumber
    }

    /**
     * The result type is nullable, but matching results are skipped when the item has null
     * packageData.
     */
    fun provideActivityResultObservable(
        accountHoldItem: AccountHoldItem,
        relay: EventRelay
    ): Observable<AccountHoldIntent?> {
        // Only ActivityResult events with request code 757 pass, and only while the item has
        // package data; each one that passes becomes a RefreshEntitlements intent built from that
        // package data's errorMessage.
        return relay.observeType(ActivityResult::class.java)
            .filter { it.requestCode == 757 && accountHoldItem.accountHoldPackageData != null }
            .map {
                accountHoldItem.accountHoldPackageData?.let { packageData ->
                    AccountHoldIntent.RefreshEntitlements(
                        packageData.errorMessage,
                        packageData.errorMessage
                    )
                }
            }
    }

    fun provideRouter(
        dependencies: AccountHoldDependencies,
        activity: AccountHoldActivity,
        dialogHelper: DialogHelper
    ): MviSideEffectConsumer {
        return AccountHoldRouter(
            activity,
            dialogHelper,
            dependencies.accountHoldSubcomponent,
            dependencies.courier,
            dependencies.homeNavigator
        )
    }

    fun provideCourier(dependencies: AccountHoldDependencies): BaseCourier {
        return dependencies.courier
    }

    /** The classic edition's graph names the item, the first intent and an already built router this way. */
    fun provideAccountHoldItem(bundle: Bundle): AccountHoldItem = getAccountHoldItem(bundle)

    /**
     * Delegates to provideViewState, so both names yield the same Initialize intent.
     */
    fun provideInitialIntent(accountHoldItem: AccountHoldItem): AccountHoldIntent = provideViewState(accountHoldItem)

    /**
     * Passes an already built router through unchanged.
     */
    fun provideRouter(router: MviRouter): MviRouter = router
}
