package com.solrotix.billing.utils

/**
 * A data provider holding the [PaywallManager] and the [PaywallTranslationManager]
 * for the current app.
 */
interface PaywallConfigManagerProvider {

    val paywallManager: PaywallManager

    /**
     * Declared as the interface so implementations can return a narrower type, as the base
     * provider does.
     */
    val translationManager: PaywallTranslationManager
}
