package com.solrotix.billing.utils

/**
 * Implementations must return a non-null String for every key.
 */
interface PaywallTranslationManager {
    fun getTranslation(translationKey: String): String
}
