/*
 * Declares the subscriptions screen subcomponent, which exposes whatever
 * AndroidMviCycleHostDependencies defines, typed to SubscriptionsIntent and
 * SubscriptionsViewState. Its graph merges MVI bindings, Android and toolbar extensions, and a
 * caller-supplied SubscriptionsContainerDependencies.
 */
package com.evtetec.paywall.paywall.subscriptions.injection

import com.evtetec.dependencyinjection.AndroidMviCycleHostDependencies
import com.evtetec.dependencyinjection.AppCompatActivityExtensionModule
import com.evtetec.dependencyinjection.MviToolbarActivityExtensionModule
import com.evtetec.paywall.paywall.subscriptions.view.SubscriptionsIntent
import com.evtetec.paywall.paywall.subscriptions.viewmodel.SubscriptionsViewState
import dagger.Subcomponent
import javax.inject.Singleton

@Subcomponent(
    modules = [
        SubscriptionsMviModule::class, // Mvi bindings
        AppCompatActivityExtensionModule::class, // access to Android specific classes
        MviToolbarActivityExtensionModule::class, // access to Toolbar
        SubscriptionsContainerDependencies::class
    ]
)
@Singleton
abstract class SubscriptionsDependencies :
    AndroidMviCycleHostDependencies<SubscriptionsIntent, SubscriptionsViewState>() {

    @Subcomponent.Builder
    interface Builder {

        /**
         * Hands the builder the container module instance; call before build().
         */
        fun subscriptionsDependencies(
            subscriptionContainerDependencies: SubscriptionsContainerDependencies
        ): Builder

        fun build(): SubscriptionsDependencies
    }
}
