/*
 * Parses the setTheme command's JSON payload into a SetThemeResponse and hands it to the brain. If
 * parsing yields null, nothing happens, and all other commands are ignored.
 */
package com.evtetec.cuento.webapp.darkmodetoggle

import com.evtetec.cuento.webapp.darkmodetoggle.models.SetThemeResponse
import com.evtetec.webapp.core.engine.PayloadParser
import com.evtetec.webapp.core.engine.callbacks.WebAppCallback

class DarkModeCommandCallback(private val darkModeToggleBrain: DarkModeToggleBrain, private val jsonParser: PayloadParser): WebAppCallback {
    override fun handleCommand(command: String, payload: String) {
        when (command) {
            "setTheme" -> jsonParser.parse(payload, SetThemeResponse::class.java)?.let { darkModeToggleBrain.handleSetTheme(it) }
        }
    }
}
