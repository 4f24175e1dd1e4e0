/*
 * Handles only the openWebView command. It parses the payload into a WebsiteResponse and forwards
 * its url to the brain. Other commands, payloads that parse to null and responses without a url
 * are silently ignored.
 */
package com.evtetec.cuento.webapp.externalwebview

import com.evtetec.cuento.webapp.externalwebview.model.WebsiteResponse
import com.evtetec.webapp.core.engine.PayloadParser
import com.evtetec.webapp.core.engine.callbacks.WebAppCallback

class ExternalWebViewCallback(
    private val externalWebViewBrain: ExternalWebViewBrain,
    private val jsonParser: PayloadParser,
) : WebAppCallback {
    override fun handleCommand(command: String, payload: String) {
        if (command == "openWebView") {
            with(jsonParser.parse(payload, WebsiteResponse::class.java)) {
                this?.url?.let(externalWebViewBrain::openUrl)
            }
        }
    }
}
