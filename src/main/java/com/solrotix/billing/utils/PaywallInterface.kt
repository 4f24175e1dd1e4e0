/*
 * Holds process-wide, mutable hooks that the host app assigns for the billing module: analytics
 * and account-link listeners, the client environment contract and a OneIdService. Every hook
 * except the config provider starts null, so code that reads them must handle the unset case.
 */
package com.solrotix.billing.utils

import com.solrotix.onboarding.OneIdService

object PaywallInterface {
    var paywallPresenterAnalyticsListener: PaywallClientInterfaceContract.PaywallPresenterAnalyticsListener? = null
    var accountLinkListener: PaywallClientInterfaceContract.AccountLinkListener? = null
    var accountLinkPresenterListener: PaywallClientInterfaceContract.AccountLinkPresenterListener? = null
    var paywallActivityListener: PaywallClientInterfaceContract.PaywallActivityListener? = null
    var accountLinkActivityListener: PaywallClientInterfaceContract.AccountLinkActivityListener? = null
    var clientEnvironmentProvider: PaywallClientInterfaceContract? = null
    var oneIdService: OneIdService? = null
    // initialized with a default implementation so it does not need to be nullable
    var paywallConfigManagerProvider: PaywallConfigManagerProvider = BasePaywallConfigManagerProvider()

    /**
     * Only sets clientEnvironmentProvider, the same as assigning the property directly.
     */
    fun initClientEnvironment(interfaceContractImpl: PaywallClientInterfaceContract) {
        this.clientEnvironmentProvider = interfaceContractImpl
    }

}
