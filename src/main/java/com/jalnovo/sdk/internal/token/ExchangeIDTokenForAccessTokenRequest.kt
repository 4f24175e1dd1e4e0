/*
 * Builds the GraphQL request body for the exchangeIDTokenForAccessToken mutation by pairing a
 * fixed mutation text with variables that wrap the caller's input. init fills in the private
 * QUERY, so callers supply only the input.
 */
package com.jalnovo.sdk.internal.token

import androidx.annotation.Keep
import com.jalnovo.sdk.internal.graphql.GraphQlRequest
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
internal data class ExchangeIDTokenForAccessTokenRequest(
    override val query: String,
    override val variables: ExchangeIDTokenForAccessTokenRequestVariables,
    override val operationName: String = "exchangeIDTokenForAccessToken"
) : GraphQlRequest<ExchangeIDTokenForAccessTokenRequestVariables> {

    companion object {
        /**
         * Each ${'$'} puts a literal $input GraphQL variable into the raw string rather than a
         * Kotlin template, and the selection asks only for the active session's sessionId.
         */
        private val QUERY =
            """
            mutation exchangeIDTokenForAccessToken(${'$'}input: ExchangeIDTokenForAccessTokenInput!) {
                exchangeIDTokenForAccessToken(input: ${'$'}input) {
                    activeSession {
                        sessionId
                    }
                }
            }
            """.trimIndent()

        /**
         * Initialise a new ExchangeIDTokenForAccessTokenRequest
         * @param input the input to send
         */
        fun init(input: ExchangeIDTokenForAccessTokenInput) =
            ExchangeIDTokenForAccessTokenRequest(
                QUERY,
                ExchangeIDTokenForAccessTokenRequestVariables(input = input)
            )
    }
}
