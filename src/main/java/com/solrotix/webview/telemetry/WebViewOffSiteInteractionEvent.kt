package com.solrotix.webview.telemetry

import com.evtetec.telx.TelxEvent

/**
 * Telemetry event for an off-site interaction in a web view
 * @property url url involved in the off-site interaction
 * @property placement placement of the interaction, e.g. in content
 */
data class WebViewOffSiteInteractionEvent(
    val url: String,
    val placement: String = "in content"
) : TelxEvent
