/*
 * Turns command strings from the web app into CoreBrain calls. Any command not matched below is
 * silently ignored, because the when has no else branch. Only openNativeBrowser and
 * toggleSleepTimer read the payload, and each parses it with the PayloadParser first. The other
 * commands ignore the payload, except analytics, which passes it straight to sendTelemetry.
 */
package com.evtetec.webapp.core.engine.callbacks

import com.evtetec.webapp.core.engine.PayloadParser
import com.evtetec.webapp.core.engine.brains.CoreBrain
import com.evtetec.webapp.core.models.SleepTimerEnabledResponse

class WebAppCommandRouter(private val coreBrain: CoreBrain, jsonParser: PayloadParser) : WebAppCallback {

    private val jsonParser = jsonParser

    override fun handleCommand(command: String, payload: String) {
        when (command) {

            "restartApp" -> {
                coreBrain.close()
            }

            "analytics" -> {
                coreBrain.sendTelemetry(payload)
            }

            "webAppReady" -> {
                coreBrain.reset()
            }

            "markAppStale" -> {
                coreBrain.goBack()
            }

            "closeNativeApp" -> {
                coreBrain.pause()
            }

            "closeWebApp" -> {
                coreBrain.resume()
            }

            "openNativeBrowser" -> {
                openNativeBrowser(payload)
            }

            "installProgress" -> {
                coreBrain.refresh()
            }

            /**
             * Sets the sleep timer on native side
             */
            "toggleSleepTimer" -> {
                toggleSleepTimer(payload)
            }
        }
    }

    private fun openNativeBrowser(payload: String) {
        val helpPageObject = jsonParser.parsePayload(payload)
        // The URL loads only when parsing succeeds and id is non-null; otherwise nothing happens.
        helpPageObject?.id?.let {
            coreBrain.loadUrl(it)
        }
    }

    private fun toggleSleepTimer(payload: String) {
        // A payload that doesn't parse, or has a field of the wrong type, is reported and gives null.
        val sleepTimerResponse = jsonParser.parse(payload, SleepTimerEnabledResponse::class.java)
        // Comparing with true turns a null response or a null field into false, so a bad payload
        // counts as disabled.
        val isSleepTimerEnabled = sleepTimerResponse?.sleepTimerEnabled == true

        // Always called, so a payload that fails to parse turns the timer off rather than leaving
        // it unchanged.
        coreBrain.setSleepTimer(isSleepTimerEnabled)
    }
}
