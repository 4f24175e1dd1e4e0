/*
 * An Action whose run does nothing, for completions that need no work.
 */
package com.jalnovo.sdk.bookmarks

import io.reactivex.functions.Action

private object PurgeOnProfileChangeOrLogoutAction : Action {
    @Throws(Exception::class)
    override fun run() {
        // No-op completion action.
    }

}
