/*
 * Unpacks a PaywallGatewayDependencies into two separate bindings: the courier, under the
 * "paywallGatewayCourier" node name, and the paywall repository. Each method just returns the
 * field held by that instance.
 */
package com.solrotix.droid.tc.injection

import com.evtetec.commerce.PaywallRepository
import com.evtetec.courier.Courier
import com.evtetec.telx.dependencyinjection.CourierNode

import dagger.Module
import dagger.Provides

@Module
class PaywallGatewayInjector {
    @CourierNode("paywallGatewayCourier")
    @Provides
    fun provideCourier(dependencies: PaywallGatewayDependencies): Courier = dependencies.courier

    @Provides
    fun providePaywallRepository(dependencies: PaywallGatewayDependencies): PaywallRepository =
            dependencies.paywallRepository
}
