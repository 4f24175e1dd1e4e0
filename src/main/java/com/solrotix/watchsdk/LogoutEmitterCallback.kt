/*
 * Adapts the SDK logout callback to a Single<LoginState> that emits LoggedOut on completion unless
 * disposed, or fails with AdobeAuthenticatorException on error.
 */
package com.solrotix.watchsdk

import com.evtetec.log.LogRouter
import com.solrotix.watchespn.sdk.AuthLogoutCallback
import com.solrotix.watchsdk.data.LoginState
import io.reactivex.SingleEmitter

internal class LogoutEmitterCallback(private val emitter: SingleEmitter<LoginState>) : AuthLogoutCallback {
    override fun onLogoutComplete() {
        LogRouter.thirdChannel.log("User logOut successful!!")
        if (emitter.isDisposed.not()) emitter.onSuccess(LoginState.LoggedOut)
    }

    override fun onError() {
        emitter.tryOnError(AdobeAuthenticatorException("User logOut Failed"))
    }
}
