/*
 * Creates the dialog with its dark-mode flag stored in the arguments Bundle under the shared key,
 * which onViewCreated reads back.
 */
@file:JvmName("SupportCodeDialogKt")

package com.evtetec.paywall.paywall.subscriptions.support

import android.os.Bundle

fun createSupportCodeDialog(darkModeFeatureEnabled: Boolean = false) = SupportCodeDialog().apply {
    arguments = Bundle().apply {
        putBoolean(ARGUMENT_DARK_MODE_FEATURE_ENABLED, darkModeFeatureEnabled)
    }
}

const val ARGUMENT_DARK_MODE_FEATURE_ENABLED = "darkModeFeatureEnabledArgument"
