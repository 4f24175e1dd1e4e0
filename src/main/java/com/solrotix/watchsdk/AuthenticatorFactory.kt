/*
 * Turns a pending Watchespn instance into a configured AdobeAuthenticator delivered as an Rx
 * Single. Once the Watchespn Single succeeds, flatMap builds an authenticator through
 * adobeAuthenticatorProvider and calls configure. Its Boolean callback becomes either success or
 * an AdobeAuthenticatorException.
 */
package com.solrotix.watchsdk

import com.evtetec.log.LogRouter
import com.solrotix.watchespn.sdk.AdobeAuthenticator
import com.solrotix.watchespn.sdk.Watchespn
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.SingleEmitter

class AuthenticatorFactory(
    private val mainThreadScheduler: Scheduler,
    val adobeAuthenticatorProvider: (Watchespn) -> AdobeAuthenticator = { AdobeAuthenticator(it) }
) : AdobeAuthenticatorProvider {

    // Both subscribeOn and observeOn use mainThreadScheduler, so the upstream subscription and the
    // authenticator's creation and configure call run on that scheduler.
    override fun createAdobeAuthenticator(watchSdk: Single<Watchespn>) = watchSdk
        .subscribeOn(mainThreadScheduler)
        .observeOn(mainThreadScheduler)
        .flatMap {
            // Single.create runs once per subscriber, so each subscription builds and configures
            // its own authenticator.
            Single.create<AdobeAuthenticator> { emitter ->
                configureAuthenticator(it, emitter)
            }
        }

    private fun configureAuthenticator(watchEspn: Watchespn, emitter: SingleEmitter<AdobeAuthenticator>) {
        val adobeAuthenticator = adobeAuthenticatorProvider(watchEspn)
        adobeAuthenticator.configure { onAuthenticatorConfigured(emitter, adobeAuthenticator, it) }
    }

    private fun onAuthenticatorConfigured(
        emitter: SingleEmitter<AdobeAuthenticator>,
        adobeAuthenticator: AdobeAuthenticator,
        isConfigured: Boolean
    ) {
        LogRouter.thirdChannel.log("Adobe Authenticator configured - $isConfigured")
        if (isConfigured) {
            LogRouter.fourthChannel.log("Adobe SDK initialization complete.")
            // The isDisposed checks drop the result when the subscriber has already gone.
            if (!emitter.isDisposed) emitter.onSuccess(adobeAuthenticator)
        } else {
            if (!emitter.isDisposed) emitter.onError(AdobeAuthenticatorException("Adobe SDK initialization Failed"))
        }
    }
}
