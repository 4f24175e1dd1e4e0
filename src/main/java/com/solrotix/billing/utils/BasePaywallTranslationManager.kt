/*
 * Translates a key to itself, or to empty text when null.
 */
package com.solrotix.billing.utils

class BasePaywallTranslationManager : PaywallTranslationManager {

    override fun getTranslation(translationKey: String?): String = translationKey ?: ""
}
