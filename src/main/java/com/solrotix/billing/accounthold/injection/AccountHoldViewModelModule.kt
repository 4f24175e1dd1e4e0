/*
 * Supplies the four factories the account hold view model is built from and creates the view model
 * through the Android ViewModel provider. Only the result factory has dependencies: the
 * entitlement manager, the analytics service and OneIdService. The view model is fetched from the
 * activity's ViewModelStore, so one instance survives configuration changes. The factories are
 * unscoped and built fresh each time they are provided.
 */
package com.solrotix.billing.accounthold.injection

import androidx.lifecycle.ViewModelProviders
import com.evtetec.dependencyinjection.MviExceptionHandler
import com.evtetec.mvi.viewmodel.BreadCrumber
import com.evtetec.mvi.viewmodel.ViewModelProviderFactoryBuilder
import com.solrotix.billing.accounthold.AccountHoldActivity
import com.solrotix.billing.accounthold.AccountHoldAnalyticsService
import com.solrotix.billing.accounthold.viewModel.AccountHoldActionFactory
import com.solrotix.billing.accounthold.viewModel.AccountHoldResultFactory
import com.solrotix.billing.accounthold.viewModel.AccountHoldSideEffectFactory
import com.solrotix.billing.accounthold.viewModel.AccountHoldViewModel
import com.solrotix.billing.accounthold.viewModel.AccountHoldViewStateFactory
import com.solrotix.billing.BaseUserEntitlementManager
import com.solrotix.onboarding.OneIdService
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
internal class AccountHoldViewModelModule {

    /**
     * Unscoped: each injection point receives a new AccountHoldResultFactory.
     */
    @Provides
    fun provideResultFactory(
            userEntitlementManager: BaseUserEntitlementManager,
            accountHoldAnalyticsService: AccountHoldAnalyticsService,
            oneIdService: OneIdService
    ): AccountHoldResultFactory = AccountHoldResultFactory(userEntitlementManager, accountHoldAnalyticsService, oneIdService)

    @Provides
    fun provideActionFactory(): AccountHoldActionFactory = AccountHoldActionFactory()

    @Provides
    fun provideViewStateFactory(): AccountHoldViewStateFactory = AccountHoldViewStateFactory()

    @Provides
    fun provideSideEffectFactory(): AccountHoldSideEffectFactory = AccountHoldSideEffectFactory()

    @Provides
    @Singleton
    fun provideViewModel(
            activity: AccountHoldActivity,
            actionFactory: AccountHoldActionFactory,
            resultFactory: AccountHoldResultFactory,
            viewStateFactory: AccountHoldViewStateFactory,
            sideEffectFactory: AccountHoldSideEffectFactory,
            @MviExceptionHandler("VIEW_MODEL_EXCEPTION_HANDLER") exceptionHandler: (String, Throwable) -> Unit,
            breadCrumber: BreadCrumber
    ): AccountHoldViewModel {
        // This lambda runs only when the activity's ViewModelStore holds no AccountHoldViewModel
        // yet. After recreation the stored instance is returned, and the factories passed here are
        // not used.
        val viewModelFactory = ViewModelProviderFactoryBuilder()
                .add(AccountHoldViewModel::class.java) {
                    AccountHoldViewModel(actionFactory, resultFactory, viewStateFactory, sideEffectFactory, {
                        // Tags each error with the view model's class name before passing it to
                        // the shared view model exception handler.
                        exceptionHandler(AccountHoldViewModel::class.java.name, it)
                    }, breadCrumber)
                }
                .build()
        // Scoping to the activity ties the view model's lifetime to the activity's ViewModelStore,
        // not to this Dagger component.
        val viewModelProvider = ViewModelProviders.of(activity, viewModelFactory)
        return viewModelProvider.get(AccountHoldViewModel::class.java)
    }
}
