/*
 * Each property read builds a new default manager, so callers share no state through it.
 */
package com.solrotix.billing.utils

class BasePaywallConfigManagerProvider : PaywallConfigManagerProvider {

    override val paywallManager: PaywallManager
        get() = PaywallManager()

    override val translationManager: BasePaywallTranslationManager
        get() = BasePaywallTranslationManager()
}
