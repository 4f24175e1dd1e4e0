package com.evtetec.cuento.webapp.externalwebview

import com.evtetec.webapp.core.engine.brains.WebAppBrain

/**
 * Brain for handling the commands to open an external web view.
 *
 * @param externalWebViewHandler Handler that actually executes the commands.
 */
class ExternalWebViewBrain(private val externalWebViewHandler: ExternalWebViewHandler) : WebAppBrain() {
    /**
     * Passes the URL through unchanged; the handler decides how to open it.
     */
    fun openUrl(url: String) {
        externalWebViewHandler.openUrl(url)
    }
}
