/*
 * Builds JavaScript call strings for a WebView, with each subclass formatting its arguments into
 * command.
 */
package com.solrotix.articleviewer.engine

sealed class JsCommand(val command: String) {
    class ScrollPositionCommand(percentage: Int) : JsCommand("scrollPosition($percentage)")
    /**
     * Wraps version in single quotes, so ("setVer", "1.2") gives setVer('1.2').
     */
    class CallStringCommand(methodName: String, version: String) : JsCommand("$methodName('$version')")
    class CallIntCommand(methodName: String, height: Int) : JsCommand("$methodName($height)")
    class InitExternalCommand(googleId: String, appVersion: String) : JsCommand("espn_ui.Helpers.sponsored_links.initExternal(`$googleId`,`$appVersion`)")
}
