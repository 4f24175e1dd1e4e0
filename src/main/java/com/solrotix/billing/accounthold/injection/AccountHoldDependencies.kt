/*
 * Dagger subcomponent for the account hold screen, assembled from the MVI module and the activity
 * extension module. Because it is @Singleton scoped, singleton bindings such as the view, view
 * model and router are created once per component instance.
 */
package com.solrotix.billing.accounthold.injection

import com.evtetec.dependencyinjection.MviModuleBase
import com.evtetec.dependencyinjection.AppCompatActivityExtensionModule
import com.solrotix.billing.accounthold.view.AccountHoldIntent
import com.solrotix.billing.accounthold.viewModel.AccountHoldViewState
import dagger.Subcomponent
import javax.inject.Singleton

@Subcomponent(modules = [AccountHoldMviModule::class, AppCompatActivityExtensionModule::class])
@Singleton
abstract class AccountHoldDependencies : MviModuleBase<AccountHoldIntent, AccountHoldViewState>() {
    /**
     * The builder sets no instances, so every binding must come from the listed modules or the
     * parent component.
     */
    @Subcomponent.Builder
    interface Builder {
        fun build(): AccountHoldDependencies
    }
}
