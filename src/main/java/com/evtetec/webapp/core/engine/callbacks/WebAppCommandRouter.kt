package com.evtetec.webapp.core.engine.callbacks

import com.evtetec.log.LogRouter
import com.evtetec.telx.event.WrappedProblemEvent
import com.evtetec.webapp.core.engine.PayloadParser
import com.evtetec.webapp.core.engine.brains.CoreBrain
import com.evtetec.webapp.core.models.SleepTimerEnabledResponse
import java.io.IOException

class WebAppCommandRouter(private val coreBrain: CoreBrain, jsonParser: PayloadParser) : WebAppCallback {

    private val jsonParser = jsonParser

    override fun handleCommand(command: String, payload: String) {
        // Commands with no branch here are ignored without logging.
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
        // A null result or a missing id loads nothing.
        val helpPageObject = jsonParser.parsePayload(payload)
        helpPageObject?.id?.let {
            coreBrain.loadUrl(it)
        }
    }

    private fun toggleSleepTimer(payload: String) {
        // Only IOException is caught; any other parse exception reaches the caller.
        val sleepTimerResponse = try {
            jsonParser.moshi.adapter(SleepTimerEnabledResponse::class.java).fromJson(payload)
        } catch (e: IOException) {
            jsonParser.courier.submit(
                WrappedProblemEvent("Failed to parse JSON for class ${SleepTimerEnabledResponse::class.java}", e)
            )
            LogRouter.firstChannel.log("Failed to parse JSON for class ${SleepTimerEnabledResponse::class.java}")
            null
        }
        // A parse failure or a missing flag counts as false.
        val isSleepTimerEnabled = sleepTimerResponse?.sleepTimerEnabled == true

        // Always called, so a malformed payload turns the sleep timer off.
        coreBrain.setSleepTimer(isSleepTimerEnabled)
    }
}
