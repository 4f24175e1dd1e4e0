/*
 * Publishes user info to the web app by serializing it to JSON and exposing it under the variable
 * name userInfo.
 */
package com.evtetec.cuento.webapp.auth.disney

import com.evtetec.cuento.webapp.auth.disney.models.UserInfo
import com.evtetec.cuento.webapp.auth.disney.models.toJson
import com.evtetec.webapp.core.engine.commands.WebAppCommands

class AuthDisneyWebCommands : WebAppCommands() {
    fun sendUserInfo(userInfo: UserInfo) {
        val userInfoJson = userInfo.toJson()
        publishVariable("userInfo", userInfoJson)
    }
}
