/*
 * Holds a courier and paywall repository as a Dagger module instance that other graphs receive.
 */
package com.solrotix.droid.tc.injection

import com.evtetec.commerce.PaywallRepository
import com.evtetec.courier.Courier

import dagger.Module

@Module
class PaywallGatewayDependencies(val courier: Courier,
                                 val paywallRepository: PaywallRepository)
