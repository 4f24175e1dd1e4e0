/*
 * Cancels the wrapped HTTP call when run, as a dispose action.
 */
package com.fentatia.sdk4.internal.media

import io.reactivex.functions.Action

import okhttp3.Call

internal class MediaKeyCallCanceller(private val call: Call) : Action {
    override fun run() {
        call.cancel()
    }

}
