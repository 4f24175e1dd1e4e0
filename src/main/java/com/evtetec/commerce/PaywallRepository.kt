/*
 * Defines a contract that turns a paywall content action into a commerce container, delivered once
 * as an RxJava Single.
 */
package com.evtetec.commerce

import com.evtetec.commerce.container.view.item.CommerceContainer

import io.reactivex.Single

interface PaywallRepository {
    /**
     * Omitting arguments builds a fresh default PaywallRepositoryArguments, and implementations
     * inherit this default.
     */
    fun checkPaywall(
        contentAction: PaywallContentAction,
        arguments: PaywallRepositoryArguments = PaywallRepositoryArguments()
    ): Single<CommerceContainer>
}
