package com.evtetec.purchase

/**
 * TELx context for commerce analytics.
 */
data class CommerceTelxContext(
    val analytics: CommerceAnalytics?,
    private val pageName: String,
    val screenId: String,
    val id: String?,
    val products: Set<Product2>?,
    val embeddedPaywall: Boolean,
    val ctaText: String?
)
