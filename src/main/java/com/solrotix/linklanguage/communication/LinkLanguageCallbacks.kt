/*
 * Receives JSON strings that page script sends through a WebView bridge, and routes them to the
 * client's LinkLanguageHandler. Each message is parsed twice: first as LinkLanguageMessage to read
 * commandName, then as the command model that carries its params. Unparseable messages and unknown
 * or null command names are dropped here; JsonParser has already reported any parse errors.
 */
package com.solrotix.linklanguage.communication

import android.webkit.JavascriptInterface
import android.webkit.WebView
import com.evtetec.log.LogRouter

/**
 * Util class that exposes a javascript handler that can be attached to a [WebView]
 */
class LinkLanguageCallbacks(val linkLanguageHandler: LinkLanguageHandler, val jsonParser: JsonParser) {

    fun attachTo(webView: WebView) = webView.addJavascriptInterface(this, JAVASCRIPT_HANDLER_TOKEN)

    @JavascriptInterface
    fun sendJSONMessage(message: String) {
        LogRouter.fourthChannel.log("LinkLanguageCallbacks: $message")
        val linkLanguageMessage = jsonParser.parseLinkLanguageMessage(message) ?: return
        // For {"commandName":"loadVideo","params":{}}, the full string goes to handleLoadVideo,
        // which passes a VideoParams to the handler.
        when (linkLanguageMessage.commandName) {
            COMMAND_LOAD_VIDEO -> handleLoadVideo(message)
            COMMAND_LOAD_VIDEOS -> handleLoadVideos(message)
            else -> {
                /* no-op */
            }
        }
    }

    fun handleLoadVideo(message: String) {
        val commandVideo = jsonParser.parseCommandVideo(message) ?: return
        linkLanguageHandler.handleLoadVideo(commandVideo.params)
    }

    fun handleLoadVideos(message: String) {
        val commandVideo = jsonParser.parseCommandVideos(message) ?: return
        linkLanguageHandler.handleLoadVideos(commandVideo.params)
    }

    companion object {
        private const val JAVASCRIPT_HANDLER_TOKEN = "linklanguage"
        private const val COMMAND_LOAD_VIDEO = "loadVideo"
        private const val COMMAND_LOAD_VIDEOS = "loadVideos"
    }
}
