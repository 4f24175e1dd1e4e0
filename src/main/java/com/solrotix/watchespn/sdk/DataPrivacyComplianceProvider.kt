/*
 * Declares consent checks for Conviva, Adobe and Nielsen reporting, plus hooks that add consent to
 * WebViews and URLs.
 */
package com.solrotix.watchespn.sdk

import android.webkit.WebView

interface DataPrivacyComplianceProvider {
    fun hasConvivaConsent(): Boolean
    fun hasAdobeConsent() : Boolean
    fun hasNielsenConsent() : Boolean
    fun injectConsentScriptToWebView(webView: WebView?)
    fun hasConsentModeQueryParam(url : String?) : Boolean
    fun appendConsentModeToUrl(url : String?) : String?
}
