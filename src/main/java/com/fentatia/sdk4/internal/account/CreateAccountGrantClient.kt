/*
 * Declares grant creation: an identity-token request and an optional token map, empty by default,
 * yield one asynchronous CreateAccountGrantResponse.
 */
package com.fentatia.sdk4.internal.account

import com.jalnovo.sdk.internal.service.ServiceTransaction

import io.reactivex.Single

interface CreateAccountGrantClient {
    fun createAccountGrant(transaction: ServiceTransaction, request: CreateAccountGrantRequest, tokenMap: Map<String, String> = emptyMap()): Single<CreateAccountGrantResponse>
}
