/*
 * Cancels the wrapped OkHttp call when run as an RxJava Action.
 */
package com.jalnovo.sdk.internal.media.drm

import io.reactivex.functions.Action

import okhttp3.Call

class PlayReadyLicenseCallCanceller(private val call: Call) : Action {
    override fun run() {
        call.cancel()
    }
}
