package com.evtetec.model.core

/**
 * Where a [WebView] opens (stored by name in the database): in the app's own web view or in the browser.
 */
enum class WebViewType {
    INTERNAL,
    EXTERNAL
}
