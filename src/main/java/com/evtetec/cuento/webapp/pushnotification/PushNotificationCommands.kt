/*
 * Publishes the OS push-notification flag to the web app under the variable
 * osSettingPushNotificationsEnabled.
 */
package com.evtetec.cuento.webapp.pushnotification

import com.evtetec.webapp.core.engine.commands.WebAppCommands

class PushNotificationCommands: WebAppCommands() {
    fun sendOsPushEnabled(enableOsPushNotifications: Boolean) {
        publishVariable("osSettingPushNotificationsEnabled", enableOsPushNotifications)
    }
}
