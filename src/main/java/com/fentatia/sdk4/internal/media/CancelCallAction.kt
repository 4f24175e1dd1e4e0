/*
 * Cancels the wrapped OkHttp call when run, such as on Rx disposal.
 */
package com.fentatia.sdk4.internal.media

import io.reactivex.functions.Action
import okhttp3.Call

class CancelCallAction(private val call: Call) : Action {

    override fun run() {
        call.cancel()
    }

}
