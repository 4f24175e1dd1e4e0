/*
 * RxJava Action that cancels the wrapped OkHttp call when it runs.
 */
package com.jalnovo.sdk.internal.media.drm

import io.reactivex.functions.Action
import okhttp3.Call

internal class GetCapabilityCancel(
        private val call: Call
) : Action {
    override fun run() {
        call.cancel()
    }
}
