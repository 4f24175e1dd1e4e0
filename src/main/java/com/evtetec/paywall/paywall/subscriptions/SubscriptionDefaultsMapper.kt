package com.evtetec.paywall.paywall.subscriptions

import android.graphics.Color
import com.evtetec.paywall.R

/**
 * SubscriptionDefaultsMapper is responsible for holding the information about the
 * static references for subscription display.
 * Any display information that needs a static value
 * should be placed here and referenced elsewhere.
 */
object SubscriptionDefaultsMapper {
    /** Mapping of subscription product to Image drawable **/
    val DEFAULT_IMG_MAPPING = mapOf(
        "ESPN_PLUS" to R.drawable.espn_plus_logo_on_dark,
        "ESPN_PLUS_MLB" to R.drawable.logo_banner_mlbtv,
        "ESPN_PLUS_NHL" to R.drawable.logo_banner_nhltv
    )

    /** Default background color **/
    const val DEFAULT_BG_BLACK = Color.BLACK
}
