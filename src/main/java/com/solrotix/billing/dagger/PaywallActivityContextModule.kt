/*
 * Builds the paywall courier node by wrapping the parent paywall courier in a
 * BuilderContextCourier fed by the PaywallContextBuilder. The builder is provided once per
 * PaywallScope, so anything set on it is what build returns.
 */
package com.solrotix.billing.dagger

import com.evtetec.courier.BuilderContextCourier
import com.evtetec.courier.Courier
import com.evtetec.courier.CourierChainNode
import com.evtetec.telx.dependencyinjection.CourierNode
import com.solrotix.billing.models.telx.PaywallContextBuilder
import dagger.Module
import dagger.Provides

@Module
class PaywallActivityContextModule {

    @CourierNode(COURIER_PAYWALL)
    @Provides
    fun providePaywallActivityContext(@CourierNode(PARENT_COURIER_PAYWALL) courier: Courier,
                                      paywallContextBuilder: PaywallContextBuilder): Courier {
        // The parent courier must be a CourierChainNode, or this cast throws. build is passed as a
        // reference, so it runs whenever the courier invokes it, not once here.
        return BuilderContextCourier(courier as CourierChainNode, paywallContextBuilder::build)
    }

    @Provides
    @PaywallScope
    fun providePaywallContextBuilder(): PaywallContextBuilder {
        return PaywallContextBuilder()
    }
}
