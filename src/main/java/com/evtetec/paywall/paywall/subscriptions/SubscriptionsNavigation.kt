/*
 * Builds the intent that opens the subscriptions screen and carries the dark-mode flag as a
 * boolean extra under a shared key.
 */
package com.evtetec.paywall.paywall.subscriptions

import android.content.Context
import android.content.Intent

const val DARK_MODE_FEATURE_ENABLED = "darkModeFeatureEnabled"

fun createIntent(context: Context, darkModeFeatureEnabled: Boolean): Intent {
    return Intent(
        context,
        SubscriptionsActivity::class.java
    ).apply {
        putExtra(DARK_MODE_FEATURE_ENABLED, darkModeFeatureEnabled)
    }
}
