/*
 * Declares a single asynchronous operation that fetches an account and emits it once, wrapped in a
 * TokenRefreshWrapper.
 */
package com.jalnovo.sdk.internal.account

import com.jalvivik.core.networking.converters.Converter
import com.jalnovo.sdk.orchestration.disney.Account
import com.jalnovo.sdk.internal.service.ServiceTransaction
import io.reactivex.Single

internal interface GetAccountClient {
    /**
     * The out projection on type accepts the Class of any Account subtype.
     */
    fun getAccount(transaction: ServiceTransaction, tokenMap: Map<String, String>,
                   type: Class<out Account>,
                   converter: Converter): Single<out TokenRefreshWrapper<Account>>
}
