package com.evtetec.paywall.subscriptions

import com.evtetec.paywall.R

/**
 * Object to hold default display values for subscription items.
 */
object SubscriptionDefaultsMapper {

    /**
     * Signed form of 0xFF000000: alpha 0xFF with all colour bits zero, an opaque black ARGB value.
     */
    const val DEFAULT_BG_BLACK = -0x1000000

    // Default image mapping, keyed by entitlement name
    val DEFAULT_IMG_MAPPING: Map<String, Int> = mapOf(
            "ESPN_PLUS" to R.drawable.espn_plus_logo_on_dark,
            "ESPN_PLUS_MLB" to R.drawable.logo_banner_mlbtv,
            "ESPN_PLUS_NHL" to R.drawable.logo_banner_nhltv
    )
}
