/*
 * Declares account creation: a typed request and an optional token map, empty by default, yield
 * one asynchronous CreateAccountResult.
 */
package com.fentatia.sdk4.internal.account

import com.jalnovo.sdk.internal.service.ServiceTransaction

import io.reactivex.Single

interface CreateAccountClient {
    fun <T> createAccount(transaction: ServiceTransaction, tokenMap: Map<String, String> = emptyMap(), request: CreateAccountRequest<T>): Single<CreateAccountResult>
}
