/*
 * Declares the contract for swapping an ID token for an access token, with the GraphQL response
 * returned inside a ResponseWithRegion; callers also pass a transaction and a mutable token map.
 */
package com.jalnovo.sdk.internal.token

import com.jalnovo.sdk.content.GraphQlResponse
import com.jalnovo.sdk.internal.service.ResponseWithRegion
import com.jalnovo.sdk.internal.service.ServiceTransaction

internal interface GraphQlTokenExchangeManager {
    /**
     * Exchanges an Id Token to an Access Token.
     */

    fun exchangeIDTokenForAccessToken(
        transaction: ServiceTransaction,
        tokenMap: MutableMap<String, String>,
        idToken: String
    ): ResponseWithRegion<GraphQlResponse<ExchangeIDTokenForAccessTokenResultWrapper>>
}
