/*
 * Receives web app commands and handles only "performHapticFeedback". It parses the JSON payload's
 * pattern into an Android haptic constant and passes it to the brain. Other commands are ignored.
 */
package com.evtetec.cuento.webapp.hapticfeedback

import android.os.Build
import android.view.HapticFeedbackConstants
import com.evtetec.cuento.webapp.hapticfeedback.models.HapticFeedbackResponse
import com.evtetec.webapp.core.engine.PayloadParser
import com.evtetec.webapp.core.engine.callbacks.WebAppCallback

internal class HapticFeedbackHandler(
    private val hapticFeedbackBrain: HapticFeedbackBrain,
    private val jsonParser: PayloadParser
) : WebAppCallback {

    override fun handleCommand(command: String, payload: String) {
        when (command) {
            "performHapticFeedback" -> {
                val hapticFeedbackCode = parseHapticCode(payload)
                // The code is forwarded even when it is 0.
                hapticFeedbackBrain.sendHapticFeedback(hapticFeedbackCode)
            }
        }
    }

    // Unknown patterns and devices below Android 11 get 0
    fun parseHapticCode(payload: String): Int {
        // A null parse result or a missing pattern makes patternType null, which falls through to
        // the else branch.
        val responseObj = jsonParser.parse(payload, HapticFeedbackResponse::class.java)
        val patternType = responseObj?.pattern

        return when {
            // HapticFeedbackConstants.CONFIRM and REJECT were added in API level 30 (R), so the
            // version check guards their use.
            patternType == "SUCCESS" -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) HapticFeedbackConstants.CONFIRM else 0
            patternType == "FAILURE" -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) HapticFeedbackConstants.REJECT else 0
            else -> 0
        }
    }

}
