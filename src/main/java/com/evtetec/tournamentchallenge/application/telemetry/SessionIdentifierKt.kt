/*
 * Joins the device id, the session id and, only when the user is logged in, the account id (or a
 * fallback text) into one comma-separated key.
 */
package com.evtetec.tournamentchallenge.application.telemetry

import com.jalnovo.sdk.orchestration.common.Session

internal fun Session.buildSessionKey(userIsLoggedIn: Boolean): String {
    val session = this
    return buildList {
        add(session.device.id)
        add(session.sessionId)
        if (userIsLoggedIn) {
            add(session.account?.id ?: "No Account ID")
        }
    }.joinToString(",")
}
