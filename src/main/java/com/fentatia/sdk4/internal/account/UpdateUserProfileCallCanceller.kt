package com.fentatia.sdk4.internal.account

import io.reactivex.functions.Action
import okhttp3.Call

/**
 * When a request is canceled, or otherwise disposed of, we will want to cancel the actual network request so we don't
 * waste compute cycles on something we will not use the response for. This does that for us.
 */
private class UpdateUserProfileCallCanceller(
    private val call: Call
) : Action {

    /**
     * Cancelling an OkHttp call that has already finished has no effect.
     */
    override fun run() {
        call.cancel()
    }
}
