package com.evtetec.webapp.core.engine.callbacks

import android.webkit.JavascriptInterface
import com.evtetec.log.LogRouter

/**
 * WebAppMessageBridge houses the JavaScript interface, acting as a confidant between the lifecycle
 * modules and the web workflow.
 * Messages sent to the wrapper are handled here and processed to the callbacks accordingly.
 */
class WebAppMessageBridge(private val webAppCallbacks: Set<WebAppCallback>) {

    private fun dispatch(command: String, payload: String) {
        LogRouter.fourthChannel.log("WebAppCallback: $command, $payload")
        // Runs on the thread that invoked the JavascriptInterface method, which is not the main
        // thread.
        webAppCallbacks.forEach { it.handleCommand(command, payload) }
    }

    @JvmOverloads
    @JavascriptInterface
    fun sendMessageToWrapper(command: String, payload: String? = null) {
        // Callbacks always receive a JSON object string; null, "" and "  " all become "{}".
        val js = if (payload.isNullOrBlank()) "{}" else payload
        dispatch(command, js)
    }
}
