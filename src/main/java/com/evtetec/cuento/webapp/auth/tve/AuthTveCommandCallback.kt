/*
 * Routes the two TVE command strings to the brain and ignores the payload. Any other command is
 * dropped without effect.
 */
package com.evtetec.cuento.webapp.auth.tve

import com.evtetec.webapp.core.engine.callbacks.WebAppCallback

class AuthTveCommandCallback(private val authTveBrain: AuthTveBrain): WebAppCallback {
    override fun handleCommand(command: String, payload: String) {
        when (command) {
            "openLoginTve" -> authTveBrain.openLogin()
            "openAccountInfoTve" -> authTveBrain.openAccountInfo()
        }
    }
}
