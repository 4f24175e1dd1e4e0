package com.solrotix.webview.mobileads

/**
 * When enabled, a web view is registered with the Mobile Ads SDK (for ads monetization in pages).
 */
class MobileAdsConfiguration(private val isEnabled: Boolean) {

    fun isEnabled(): Boolean = isEnabled
}
