/*
 * Dagger module that builds the subscriptions view model and the four factories it is constructed
 * from. The result factory gets the entitlement manager taken from PaywallService rather than the
 * service itself, along with packages, strings and the subscriptions-qualified courier. The view
 * model is looked up through ViewModelProviders scoped to SubscriptionsActivity, so an instance
 * already held for that activity is returned instead of building a new one.
 */
package com.evtetec.paywall.subscriptions.injection

import androidx.lifecycle.ViewModelProviders
import com.evtetec.courier.Courier
import com.evtetec.dependencyinjection.MviExceptionHandler
import com.evtetec.mvi.view.helper.app.StringHelper
import com.evtetec.mvi.viewmodel.BreadCrumber
import com.evtetec.mvi.viewmodel.ViewModelProviderFactoryBuilder
import com.evtetec.paywall.PaywallService
import com.evtetec.paywall.subscriptions.SubscriptionsActivity
import com.evtetec.paywall.subscriptions.viewmodel.SubscriptionsActionFactory
import com.evtetec.paywall.subscriptions.viewmodel.SubscriptionsResultFactory
import com.evtetec.paywall.subscriptions.viewmodel.SubscriptionsSideEffectFactory
import com.evtetec.paywall.subscriptions.viewmodel.SubscriptionsViewModel
import com.evtetec.paywall.subscriptions.viewmodel.SubscriptionsViewStateFactory
import com.evtetec.telx.dependencyinjection.CourierNode
import com.melrolio.fantasyservice.packages.PackagesService
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class SubscriptionsViewModelModule {

    /**
     * Only this factory needs outside services, and both it and the view module inject the same
     * "PARENT_COURIER_SUBSCRIPTIONS" courier qualifier.
     */
    @Provides
    fun providesResultFactory(
        paywallService: PaywallService,
        packagesService: PackagesService,
        stringHelper: StringHelper,
        @CourierNode("PARENT_COURIER_SUBSCRIPTIONS")
        courier: Courier
    ): SubscriptionsResultFactory =
        SubscriptionsResultFactory(paywallService.userEntitlementManager(), packagesService, stringHelper, courier)

    @Provides
    fun providesActionFactory(): SubscriptionsActionFactory =
        SubscriptionsActionFactory()

    @Provides
    fun providesViewStateFactory(): SubscriptionsViewStateFactory =
        SubscriptionsViewStateFactory()

    @Provides
    fun provideSideEffectFactory(): SubscriptionsSideEffectFactory =
            SubscriptionsSideEffectFactory()

    @Provides
    @Singleton
    fun provideViewModel(
        activity: SubscriptionsActivity,
        actionFactory: SubscriptionsActionFactory,
        resultFactory: SubscriptionsResultFactory,
        viewStateFactory: SubscriptionsViewStateFactory,
        sideEffectFactory: SubscriptionsSideEffectFactory,
        @MviExceptionHandler("VIEW_MODEL_EXCEPTION_HANDLER")
        exceptionHandler: (String, Throwable) -> Unit,
        breadCrumber: BreadCrumber
    ): SubscriptionsViewModel =
        ViewModelProviders.of(
            activity,
            ViewModelProviderFactoryBuilder()
                .add(SubscriptionsViewModel::class.java) {
                    // This lambda runs only when the provider holds no SubscriptionsViewModel for
                    // the activity, so a retained instance keeps the factories it was first built
                    // with.
                    SubscriptionsViewModel(
                        actionFactory,
                        resultFactory,
                        viewStateFactory,
                        sideEffectFactory,
                        { exceptionHandler(SubscriptionsViewModel::class.java.name, it) },
                        breadCrumber
                    )
                }
                .build()
        ).get(SubscriptionsViewModel::class.java)
}
