/*
 * Routes web app commands to PrivacyBrain. Only openDoNotSellForm is acted on, and other commands
 * and every payload are ignored.
 */
package com.evtetec.cuento.webapp.marketingprivacy

import com.evtetec.webapp.core.engine.callbacks.WebAppCallback

class PrivacyCommandCallback(
  private val privacyBrain: PrivacyBrain
): WebAppCallback {
  override fun handleCommand(command: String, payload: String) {
    when(command) {
      "openDoNotSellForm" -> {
        privacyBrain.openDoNotSellForm()
      }
    }
  }
}
