/*
 * Immutable holder pairing a non-null URL with a WebViewType value.
 */
package com.evtetec.model.core

data class WebView(
    val url: String,
    val webViewType: WebViewType
)
