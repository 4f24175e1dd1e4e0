/*
 * Wires the paywall gateway into an activity graph. It builds a PaywallGatewayDependencies from
 * the application-level courier and the service subcomponent's paywall repository, then hands that
 * instance to the PaywallGatewayInjectorDependencies builder. Including PaywallGatewayInjector
 * also exposes the same courier and repository in this graph.
 */
package com.solrotix.droid.tc.injection

import com.evtetec.courier.Courier
import com.evtetec.dependencyinjection.ActivityScope
import com.evtetec.telx.dependencyinjection.CourierNode

import dagger.Module
import dagger.Provides

@Module(includes = [PaywallGatewayInjector::class], subcomponents = [PaywallGatewayInjectorDependencies::class])
class PaywallGatewayModule {

    /**
     * Unscoped, so each request creates a new holder around the injected courier and repository.
     */
    @Provides
    fun provideDependencies(@CourierNode("TournamentChallengeApplicationCourier") courier: Courier,
                            serviceSubcomponent: ServiceSubcomponent): PaywallGatewayDependencies {
        return PaywallGatewayDependencies(courier, serviceSubcomponent.paywallRepository)
    }

    /**
     * Activity-scoped, so build() runs once per activity graph.
     */
    @Provides
    @ActivityScope
    fun component(builder: PaywallGatewayInjectorDependencies.Builder,
                  dependencies: PaywallGatewayDependencies): PaywallGatewayInjectorDependencies {
        return builder.paywallGatewayDependencies(dependencies).build()
    }
}
