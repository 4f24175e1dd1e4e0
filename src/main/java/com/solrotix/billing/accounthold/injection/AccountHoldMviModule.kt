/*
 * Wires the account hold MVI screen. It reads the AccountHoldItem from the bundle and turns it
 * into the first Initialize intent. It also converts matching activity results into
 * RefreshEntitlements intents, added to a set of intent streams. It includes the view and view
 * model modules and exposes the named router as the component's plain MviRouter.
 */
package com.solrotix.billing.accounthold.injection

import android.os.Bundle
import com.evtetec.dependencyinjection.AndroidMviModule
import com.evtetec.dependencyinjection.Router
import com.evtetec.mvi.MviRouter
import com.evtetec.mvi.relay.ActivityResult
import com.evtetec.mvi.relay.EventRelay
import com.solrotix.billing.accounthold.AccountHoldItem
import com.solrotix.billing.accounthold.EXTRA_ACCOUNT_HOLD
import com.solrotix.billing.accounthold.view.AccountHoldIntent
import com.solrotix.billing.accounthold.view.AccountHoldView
import com.solrotix.billing.accounthold.viewModel.AccountHoldViewModel
import com.solrotix.billing.accounthold.viewModel.AccountHoldViewState
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import io.reactivex.Observable
import javax.inject.Named
import javax.inject.Singleton

@Module(includes = [
    AccountHoldViewModule::class,
    AccountHoldViewModelModule::class
])
internal class AccountHoldMviModule :
        AndroidMviModule<AccountHoldIntent, AccountHoldViewState, AccountHoldView, AccountHoldViewModel>() {

    /**
     * Fails fast with IllegalArgumentException when the extra is absent, so each consumer of the
     * named item receives a non-null value.
     */
    @Provides
    @Named(EXTRA_ACCOUNT_HOLD)
    fun provideAccountHoldItem(bundle: Bundle) =
            bundle.getParcelable<AccountHoldItem>(EXTRA_ACCOUNT_HOLD)
                    ?: throw IllegalArgumentException("Missing attribute: $EXTRA_ACCOUNT_HOLD")

    /**
     * The initial intent hands the screen the item it was launched with.
     */
    @Provides
    fun provideInitialIntent(@Named(EXTRA_ACCOUNT_HOLD) accountHoldItem: AccountHoldItem): AccountHoldIntent {
        return AccountHoldIntent.Initialize(accountHoldItem)
    }

    @Provides
    @IntoSet
    fun provideActivityResultObservable(
        @Named(EXTRA_ACCOUNT_HOLD) accountHoldItem: AccountHoldItem,
        relay: EventRelay
    ): Observable<AccountHoldIntent> {
        // Results pass only for request code REQUEST_CODE_ACCOUNT_HOLD_CTA (757), and only when
        // the item carries package data; all other results are dropped.
        return relay.observeType(ActivityResult::class.java)
            .filter { it.requestCode == REQUEST_CODE_ACCOUNT_HOLD_CTA && accountHoldItem.accountHoldPackageData != null }
            .map {
                // Relies on the filter above having seen package data, since a null value here is
                // not accepted by an RxJava map.
                accountHoldItem.accountHoldPackageData?.let { packageData ->
                    AccountHoldIntent.RefreshEntitlements(
                            packageData.errorMessage,
                            packageData.errorMessage
                    )
                }
            }
    }

    /**
     * Re-exposes the router registered under ROUTER_NAME_ACCOUNT_HOLD as the component's unnamed
     * MviRouter, scoped once per component.
     */
    @Provides
    @Singleton
    fun provideRouter(@Router(name = ROUTER_NAME_ACCOUNT_HOLD) router: MviRouter): MviRouter = router

}
