/*
 * Declares one call that turns a CreateAccountGrantRequest into a CreateAccountGrantResponse
 * delivered through an RxJava Single.
 */
package com.jalnovo.sdk.internal.account

import com.jalnovo.sdk.internal.service.ServiceTransaction
import io.reactivex.Single

internal interface CreateAccountGrantClient {
    fun createAccountGrant(tx: ServiceTransaction, request: CreateAccountGrantRequest, tokenMap: Map<String, String> = emptyMap()): Single<CreateAccountGrantResponse>
}
