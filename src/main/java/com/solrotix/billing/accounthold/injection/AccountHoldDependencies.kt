package com.solrotix.billing.accounthold.injection

import com.evtetec.dependencyinjection.AndroidMviCycleHostDependencies
import com.evtetec.dependencyinjection.AppCompatActivityExtensionModule
import com.solrotix.billing.accounthold.view.AccountHoldIntent
import com.solrotix.billing.accounthold.viewModel.AccountHoldViewState
import dagger.Subcomponent
import javax.inject.Singleton

/**
 * Singleton here scopes to this subcomponent: one view, view model and router per built instance.
 */
@Subcomponent(modules = [AccountHoldMviModule::class, AppCompatActivityExtensionModule::class])
@Singleton
internal abstract class AccountHoldDependencies : AndroidMviCycleHostDependencies<AccountHoldIntent, AccountHoldViewState>() {
    @Subcomponent.Builder
    internal interface Builder {
        fun build(): AccountHoldDependencies
    }
}
