/*
 * Adapts the in-home authentication callback to a Single<Boolean>. The SDK's answer is logged and
 * emitted unchanged, and its error callback becomes an InHomeAuthenticationException.
 */
package com.solrotix.watchsdk

import com.evtetec.log.LogRouter
import com.solrotix.watchespn.sdk.InHomeAuthCallback
import io.reactivex.SingleEmitter

internal class InHomeAuthEmitterCallback(private val emitter: SingleEmitter<Boolean>) : InHomeAuthCallback {
    override fun inHomeAuthenticated(inHomeAuthentcated: Boolean) {
        LogRouter.fourthChannel.log("User inHomeAuthenticationCheck() - {$inHomeAuthentcated}")
        emitter.onSuccess(inHomeAuthentcated)
    }

    override fun onError() {
        emitter.tryOnError(InHomeAuthenticationException("In Home Authentication Failed"))
    }
}
