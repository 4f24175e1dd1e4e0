package com.jalnovo.sdk.internal.session

import com.jalnovo.sdk.plugin.Extension
import com.jalnovo.sdk.session.SessionState

/**
 * Lets plugins move the session to a new state (logged in after an account is authorized …).
 */
interface SessionStateUpdater : Extension {
    fun updateState(state: SessionState)
}
