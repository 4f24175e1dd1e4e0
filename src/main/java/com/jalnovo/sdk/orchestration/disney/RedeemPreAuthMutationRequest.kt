/*
 * Pairs the fixed redeemPreAuth GraphQL mutation text with its variables; init builds a request
 * from just a RedeemPreAuthInput and always supplies the QUERY text.
 */
package com.jalnovo.sdk.orchestration.disney

import com.jalnovo.sdk.internal.graphql.GraphQlRequest
import com.squareup.moshi.JsonClass

/**
 * GraphQL request for the redeemPreAuth mutation.
 */
@JsonClass(generateAdapter = true)
public data class RedeemPreAuthMutationRequest(
  override val query: String,
  override val variables: RedeemPreAuthMutationRequestVariables
) : GraphQlRequest<RedeemPreAuthMutationRequestVariables> {
  public companion object {
        /**
         * The mutation declares one non-null RedeemPreAuthInput variable and selects only
         * __typename; each ${'$'} produces a literal dollar sign in the raw string.
         */
        private const val QUERY: String = """
     mutation (${'$'}redeemPreAuth: RedeemPreAuthInput!) {
       redeemPreAuth(redeemPreAuth: ${'$'}redeemPreAuth) {
         __typename
       }
     }
     """
    public fun init(redeemPreAuth: RedeemPreAuthInput): RedeemPreAuthMutationRequest =
        RedeemPreAuthMutationRequest(
         query = QUERY,
         variables = RedeemPreAuthMutationRequestVariables(redeemPreAuth)
          )
  }
}
