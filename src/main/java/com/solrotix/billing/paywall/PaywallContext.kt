package com.solrotix.billing.paywall

/**
 * Describes the context we show a paywall activity for.
 * @param deepLinkName for the context if present.
 * @param jsonKey is the key used to resolve the context from json source.
 */
enum class PaywallContext(
        val deepLinkName: String?,
        val jsonKey: String
) {
    DEFAULT("regular", "defaultPaywallContext"),
    CONTENT("matchup", "contentSpecificContext"),
    MIXED("mixed_content", "mixedContent"),
    ARTICLE("article", "articlePaywallContext"),
    /**
     * Has no deep link name, so fromDeeplink can never return it.
     */
    OOM(null, "oomContext"),
    NHL_DEFAULT("nhl", "nhlDefaultContext"),
    NHL_CONTENT("nhl_content", "nhlContentSpecificContext")
}
