/*
 * Contract for deriving an AdobeAuthenticator asynchronously from a deferred Watchespn SDK
 * instance.
 */
package com.solrotix.watchsdk

import com.solrotix.watchespn.sdk.AdobeAuthenticator
import com.solrotix.watchespn.sdk.Watchespn

import io.reactivex.Single

interface AdobeAuthenticatorFactory {
    fun create(watchSdk: Single<Watchespn>): Single<AdobeAuthenticator>
}
