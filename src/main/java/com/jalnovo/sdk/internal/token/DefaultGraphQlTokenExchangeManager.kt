/*
 * Exchanges an ID token for an access token by building a GraphQL request from that token and
 * sending it through the blocking GraphQL manager, returning the parsed response together with its
 * region.
 */
package com.jalnovo.sdk.internal.token

import com.jalnovo.sdk.content.GraphQlResponse
import com.jalnovo.sdk.internal.telemetry.dust.Dust.Events.TOKEN_EXCHANGE
import com.jalnovo.sdk.internal.graphql.GraphQlManagerBlocking
import com.jalnovo.sdk.internal.service.ResponseWithRegion
import com.jalnovo.sdk.internal.service.ServiceTransaction
import com.jalnovo.sdk.internal.telemetry.dust.Dust
import javax.inject.Inject

internal class DefaultGraphQlTokenExchangeManager @Inject constructor(
    private val graphQlManagerBlocking: GraphQlManagerBlocking
) : GraphQlTokenExchangeManager {

    override fun exchangeIDTokenForAccessToken(
        transaction: ServiceTransaction,
        tokenMap: MutableMap<String, String>,
        idToken: String
    ): ResponseWithRegion<GraphQlResponse<ExchangeIDTokenForAccessTokenResultWrapper>> {

        return ExchangeIDTokenForAccessTokenRequest.init(ExchangeIDTokenForAccessTokenInput(idToken, null)).apply {
            // Records the request's operation name on the transaction's edge-log service
            // interaction before the query is sent.
            transaction.edgeLogTransaction.serviceInteractionBuilder.configurationOperationName(operationName)
        }.let {
            // Sends the query tagged with the TOKEN_EXCHANGE event and parses it into the wrapper
            // class; the final lambda picks orchestration.query from the object it receives.
            graphQlManagerBlocking.queryBlocking<ExchangeIDTokenForAccessTokenRequestVariables, ExchangeIDTokenForAccessTokenResultWrapper>(
                transaction,
                it,
                tokenMap,
                Dust.Events.TOKEN_EXCHANGE,
                ExchangeIDTokenForAccessTokenResultWrapper::class.java
            ) { it.orchestration.query }
        }
    }
}
