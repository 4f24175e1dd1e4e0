/*
 * Exposes the objects held by a GatewayDependencies through separate provide methods; each one
 * only returns the matching property, so the caller gets back the same instances it supplied and
 * nothing new is built.
 */
package com.evtetec.mediaplayer.gateway

import com.evtetec.commerce.PaywallContentHandler
import com.evtetec.courier.BaseCourier
import com.evtetec.purchase.FentatiaPurchaseProvider

/**
 * Provides the instances held by [GatewayDependencies].
 */
class GatewayModule {

  fun provideCourier(dependencies: GatewayDependencies): BaseCourier {
    return dependencies.courier
  }

  fun providePaywallRepository(dependencies: GatewayDependencies): PaywallContentHandler {
    return dependencies.paywallRepository
  }

  fun provideFentatiaPurchaseProvider(dependencies: GatewayDependencies): FentatiaPurchaseProvider {
    return dependencies.fentatiaPurchaseProvider
  }
}
