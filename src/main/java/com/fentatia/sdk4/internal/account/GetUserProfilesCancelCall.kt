/*
 * Runs as an RxJava Action that cancels the wrapped OkHttp call.
 */
package com.fentatia.sdk4.internal.account

import io.reactivex.functions.Action
import okhttp3.Call

internal class GetUserProfilesCancelCall(
    private val call: Call
) : Action {
    override fun run() = call.cancel()
}
