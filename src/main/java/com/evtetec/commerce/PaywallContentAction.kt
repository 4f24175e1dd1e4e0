package com.evtetec.commerce

/**
 * The type of paywall action available
 */
sealed class PaywallContentAction {
    /**
     * Indicate that the user wishes to login.
     */
    object Login : PaywallContentAction()

    /**
     * Indicates that the user wants to register.
     */
    object Register : PaywallContentAction()

    /**
     * Indicates that the user wants to subscribe.
     */
    object Subscribe : PaywallContentAction()

    /**
     * Indicates that the user wants to restore purchases
     */
    object Restore : PaywallContentAction()

    /**
     * Indicates that the user wants to upgrade an existing subscription
     */
    object Upgrade : PaywallContentAction()

    /**
     * Indicates that the user wants to skip the existing paywall content
     */
    object Skip : PaywallContentAction()

    /**
     * Indicates that the user wants to close the existing paywall content
     */
    object Close : PaywallContentAction()

    /**
     * Indicate that the content needs to be refreshed from the api
     */
    object Retry : PaywallContentAction()

    /**
     * Indicates that the user wants to continue from the paywall
     */
    object Continue : PaywallContentAction()

    /**
     * Indicates that the paywall content needs to be refreshed from remote
     */
    object Refresh : PaywallContentAction()

    /**
     * Indicates that the paywall needs to refresh entitlements from the API
     */
    object Reset : PaywallContentAction()

    /**
     * Indicates that the paywall should be dismissed
     */
    object Dismiss : PaywallContentAction()

    /**
     * Represents the brands that displays this type of paywall
     */
    enum class Brand(val value: String) {
        /**
         * value is the exact string toBrand matches, so changing it changes which inputs parse.
         */
        TMOBILE("tmobile"), MARVEL_COMICS("mc-migration")
    }

    /**
     * Action for indicating that the paywall should display branded content for a particular brand
     */
    data class BrandedOnboarding(val brand: Brand) : PaywallContentAction()

    /**
     * Parse a brand from its string value
     */
    fun String.toBrand(): Brand = when (this) {
        /**
         * toBrand is a member extension, so it is callable only with a PaywallContentAction as
         * receiver in scope. Matching is exact and case-sensitive, so "TMobile" throws
         * IllegalArgumentException.
         */
        Brand.TMOBILE.value -> Brand.TMOBILE
        Brand.MARVEL_COMICS.value -> Brand.MARVEL_COMICS
        else -> throw IllegalArgumentException("Specified string cannot be converted to a valid Target")
    }
}
