package com.evtetec.cuento.webapp.externalwebview

/**
 * Supplied through WebAppExternalWebViewDependencies; every openWebView URL is forwarded here.
 */
interface ExternalWebViewHandler {
    /** Called when the web app asks to open a URL in an external web view. */
    fun openUrl(url: String)
}
