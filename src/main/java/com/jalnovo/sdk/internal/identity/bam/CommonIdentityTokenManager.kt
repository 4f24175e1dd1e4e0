/*
 * Declares how identity tokens are fetched and verified for a service transaction, each result
 * arriving as a single-value RxJava Single.
 */
package com.jalnovo.sdk.internal.identity.bam

import com.jalnovo.sdk.identity.IdentityToken
import com.jalnovo.sdk.internal.service.ServiceTransaction
import io.reactivex.Single

interface CommonIdentityTokenManager {
    fun getIdentityToken(transaction: ServiceTransaction): Single<IdentityToken>
    fun verifyIdentityToken(transaction: ServiceTransaction, token: IdentityToken): Single<IdentityToken>
}
