/*
 * Carries one flag that decides whether bind registers the article WebView for ads.
 */
package com.solrotix.articleviewer.mobileads

data class MobileAdsConfiguration(val enableWebViewAdsMonetization: Boolean)
