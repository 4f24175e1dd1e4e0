/*
 * Handles the navigateWebView command by parsing its payload as WebsiteResponse and handing a
 * present URL to UrlOverrideBrain; other commands are ignored.
 */
package com.evtetec.cuento.webapp.urloverride

import com.evtetec.cuento.webapp.urloverride.models.WebsiteResponse
import com.evtetec.webapp.core.engine.PayloadParser
import com.evtetec.webapp.core.engine.callbacks.WebAppCallback

internal open class UrlOverrideCommandHandler(
        open val urlOverrideBrain: UrlOverrideBrain,
        open val jsonParser: PayloadParser
) : WebAppCallback {

    override fun handleCommand(command: String, payload: String) {
        if (command == COMMAND) {
            val commandReceived = jsonParser.parse(payload, WebsiteResponse::class.java)
            // A failed parse or a missing url does nothing.
            commandReceived?.url?.let { urlOverrideBrain.overrideUrl(it) }
        }
    }

    companion object {
        internal const val COMMAND = "navigateWebView"
    }
}
