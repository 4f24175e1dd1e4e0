/*
 * Extension helpers that read Android system services to work out device and accessibility state,
 * and that find the Activity hosting a Context.
 */
package com.fentatia.player.util

import android.app.Activity
import android.app.UiModeManager
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.view.accessibility.AccessibilityManager
import android.view.accessibility.CaptioningManager
import com.fentatia.player.PlayerView

fun Context.captioningManager(): CaptioningManager = getSystemService(Context.CAPTIONING_SERVICE) as CaptioningManager

fun Context.accessibilityNavigationEnabled(): Boolean {
    val manager = getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
    // Both must be on, so accessibility without touch exploration returns false.
    return manager.isEnabled && manager.isTouchExplorationEnabled
}

/**
 * Unwraps ContextWrapper layers recursively until an Activity is found, and returns null for a
 * null receiver or any other context.
 */
fun Context?.activity(): Activity? = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext.activity()
    else -> null
}

fun PlayerView.activity(): Activity? = rootViewGroup?.context?.activity()

/**
 * @return true if the device is an Android TV device.
 */
fun Context.isDeviceTV(): Boolean {
    // The safe cast turns a missing service into false instead of throwing.
    val uiModeManager = getSystemService(Context.UI_MODE_SERVICE) as? UiModeManager
    return uiModeManager != null && uiModeManager.currentModeType == Configuration.UI_MODE_TYPE_TELEVISION
}
