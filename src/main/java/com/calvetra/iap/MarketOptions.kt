package com.calvetra.iap

import kotlin.jvm.JvmStatic

/**
 * Some options we want to establish in the IAP provider.
 */
data class MarketOptions(
    /**
     * Whether we should automatically acknowledge purchases or if it's up to
     * the consumer to call [Market.acknowledgePurchase] to do that.
     */
    @Deprecated(message = "We should no longer be automatically acknowledging purchases as soon as it is done.")
    val autoAcknowledge: Boolean = false,

    /**
     * The IAP market may sometimes need to reconnect if it was disconnected.
     * This value defines the number of retries we'll have.
     */
    val connectionRetryCount: Int = 3
) {

    /**
     * Default is one shared instance created once. Every field is a val, so it cannot be altered
     * through this reference. Java sees it as a static getter.
     */
    companion object {
        /**
         * Returns the default settings for the market.
         */
        @JvmStatic
        val Default = MarketOptions()

        /**
         * The [Default] options.
         */
        @JvmStatic
        fun defaultOptions() = Default
    }
}
