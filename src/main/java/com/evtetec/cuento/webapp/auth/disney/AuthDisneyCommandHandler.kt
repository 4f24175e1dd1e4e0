/*
 * Routes the login, logout and account-deletion commands from the web app to AuthDisneyBrain and
 * ignores any other command. For login, the payload is parsed for an id, and an empty string is
 * used when parsing gives null.
 */
package com.evtetec.cuento.webapp.auth.disney

import com.evtetec.webapp.core.engine.PayloadParser
import com.evtetec.webapp.core.engine.callbacks.WebAppCallback

class AuthDisneyCommandHandler(
    private val authDisneyBrain: AuthDisneyBrain,
    private val jsonParser: PayloadParser
) : WebAppCallback {
    override fun handleCommand(command: String, payload: String) {
        when (command) {
            "openLoginDisney" -> openLogin(payload)
            "performLogoutDisney" -> authDisneyBrain.performLogoutDisney()
            "openAccountDeletionDisney" -> authDisneyBrain.openAccountDeletionDisney()
            else -> {}
        }
    }

    private fun openLogin(payload: String) {
        val sourceAtf = jsonParser.parsePayload(payload)
            ?.id
            .orEmpty()
        authDisneyBrain.openLoginDisney(sourceAtf)
    }
}
