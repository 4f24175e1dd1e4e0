/*
 * Hands the paywall library its managers. Each property read builds a fresh instance, so every
 * read returns a new PaywallManager or a new translation service, and each new translation service
 * reloads its translations on construction.
 */
package com.evtetec.paywall.implementation

import android.content.Context

import com.solrotix.billing.utils.PaywallConfigManagerProvider
import com.solrotix.billing.utils.PaywallFileManager
import com.solrotix.billing.utils.PaywallManager

class PaywallConfigurationManagerProvider(
    private val context: Context,
    private val paywallFileManager: PaywallFileManager
) : PaywallConfigManagerProvider {
    override val paywallManager: PaywallManager get() = PaywallManager()

    override val translationManager: PaywallTranslationService get() =
        PaywallTranslationService(context = context, paywallFileManager = paywallFileManager)

}
