/*
 * Builds a BasePaywallMutationContextProvider from whatever
 * PaywallInterface.paywallConfigManagerProvider holds at call time and the PaywallUserManager
 * singleton.
 */
@file:JvmName("BasePaywallMutationContextProviderKt")

package com.solrotix.billing.paywall

import android.content.Context

import com.evtetec.courier.Courier
import com.solrotix.billing.user.PaywallUserManager
import com.solrotix.billing.utils.PaywallInterface

fun getInstance(context: Context, courier: Courier): BasePaywallMutationContextProvider {
    return BasePaywallMutationContextProvider(
            context,
            paywallManager = PaywallInterface.paywallConfigManagerProvider.paywallManager,
            userManager = PaywallUserManager.getInstance(),
            translationManager = PaywallInterface.paywallConfigManagerProvider.translationManager,
            courier = courier
    )
}
