package com.evtetec.paywall.subscriptions

import android.graphics.Color
import com.evtetec.paywall.R

/**
 * Object to hold default display values for subscription items.
 */
object SubscriptionDefaultsMapper {

    const val DEFAULT_BG_BLACK = Color.BLACK

    // Default image mapping, keyed by entitlement name
    val DEFAULT_IMG_MAPPING: Map<String, Int> = mapOf(
            "ESPN_PLUS" to R.drawable.espn_plus_logo_on_dark,
            "ESPN_PLUS_MLB" to R.drawable.logo_banner_mlbtv,
            "ESPN_PLUS_NHL" to R.drawable.logo_banner_nhltv
    )
}
