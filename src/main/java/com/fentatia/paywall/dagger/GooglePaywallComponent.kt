package com.fentatia.paywall.dagger

import dagger.Component

/**
 * The Google Play paywall graph: PaywallModule supplies the Google market and the "skuGoogle" key.
 */
@Component(modules = [PaywallModule::class])
interface GooglePaywallComponent : PaywallComponent
