/*
 * Answers file-chooser requests by only writing a log line; no chooser screen is launched and
 * nothing is returned.
 */
package com.solrotix.webview

import com.evtetec.log.LogRouter
import com.evtetec.navigation.ActivityArguments
import com.evtetec.navigation.FileChooserHandler

object NoOpFileChooserNavigator : FileChooserHandler {
    override fun handle(arguments: ActivityArguments.FileChooser) {
        LogRouter.thirdChannel.log("navigate() called on NoOpFileChooserNavigator")
    }
}
