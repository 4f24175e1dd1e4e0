/*
 * Carries the courier, paywall repository and purchase provider handed in from outside;
 * MediaGatewayInjector unwraps each of them into its own binding.
 */
package com.evtetec.mediaplayer.gateway

import com.evtetec.commerce.PaywallRepository
import com.evtetec.courier.Courier
import com.evtetec.purchase.FentatiaPurchaseProvider

import dagger.Module

@Module
class MediaGatewayDependencies(
    val courier: Courier,
    val paywallRepository: PaywallRepository,
    val fentatiaPurchaseProvider: FentatiaPurchaseProvider
)
