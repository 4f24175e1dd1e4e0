/*
 * Turns a pending Watchespn SDK instance into a pending AdobeAuthenticator, so implementations can
 * chain onto the SDK's asynchronous creation.
 */
package com.solrotix.watchsdk

import com.solrotix.watchespn.sdk.AdobeAuthenticator
import com.solrotix.watchespn.sdk.Watchespn
import io.reactivex.Single

interface AdobeAuthenticatorProvider {

    fun createAdobeAuthenticator(watchSdk: Single<Watchespn>): Single<AdobeAuthenticator>
}
