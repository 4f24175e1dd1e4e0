package com.evtetec.purchase

/**
 * TELx context for commerce analytics.
 */
data class CommerceTelxContext(
    val analytics: CommerceAnalytics?,
    private val pageName: String = "",
    val screenId: String = "",
    val id: String? = null,
    val products: Set<Product2>? = null,
    val embeddedPaywall: Boolean = false,
    val ctaText: String? = null
)
