/*
 * Builds the GraphQL request for an authenticate mutation that selects only actionGrant, pairing a
 * fixed query text with variables that wrap one AuthenticateInput.
 */
package com.jalnovo.sdk.orchestration.disney

import com.jalnovo.sdk.internal.graphql.GraphQlRequest
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuthenticateForActionGrantMutationRequest(
  override val query: String,
  override val variables: AuthenticateForActionGrantRequestVariables
) : GraphQlRequest<AuthenticateForActionGrantRequestVariables>{
  companion object {

    /**
     * Each dollar expression inserts a literal dollar sign, so the text declares the GraphQL
     * variable $input of non-null type AuthenticateInput.
     */
    private const val QUERY =
        """
     mutation (${"$"}input: AuthenticateInput!) {
       authenticate(authenticate: ${"$"}input) {
         actionGrant
       }
     }
     """

    /**
     * Using init keeps the query equal to QUERY, whereas the constructor accepts any query string.
     */
    fun init(input: AuthenticateInput) = AuthenticateForActionGrantMutationRequest(
        query = QUERY,
        variables = AuthenticateForActionGrantRequestVariables(
            input = input
        )
    )
  }
}
