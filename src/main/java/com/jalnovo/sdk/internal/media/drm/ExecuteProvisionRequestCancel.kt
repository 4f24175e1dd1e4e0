/*
 * Adapts an OkHttp call to an RxJava Action, so that running the Action cancels that call.
 */
package com.jalnovo.sdk.internal.media.drm

import io.reactivex.functions.Action
import okhttp3.Call

internal class ExecuteProvisionRequestCancel(
        private val call: Call
) : Action {
    override fun run() {
        call.cancel()
    }
}
