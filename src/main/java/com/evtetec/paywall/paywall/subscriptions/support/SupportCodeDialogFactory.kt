package com.evtetec.paywall.paywall.subscriptions.support

import android.os.Bundle

const val ARGUMENT_DARK_MODE_FEATURE_ENABLED = "darkModeFeatureEnabledArgument"

/**
 * Stores the flag in the arguments bundle under ARGUMENT_DARK_MODE_FEATURE_ENABLED.
 */
fun createSupportCodeDialog(darkModeFeatureEnabled: Boolean): SupportCodeDialog {
    return SupportCodeDialog().apply {
        arguments = Bundle().apply {
            putBoolean(ARGUMENT_DARK_MODE_FEATURE_ENABLED, darkModeFeatureEnabled)
        }
    }
}
