/*
 * Turns one MediaGatewayDependencies instance into three separate bindings. Each method returns
 * the matching constructor value unchanged, so the graph must already be able to supply that
 * instance.
 */
package com.evtetec.mediaplayer.gateway

import com.evtetec.commerce.PaywallRepository
import com.evtetec.courier.Courier
import com.evtetec.purchase.FentatiaPurchaseProvider
import com.evtetec.telx.dependencyinjection.CourierNode

import dagger.Module
import dagger.Provides

@Module
class MediaGatewayInjector {

    @Provides
    fun providePaywallRepository(dependencies: MediaGatewayDependencies): PaywallRepository =
        dependencies.paywallRepository

    @Provides
    fun providePurchaseProvider(dependencies: MediaGatewayDependencies): FentatiaPurchaseProvider =
        dependencies.fentatiaPurchaseProvider

    /**
     * Unlike the other two bindings, the Courier is provided under the CourierNode annotation with
     * the "COURIER_MEDIA_GATEWAY" name.
     */
    @Provides
    @CourierNode("COURIER_MEDIA_GATEWAY")
    fun provideCourier(dependencies: MediaGatewayDependencies): Courier =
        dependencies.courier
}
