/*
 * Cancels the wrapped OkHttp call each time RxJava invokes this Action.
 */
package com.jalnovo.sdk.internal.account

import io.reactivex.functions.Action
import okhttp3.Call

internal class DeleteUserProfileCancel(
    private val call: Call
) : Action {

    override fun run() {
        call.cancel()
    }
}
