/*
 * Routes the web app's openOsPushNotificationSettings command to the brain; all other commands and
 * every payload are ignored.
 */
package com.evtetec.cuento.webapp.pushnotification

import com.evtetec.webapp.core.engine.callbacks.WebAppCallback

class PushNotificationCallbacks(val pushNotificationBrain: PushNotificationBrain) : WebAppCallback {
    override fun handleCommand(command: String, payload: String) {
        when (command) {
            "openOsPushNotificationSettings" -> pushNotificationBrain.openOsSettings()
        }
    }
}
