/*
 * Cancels the wrapped OkHttp call whenever this Rx action runs.
 */
package com.fentatia.sdk4.internal.account

import io.reactivex.functions.Action
import okhttp3.Call

class DeleteUserProfileCallCanceller(private val call: Call) : Action {

    override fun run() = call.cancel()
}
