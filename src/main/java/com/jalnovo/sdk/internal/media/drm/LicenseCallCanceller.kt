/*
 * RxJava Action that cancels the wrapped OkHttp call each time it runs.
 */
package com.jalnovo.sdk.internal.media.drm

import io.reactivex.functions.Action
import okhttp3.Call

internal class LicenseCallCanceller(private val call: Call) : Action {
    override fun run() {
        call.cancel()
    }
}
