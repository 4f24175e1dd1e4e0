/*
 * Builds the redeemOffDeviceGrant GraphQL mutation request: init wraps the input in
 * RedeemOffDeviceGrantRequestVariables and pairs it with fixed mutation text.
 */
package com.jalnovo.sdk.orchestration.internal.disney

import androidx.annotation.Keep
import com.jalnovo.sdk.internal.graphql.GraphQlRequest
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
internal data class RedeemOffDeviceGrantRequest(
    override val query: String,
    override val variables: RedeemOffDeviceGrantRequestVariables,
) : GraphQlRequest<RedeemOffDeviceGrantRequestVariables> {

    companion object {
        fun init(input: RedeemOffDeviceGrantInput): RedeemOffDeviceGrantRequest =
            RedeemOffDeviceGrantRequest(QUERY, RedeemOffDeviceGrantRequestVariables(input))

        /**
         * ${'$'} yields a literal dollar sign, so $input reaches the server instead of being read
         * as a Kotlin string template.
         */
        private val QUERY: String = """
            mutation redeemOffDeviceGrant(${'$'}input: RedeemOffDeviceGrantInput!) {
                redeemOffDeviceGrant(redeemOffDeviceGrant: ${'$'}input) {
                    accepted
                }
            }
        """
    }
}
