/*
 * Builds the account-hold view model together with the factories it is assembled from. The result
 * factory combines the entitlement manager, the OneID service and an analytics service that wraps
 * the courier. The view and side-effect factories are created fresh with no arguments. Throwables
 * from the view model reach the shared exception handler.
 */
package com.evtetec.paywall.accounthold.injection

import androidx.lifecycle.ViewModelProvider
import com.evtetec.mvi.viewmodel.Breadcrumber
import com.evtetec.mvi.viewmodel.ViewModelFactoryBuilder
import com.evtetec.paywall.accounthold.AccountHoldActivity
import com.evtetec.paywall.accounthold.AccountHoldAnalyticsService
import com.evtetec.paywall.accounthold.viewModel.AccountHoldActionFactory
import com.evtetec.paywall.accounthold.viewModel.AccountHoldResultFactory
import com.evtetec.paywall.accounthold.viewModel.AccountHoldSideEffectFactory
import com.evtetec.paywall.accounthold.viewModel.AccountHoldViewModel
import com.evtetec.paywall.accounthold.viewModel.AccountHoldViewStateFactory
import com.solrotix.billing.BaseUserEntitlementManager
import com.solrotix.onboarding.OneIdService

class AccountHoldViewModelModule {

    fun provideAnalyticsService(dependencies: AccountHoldDependencies): AccountHoldAnalyticsService {
        return AccountHoldAnalyticsService(dependencies.courier)
    }

    fun provideResultFactory(dependencies: AccountHoldDependencies, accountHoldAnalyticsService: AccountHoldAnalyticsService): AccountHoldResultFactory {
        return AccountHoldResultFactory(
                dependencies.baseUserEntitlementManager,
                accountHoldAnalyticsService,
                dependencies.oneIdService
        )
    }

    fun provideSideEffectFactory(): AccountHoldSideEffectFactory {
        return AccountHoldSideEffectFactory()
    }

    fun provideViewModel(
        activity: AccountHoldActivity,
        resultFactory: AccountHoldResultFactory,
        viewStateFactory: AccountHoldViewStateFactory,
        sideEffectFactory: AccountHoldSideEffectFactory,
        exceptionHandler: (String, Throwable) -> Unit,
        breadCrumber: Breadcrumber
    ): AccountHoldViewModel {
        // The provider is scoped to the activity, so the registered lambda runs only when that
        // activity's store has no AccountHoldViewModel yet. Otherwise the existing instance is
        // returned and the factories passed in this call go unused.
        return ViewModelProvider(
            activity,
            ViewModelFactoryBuilder()
                .put(AccountHoldViewModel::class.java) {
                    AccountHoldViewModel(
                        AccountHoldActionFactory(), resultFactory, viewStateFactory, sideEffectFactory,
                        { throwable -> exceptionHandler(AccountHoldViewModel::class.java.name, throwable) }, breadCrumber
                    )
                }
                .build()
        ).get(AccountHoldViewModel::class.java)
    }

    fun provideViewStateFactory(): AccountHoldViewStateFactory {
        return AccountHoldViewStateFactory()
    }

    /** The classic edition's graph builds these from the entitlement manager and OneID directly. */
    fun provideActionFactory(): AccountHoldActionFactory = AccountHoldActionFactory()

    /**
     * Builds the same AccountHoldResultFactory as the dependencies-based overload, from parts
     * passed in explicitly.
     */
    fun provideResultFactory(
        userEntitlementManager: BaseUserEntitlementManager,
        accountHoldAnalyticsService: AccountHoldAnalyticsService,
        oneIdService: OneIdService
    ): AccountHoldResultFactory = AccountHoldResultFactory(userEntitlementManager, accountHoldAnalyticsService, oneIdService)
}
