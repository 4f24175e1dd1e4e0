/*
 * Holds the WebView switches for scripts and DOM storage, both on by default.
 */
package com.solrotix.linklanguage.view

data class WebViewConfiguration(
    val enableJavaScript: Boolean = true,
    val enableDom: Boolean = true,
)
