/*
 * RxJava Action that cancels the wrapped OkHttp Call whenever the action runs.
 */
package com.jalnovo.sdk.internal.account

import io.reactivex.functions.Action
import okhttp3.Call

internal class GetUserProfilesCancelAction(private val call: Call) : Action {

    override fun run() {
        call.cancel()
    }
}
