/*
 * Supplies a default black background color and a fixed map from entitlement names to drawable
 * resource ids for logos.
 */
package com.evtetec.paywall.paywall.subscriptions

import android.graphics.Color
import androidx.annotation.ColorInt
import com.evtetec.paywall.PaywallDrawables

object SubscriptionLogos {

    @ColorInt
    const val DEFAULT_BG_BLACK: Int = Color.BLACK

    /**
     * Keys are entitlement name strings, so looking up any other name returns null.
     */
    private val DEFAULT_IMG_MAPPING = mapOf(
        "ESPN_PLUS" to PaywallDrawables.espn_plus_logo_on_dark,
        "ESPN_PLUS_MLB" to PaywallDrawables.logo_banner_mlbtv,
        "ESPN_PLUS_NHL" to PaywallDrawables.logo_banner_nhltv
    )

    fun getDefaultImgMapping(): Map<String, Int> {
        return DEFAULT_IMG_MAPPING
    }
}
