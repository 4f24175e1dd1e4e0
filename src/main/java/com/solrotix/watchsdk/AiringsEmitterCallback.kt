/*
 * Bridges the SDK's airing lookup callback into an RxJava Single: success emits the list, or an
 * empty one when the SDK passes null, and failure logs a message naming the requested deep links.
 */
package com.solrotix.watchsdk

import com.evtetec.log.LogRouter
import com.solrotix.watchespn.sdk.Airing
import com.solrotix.watchespn.sdk.AiringsCallback
import io.reactivex.SingleEmitter

internal class AiringsEmitterCallback(private val emitter: SingleEmitter<List<Airing>>, private val deepLink: List<String>?) : AiringsCallback {
    override fun onFailure(errorMessage: String?) {
        val msg = "Airing Fetch Failed for deepLinks : ${deepLink?.joinToString()}" + (errorMessage?.let { " - $it" } ?: "")
        // tryOnError drops the error quietly if the subscriber has already disposed.
        emitter.tryOnError(AiringFetchException(msg))
        LogRouter.secondChannel.log(msg)
    }

    override fun onSuccess(airings: List<Airing>?) {
        emitter.onSuccess(airings.orEmpty())
    }
}
