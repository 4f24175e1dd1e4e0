/*
 * Relays the SDK's web login flow into a Single<LoginState> plus side effects. The progress bar
 * hides when the page loads, and provider choices go out as courier events. The final callback
 * either succeeds with converted affiliate data or fails.
 */
package com.solrotix.watchsdk

import android.view.View
import com.evtetec.log.LogRouter
import com.solrotix.watchespn.sdk.AffiliateData
import com.solrotix.watchespn.sdk.AuthLoginCallback
import com.solrotix.watchsdk.data.LoginState
import com.solrotix.watchsdk.data.MvpdProviderSelectedEvent
import io.reactivex.SingleEmitter

internal class LoginEmitterCallback(private val progressBar: View,
                                    private val service: WatchSdkService,
                                    private val emitter: SingleEmitter<LoginState>) : AuthLoginCallback {
    override fun onLoginPageLoaded() {
        LogRouter.fourthChannel.log("onLoginPageLoaded()")
        // Touches the view directly, so this callback has to arrive on the main thread.
        progressBar.visibility = View.GONE
    }

    override fun onLoginComplete(loginSuccess: Boolean,
                                 loginCancelled: Boolean,
                                 affiliateData: AffiliateData,
                                 temPassLoginStatus: Boolean,
                                 errorMessage: String?) {
        LogRouter.fourthChannel.log("onLoginComplete() - $loginSuccess - ${affiliateData.name}")
        // Returning early here also keeps the plain onError below from reaching RxJava's global
        // error handler after disposal.
        if (emitter.isDisposed) return

        if (loginSuccess) {
            emitter.onSuccess(service.toAffiliatedData(affiliateData))
        } else {
            LogRouter.thirdChannel.log("onLoginComplete() - $loginCancelled $errorMessage")
            // Cancellation and failure both end here; a null errorMessage gives a Throwable
            // without a message.
            emitter.onError(Throwable(errorMessage))

        }
    }

    override fun onSelectedProvider(providerString: String) {
        LogRouter.fourthChannel.log("onSelectedProvider() - $providerString")
        // Sent as soon as the user picks a provider, before the login result is known.
        service.courier.submit(MvpdProviderSelectedEvent(providerString))
    }

    override fun openExternalURL(externalUrl: String) {
        LogRouter.fourthChannel.log("openExternalURL() - $externalUrl")
    }
}
