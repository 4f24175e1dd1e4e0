/*
 * Singleton-scoped Dagger subcomponent whose only module is PaywallGatewayDependencies, so its
 * builder must be given that module instance before build().
 */
package com.solrotix.droid.tc.injection

import dagger.Subcomponent

import javax.inject.Singleton

@Subcomponent(modules = [PaywallGatewayDependencies::class])
@Singleton
abstract class PaywallGatewayInjectorDependencies {

    @Subcomponent.Builder
    interface Builder {
        fun paywallGatewayDependencies(dependencies: PaywallGatewayDependencies): Builder

        fun build(): PaywallGatewayInjectorDependencies
    }
}
