package com.solrotix.webview.telemetry

import com.evtetec.telx.TelxEvent

/**
 * Telemetry event for a page opened in the web view screen
 * @property url url of the page
 */
data class WebViewTelemetryEvent(val url: String) : TelxEvent
