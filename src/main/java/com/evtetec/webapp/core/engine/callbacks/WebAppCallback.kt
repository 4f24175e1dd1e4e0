package com.evtetec.webapp.core.engine.callbacks

/**
 * Every registered callback receives every command, so implementations must ignore commands they
 * do not handle.
 */
interface WebAppCallback {

    // After messages pass through the JavascriptInterface, a callback command can be requested
    fun handleCommand(command: String, payload: String)
}
