/*
 * An RxJava Action whose only effect is cancelling the wrapped OkHttp call.
 */
package com.jalnovo.sdk.internal.account

import io.reactivex.functions.Action
import okhttp3.Call

internal class SetActiveUserProfileRequestAction(
        private val call: Call
) : Action {
    override fun run() = call.cancel()
}
