/*
 * Groups five paywall collaborators into one value so they can be passed as a single argument.
 */
package com.evtetec.paywall

import com.evtetec.paywall.configuration.DirectToConsumerConfigurationService
import com.evtetec.paywall.implementation.PaywallClientContract
import com.evtetec.paywall.implementation.PaywallConfigurationManagerProvider
import com.solrotix.billing.utils.PaywallFileManager
import com.solrotix.billing.utils.PaywallManager

/**
 * As a data class, equals and copy work on these references, and copy is shallow.
 */
data class PaywallServiceDataHelper(
    val paywallManager: PaywallManager,
    val paywallFileManager: PaywallFileManager,
    val paywallClientContract: PaywallClientContract,
    val paywallConfigurationManagerProvider: PaywallConfigurationManagerProvider,
    val directToConsumerConfigurationService: DirectToConsumerConfigurationService
)
