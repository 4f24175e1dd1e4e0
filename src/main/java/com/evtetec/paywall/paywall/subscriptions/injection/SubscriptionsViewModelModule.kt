/*
 * Builds the subscriptions ViewModel and the factories it depends on through Dagger. The result
 * factory is filled from the container dependencies, while the view state and side effect
 * factories are created with no arguments. All three are handed to provideViewModel. That method
 * registers a creator lambda with a ViewModelFactoryBuilder and asks an activity-scoped
 * ViewModelProvider for the instance. An existing SubscriptionsViewModel held by the activity is
 * therefore returned instead of a new one.
 */
package com.evtetec.paywall.paywall.subscriptions.injection

import androidx.lifecycle.ViewModelProvider
import com.evtetec.mvi.viewmodel.ViewModelFactoryBuilder
import com.evtetec.paywall.paywall.subscriptions.SubscriptionsActivity
import com.evtetec.paywall.paywall.subscriptions.viewmodel.SideEffectFactory
import com.evtetec.paywall.paywall.subscriptions.viewmodel.SubscriptionsResultFactory
import com.evtetec.paywall.paywall.subscriptions.viewmodel.SubscriptionsViewModel
import com.evtetec.paywall.paywall.subscriptions.viewmodel.ViewStateFactory
import dagger.Module
import dagger.Provides

/**
 * Wire up ViewModel-specific dependencies here including the stateFactories
 */
@Module
@SuppressWarnings("LongParameterList", "TooManyFunctions")
internal class SubscriptionsViewModelModule {

    /**
     * Provides a SubscriptionsResultFactory.
     *
     * @param dependencies The dependencies associated
     * with the Subscriptions container.
     */
    @Provides
    fun provideResultFactory(
        dependencies: SubscriptionsContainerDependencies
    ) = SubscriptionsResultFactory(
        userEntitlementManager = dependencies.baseUserEntitlementManager,
        productRepository = dependencies.productRepository,
        stringHelper = dependencies.stringHelper,
        oneIdService = dependencies.oneIdService,
        paywallRepository = dependencies.paywallRepository,
        courier = dependencies.courier
    )

    /**
     * Provides a SideEffectFactory.
     */
    @Provides
    fun provideSideEffectFactory() = SideEffectFactory()

    /**
     * Provides a SubscriptionsViewModel which provides data to the views.
     *
     * @param resultFactory The SubscriptionsResultFactory
     * @param viewStateFactory The ViewStateFactory
     * @param sideEffectFactory The SideEffectFactory
     * @param exceptionHandler The exceptionHandler
     */
    @Provides
    fun provideViewModel(
        activity: SubscriptionsActivity,
        dependencies: SubscriptionsContainerDependencies,
        resultFactory: SubscriptionsResultFactory,
        viewStateFactory: ViewStateFactory,
        sideEffectFactory: SideEffectFactory,
        exceptionHandler: (String, Throwable?) -> Unit
    ): SubscriptionsViewModel {
        // The lambda captures the factories injected for this call; if the activity already holds
        // a SubscriptionsViewModel, that instance is reused and these freshly injected factories
        // go unused.
        val factory = ViewModelFactoryBuilder().put(
            SubscriptionsViewModel::class.java
        ) {
            // The exception handler is wrapped so each error it reports carries the ViewModel's
            // class name as the first argument.
            SubscriptionsViewModel(
                resultFactory = resultFactory,
                viewStateFactory = viewStateFactory,
                sideEffectFactory = sideEffectFactory,
                exceptionHandler = {
                    exceptionHandler(SubscriptionsViewModel::class.java.name, it)
                },
                breadCrumber = dependencies.breadCrumber
            )
        }.build()

        // ViewModelProvider keys the instance by class in the activity's ViewModelStore, so
        // repeated injection during the activity's lifetime yields the same ViewModel.
        return ViewModelProvider(
            activity, factory
        ).get(SubscriptionsViewModel::class.java)
    }

    /**
     * Provides a ViewStateFactory.
     */
    @Provides
    fun provideViewStateFactory() = ViewStateFactory()
}
