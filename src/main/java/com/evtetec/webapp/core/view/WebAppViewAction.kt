package com.evtetec.webapp.core.view

/**
 * An action the consuming app runs when the web app view changes (for example once loading is
 * hidden, see WebAppSideEffectHandler).
 */
interface WebAppViewAction {
    fun execute()
}
