/*
 * Passes each lifecycle signal to every WebAppCommands in the set, calling one gate, queue or
 * variable method per signal in the set's iteration order. With an empty set, every call does
 * nothing.
 */
package com.evtetec.webapp.core.engine.commands

import android.webkit.WebView

class WebAppCommandsDispatcher(val commands: Set<WebAppCommands>) {

    fun attachWebView(webView: WebView) = commands.forEach {
        it.attachWebView(webView)
    }

    fun dispatchPause() = commands.forEach {
        it.clearVariables()
    }

    fun dispatchResume() = commands.forEach {
        it.openPublishGate()
    }

    fun dispatchWebAppBecomeActive() = commands.forEach {
        it.closePublishGate()
    }

    fun dispatchWebAppEnterBackground() = commands.forEach {
        it.resetPublishQueue()
    }

    fun dispatchWebAppVisibility() = commands.forEach {
        it.openVariableGate()
    }
}
