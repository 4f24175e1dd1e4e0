/*
 * Builds the GraphQL mutation request that sends a device grant to be exchanged. It carries the
 * query text, its variables and an operation name.
 */
package com.jalnovo.sdk.internal.device

import androidx.annotation.Keep
import com.jalnovo.sdk.internal.graphql.GraphQlRequest
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class ExchangeDeviceGrantForAccessTokenMutationRequest(
    override val query: String,
    override val variables: ExchangeDeviceGrantForAccessTokenMutationRequestVariables,
    override val operationName: String = "exchangeDeviceGrantForAccessToken"
) : GraphQlRequest<ExchangeDeviceGrantForAccessTokenMutationRequestVariables> {

    companion object {

        /**
         * Each ${"$"} template yields a literal dollar sign, because a raw string has no escape
         * for it, so the text that is sent declares the GraphQL variable
         * $exchangeDeviceGrantForAccessToken.
         */
        private const val QUERY = """
     mutation exchangeDeviceGrantForAccessToken(${"$"}exchangeDeviceGrantForAccessToken: ExchangeDeviceGrantForAccessTokenInput!) {
       exchangeDeviceGrantForAccessToken(exchangeDeviceGrantForAccessToken: ${"$"}exchangeDeviceGrantForAccessToken) {
         accepted
         
       }
     }
     """

        /**
         * Wraps the input in the variables object and leaves operationName at its default, which
         * matches the mutation name in QUERY.
         */
        fun init(exchangeDeviceGrantForAccessToken: ExchangeDeviceGrantForAccessTokenInput) =
            ExchangeDeviceGrantForAccessTokenMutationRequest(
                QUERY,
                ExchangeDeviceGrantForAccessTokenMutationRequestVariables(
                    exchangeDeviceGrantForAccessToken,
                )
            )
    }
}
