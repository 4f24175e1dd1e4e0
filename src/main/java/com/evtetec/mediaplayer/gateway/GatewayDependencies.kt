package com.evtetec.mediaplayer.gateway

import com.evtetec.commerce.PaywallContentHandler
import com.evtetec.courier.BaseCourier
import com.evtetec.purchase.FentatiaPurchaseProvider

/**
 * Holds the dependencies that [GatewayModule] provides.
 *
 * @property courier a shared [BaseCourier]
 * @property paywallRepository an instance of [PaywallContentHandler]
 * @property fentatiaPurchaseProvider an instance of [FentatiaPurchaseProvider]
 */
class GatewayDependencies(
  val courier: BaseCourier,
  val paywallRepository: PaywallContentHandler,
  val fentatiaPurchaseProvider: FentatiaPurchaseProvider
)
