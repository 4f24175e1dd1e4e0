/*
 * A TelxEvent carrying a URL and a placement label, which defaults to "in content" when omitted.
 */
package com.solrotix.webview.telemetery

import com.evtetec.telx.TelxEvent

data class WebViewOffSiteInteractionEvent(
    val url: String,
    val placement: String = "in content"
) : TelxEvent
